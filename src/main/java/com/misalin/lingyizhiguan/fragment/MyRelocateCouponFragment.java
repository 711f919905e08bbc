/*
 * Shows the user's relocation coupons, or a no-coupons panel with a get-coupon button when there
 * are none. The choice is made once in initView from the size of the coupons list. With rows, the
 * list gets a RelocateMyCouponAdapter and the panel is hidden. Otherwise the list is hidden and
 * the button passes its click on to the CouponActionListener set by the host.
 */
package com.misalin.lingyizhiguan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.adapter.RelocateMyCouponAdapter;
import com.misalin.lingyizhiguan.entity.RelocateCouponData;

import java.util.ArrayList;
import java.util.List;

public class MyRelocateCouponFragment extends Fragment {

    private LinearLayout withoutCouponsLayout;
    private TextView getCouponButton;
    private ListView listView;
    private RelocateMyCouponAdapter adapter;
    private List<RelocateCouponData> coupons = new ArrayList<>();

    /**
     * Lets the host react to the get-coupon button; the fragment only calls it and leaves the
     * action itself to the host.
     */
    public static interface CouponActionListener {
        void onGetCouponClick();
    }

    private CouponActionListener listener;

    /**
     * Must be called before the button can be tapped, since the click handler calls the listener
     * without a null check.
     */
    public void setListener(CouponActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_relocate_coupon, container, false);
        initView(v);
        return v;
    }

    private void initView(View v) {
        withoutCouponsLayout = (LinearLayout) v.findViewById(R.id.without_coupons_linearlayout);
        getCouponButton = (TextView) v.findViewById(R.id.get_coupon_textview);
        listView = (ListView) v.findViewById(R.id.mListView);
        // Nothing here runs this check again, so coupons added after the view exists do not switch
        // between the list and the panel.
        if (coupons.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            withoutCouponsLayout.setVisibility(View.GONE);
            adapter = new RelocateMyCouponAdapter(getActivity(), coupons);
            listView.setAdapter(adapter);
        } else {
            withoutCouponsLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            // The click handler is attached only in the empty branch, which is the only case where
            // the panel holding the button is shown.
            getCouponButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onGetCouponClick();
                }
            });
        }
    }
}
