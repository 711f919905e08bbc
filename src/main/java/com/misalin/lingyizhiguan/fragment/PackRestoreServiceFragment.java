/*
 * Shows the pack restore service screen by inflating its layout; it keeps no data or state of its
 * own.
 */
package com.misalin.lingyizhiguan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.R;

public class PackRestoreServiceFragment extends Fragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pack_restore_service, container, false);
        // initView gets the inflated view before it is returned to the fragment manager, which is
        // the point where this fragment's views can be bound.
        initView(v);
        return v;
    }

    private void initView(View v) {

    }
}
