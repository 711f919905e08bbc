/*
 * A neutral-comment tab that only inflates its layout, with no data and no bound views.
 */
package com.misalin.lingyizhiguan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.R;

/**
 * 中评的Fragment
 */

public class MiddleCommentFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false, so the container's layout parameters apply
        // but the fragment manager adds the view itself.
        View rootView = inflater.inflate(R.layout.fragment_middle_comment, container, false);

        return rootView;
    }
}
