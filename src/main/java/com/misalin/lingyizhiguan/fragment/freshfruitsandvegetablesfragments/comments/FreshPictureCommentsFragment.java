/*
 * Inflates the fragment_with_picture_comments layout as this fragment's view. Its layout lacks the
 * fragment_fresh_ prefix that the other comment fragments' layouts use, and the fragment holds no
 * state.
 */
package com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.comments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.R;

public class FreshPictureCommentsFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_with_picture_comments, container, false);
    }
}
