/*
 * Adapts a list of medical assistance entries for the refreshable RecyclerAdapter, creating a
 * MedicalAssistanceViewHolder for every view type and passing it the adapter's context.
 */
package com.misalin.lingyizhiguan.medicalassistance;

import android.content.Context;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.entity.medicalassistancemodel.MedicalAssistanceData;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;
import com.misalin.refreshrecyclerview.adapter.RecyclerAdapter;

import java.util.List;

public class MedicalAssistanceAdapter extends RecyclerAdapter<MedicalAssistanceData> {
    private Context context;

    public MedicalAssistanceAdapter(Context context, List<MedicalAssistanceData> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public BaseViewHolder<MedicalAssistanceData> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // Each holder passes this context to phone calls and uses it to start the detail activity.
        return new MedicalAssistanceViewHolder(parent, context);
    }
}
