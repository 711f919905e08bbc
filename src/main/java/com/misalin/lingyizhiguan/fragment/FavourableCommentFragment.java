/*
 * Shows a list of positive comments built from sample data. loadData runs in onCreate and fills
 * comments before onCreateView binds that list to a ListView through RelocateSetCommentAdapter.
 * Each of the five loop rounds adds a long comment carrying the shared image list and a short one
 * with no images, so the list ends with ten alternating rows.
 */
package com.misalin.lingyizhiguan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.relocate.adapter.RelocateSetCommentAdapter;
import com.misalin.lingyizhiguan.entity.CommentImageData;
import com.misalin.lingyizhiguan.entity.RelocateSetCommentData;
import com.misalin.lingyizhiguan.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 好评的Fragment
 */

public class FavourableCommentFragment extends Fragment {
    private ListView listView;
    private RelocateSetCommentAdapter adapter;
    private List<RelocateSetCommentData> comments = new ArrayList<>();
    /**
     * The same list instance goes to every long comment, so each of those comments refers to these
     * three image entries.
     */
    private List<CommentImageData> commentImages = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
    }

    private void loadData() {
        // This adds three image entries with the same URL before the comments are built, so each
        // long comment has three images when it is set up.
        for (int i = 0; i < 3; i++) {
            CommentImageData imageData = new CommentImageData();
            imageData.setImageUrl("http://images.example/zg/images/banner_2.jpg");
            commentImages.add(imageData);
        }
        // Each round adds two entries, so the long comments end up at even indexes 0, 2 … 8 and
        // the short ones at odd indexes 1 … 9.
        for (int i = 0; i < 5; i++) {
            RelocateSetCommentData data = new RelocateSetCommentData();
            data.setHeadImageUrl("http://images.example/zg/images/banner_1.jpg");
            data.setNickName("示例用户");
            data.setContent("服务很好，中间不加价，实惠服务又好，搬家不错的选择，点个赞服务很好，中间不加价，实惠服务又好，搬家不错的选择，点个赞服务很好，中间不加价，实惠服务又好，搬家不错的选择，点个赞服务很好，中间不加价，实惠服务又好，搬家不错的选择，点个赞");
            data.setType("好评");
            data.setCommentImageDataList(commentImages);
            // The size stays at 3 in every round, because commentImages is filled only once above.
            LogUtils.logInfo("commentImageDataList:"+commentImages.size());
            comments.add(data);

            // data2 never has setCommentImageDataList called on it, so the adapter sees it as a
            // comment without its own image list.
            RelocateSetCommentData data2 = new RelocateSetCommentData();
            data2.setHeadImageUrl("http://images.example/zg/images/banner_1.jpg");
            data2.setNickName("示例用户");
            data2.setContent("服务很好，中间不加价，实惠服务又好，搬家不错的选择，点个赞");
            data2.setType("好评");
            comments.add(data2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_favourable_comment, container, false);
        initViews(rootView);
        return rootView;
    }

    private void initViews(View rootView) {
        listView = (ListView) rootView.findViewById(R.id.mListView);
        // The adapter is built in onCreateView, after onCreate has filled comments. If the view is
        // recreated, a new adapter is made over the same list.
        adapter = new RelocateSetCommentAdapter(getActivity(), comments);
        listView.setAdapter(adapter);
    }
}
