/*
 * Shows a static training-agency page by inflating its layout, with no state or listeners.
 */
package com.misalin.lingyizhiguan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.R;

public class TrainingAgencyFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView (LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager attaches the returned view.
        View rootView = inflater.inflate(R.layout.fragment_trainingagency, container, false);

        return rootView;
    }
}
