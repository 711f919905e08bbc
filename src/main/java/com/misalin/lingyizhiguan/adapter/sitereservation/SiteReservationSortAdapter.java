/*
 * Recycler adapter for the site category list: the base RecyclerAdapter holds the data, and each
 * row is built as a SiteReservationSortViewHolder with this adapter's Context.
 */
package com.misalin.lingyizhiguan.adapter.sitereservation;

import android.content.Context;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.entity.sitereservationmodel.SiteReservationSortData;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;
import com.misalin.refreshrecyclerview.adapter.RecyclerAdapter;

import java.util.List;

public class SiteReservationSortAdapter extends RecyclerAdapter<SiteReservationSortData> {

    private Context context;
    public SiteReservationSortAdapter(Context context, List<SiteReservationSortData> baseImmutableData) {
        super(context, baseImmutableData);
        this.context = context;
    }

    @Override
    public BaseViewHolder<SiteReservationSortData> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so all rows share one holder and layout.
        return new SiteReservationSortViewHolder(parent,context);
    }
}
