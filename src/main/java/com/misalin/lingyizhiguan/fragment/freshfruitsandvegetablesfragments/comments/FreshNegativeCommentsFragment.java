/*
 * Inflates the fragment_fresh_negative_comments layout as this fragment's view. It passes false so
 * that the fragment manager, not the inflater, attaches the view to its container.
 */
package com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.comments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.R;

public class FreshNegativeCommentsFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fresh_negative_comments, container, false);
    }
}
