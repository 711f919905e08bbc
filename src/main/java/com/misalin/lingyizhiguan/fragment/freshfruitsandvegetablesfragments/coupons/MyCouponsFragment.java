/*
 * Shows the user's coupons, or an empty panel with a get-coupon button when there are none.
 * initViews chooses between the two once, when the view is created, based on the size of
 * couponList. The button's click is forwarded to a CouponClickListener that the host supplies
 * through setClickListener, so this fragment only reports the click and leaves the reaction to the
 * host.
 */
package com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.coupons;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.freshadapter.FreshCouponAdapter;
import com.misalin.lingyizhiguan.entity.FreshCouponData;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MyCouponsFragment extends Fragment {

    private LinearLayout emptyView;
    private RefreshRecyclerView recyclerView;
    private FreshCouponAdapter adapter;
    private List<FreshCouponData> couponList = new ArrayList<>();
    private TextView getCouponButton;

    /**
     * onClick calls the stored listener directly, so this must be called before the user can press
     * the get-coupon button.
     */
    public void setClickListener(CouponClickListener clickListener) {
        this.listener = clickListener;
    }

    public interface CouponClickListener{
        public void onCouponClick();
    }

    private CouponClickListener listener;

    /**
     * Passed to the coupon adapter. Being static with a weak reference, it does not hold the
     * fragment in memory while messages are queued.
     */
    private MyCouponsHandler handler = new MyCouponsHandler(this);

    private static class MyCouponsHandler extends Handler{
        WeakReference<MyCouponsFragment> ref;

        public MyCouponsHandler(MyCouponsFragment activity){ref = new WeakReference<MyCouponsFragment>(activity);}

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MyCouponsFragment fragment = ref.get();
            if (fragment != null){
                switch (msg.what){
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fresh_my_coupons, container, false);
        initViews(rootView);
        return rootView;
    }

    /**
     * 初始化控件
     * @param rootView  布局根View
     */
    private void initViews(View rootView){
        emptyView = rootView.findViewById(R.id.without_coupons_linearlayout);
        getCouponButton = rootView.findViewById(R.id.get_coupon_textview);
        getCouponButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCouponClick();
            }
        });
        recyclerView = rootView.findViewById(R.id.recyclerView);
        //如果有优惠券
        if (couponList.size() > 0){
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter = new FreshCouponAdapter(getActivity(), couponList, handler);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            // The whole list is present up front, so the footer is set straight to its no-more
            // text and state.
            recyclerView.getNoMoreView().setText("没有更多了");
            recyclerView.showNoMore();
        }else {
            // With no coupons, only the empty panel and its button show. The list is set to GONE
            // so it takes no space.
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
