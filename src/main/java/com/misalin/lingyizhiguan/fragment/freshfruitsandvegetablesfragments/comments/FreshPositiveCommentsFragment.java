/*
 * Builds a fixed set of comments in memory and shows them in a vertical RefreshRecyclerView
 * through FreshCommentAdapter. onCreate fills three lists through loadTestData before any view
 * exists. onCreateView then inflates the layout, and initViews hands the filled comment list and a
 * Handler to the adapter. The lists nest: every comment points to the same image list and the same
 * response list, so a change to either shows under every comment. The Handler reaches the fragment
 * only through a weak reference.
 */
package com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.comments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.freshadapter.FreshCommentAdapter;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshCommentData;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshCommentImageData;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshCommentResponseData;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FreshPositiveCommentsFragment extends Fragment {

    private RefreshRecyclerView recyclerView;
    private FreshCommentAdapter adapter;
    /**
     * Filled in onCreate, before initViews hands it to the adapter.
     */
    private List<FreshCommentData> commentList = new ArrayList<>();
    /**
     * One image list object is referenced by every comment and by the first response, not a copy
     * per entry.
     */
    private List<FreshCommentImageData> imageList = new ArrayList<>();
    private List<FreshCommentResponseData> responseList = new ArrayList<>();

    /**
     * Passed to the adapter in initViews. Being a static class with a weak reference, it does not
     * keep the fragment alive while messages are queued.
     */
    private CommentsHandler handler = new CommentsHandler(this);

    private static class CommentsHandler extends Handler{
        WeakReference<FreshPositiveCommentsFragment> ref;

        public CommentsHandler(FreshPositiveCommentsFragment activity){ref = new WeakReference<FreshPositiveCommentsFragment>(activity);}

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Null once the fragment has been garbage-collected, in which case the message is
            // dropped.
            FreshPositiveCommentsFragment fragment = ref.get();
            if (fragment != null){
                switch (msg.what) {
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before onCreateView, so the lists are complete when the adapter is built.
        // loadTestData only appends, so calling it twice would double every list.
        loadTestData();
    }

    private void loadTestData(){
        for (int i = 0; i < 4; i ++){
            FreshCommentImageData imageData = new FreshCommentImageData();
            imageData.setImageUrl(ApiUrls.HOST + "zg/fresh/images/2.jpg");
            imageList.add(imageData);
        }
        for (int i = 0; i < 2; i ++){
            FreshCommentResponseData responseData = new FreshCommentResponseData();
            // i = 0 gives a type "1" response that carries the shared image list. i = 1 gives a
            // type "2" response with no image list set.
            switch (i){
                case 0:
                    responseData.setType("1");
                    responseData.setContent("\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403");
                    responseData.setImageDataList(imageList);
                    responseData.setTime("2017-10-30 11:21");
                    break;
                case 1:
                    responseData.setType("2");
                    responseData.setContent("\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403");
                    responseData.setTime("2017-10-30 11:21");
                    break;
            }
            responseList.add(responseData);
        }
        // Five comments, each given the same imageList and responseList objects. Each comment
        // therefore has 4 images and 2 responses, while only one list of each exists.
        for (int i = 0; i < 5; i ++){
            FreshCommentData commentData = new FreshCommentData();
            commentData.setImgUrl(ApiUrls.HOST + "zg/fresh/images/img_1.jpg");
            commentData.setUserName("业主买家用户");
            commentData.setMark("5");
            commentData.setContent("\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403\u597d\u5403");
            commentData.setImageDataList(imageList);
            commentData.setGoodsName("招牌-高山水蜜桃 x2");
            commentData.setTime("2017-10-30 11:21");
            commentData.setResponseDataList(responseList);
            commentList.add(commentData);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fresh_positive_comments, container, false);
        // The RecyclerView is looked up inside the freshly inflated root, so initViews must run on
        // that root before it is returned.
        initViews(rootView);
        return rootView;
    }

    /**
     * 初始化控件
     * @param rootView  布局根View
     */
    private void initViews(View rootView){
        recyclerView = rootView.findViewById(R.id.recyclerView);
        adapter = new FreshCommentAdapter(getActivity(), commentList, handler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // A LinearLayoutManager with default settings stacks rows vertically, one comment per row.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}
