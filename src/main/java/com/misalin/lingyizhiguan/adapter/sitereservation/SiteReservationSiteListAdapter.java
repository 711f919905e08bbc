/*
 * Recycler adapter for the site list: the base RecyclerAdapter holds the data, and each row is
 * built as a SiteReservationSiteListViewHolder with this adapter's Context.
 */
package com.misalin.lingyizhiguan.adapter.sitereservation;

import android.content.Context;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.entity.sitereservationmodel.SiteReservationSiteListData;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;
import com.misalin.refreshrecyclerview.adapter.RecyclerAdapter;

import java.util.List;

public class SiteReservationSiteListAdapter extends RecyclerAdapter<SiteReservationSiteListData> {

    private Context context;

    public SiteReservationSiteListAdapter(Context context, List<SiteReservationSiteListData> baseImmutableData) {
        super(context, baseImmutableData);
        this.context = context;
    }

    @Override
    public BaseViewHolder<SiteReservationSiteListData> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder and layout.
        return new SiteReservationSiteListViewHolder(parent,context);
    }
}
