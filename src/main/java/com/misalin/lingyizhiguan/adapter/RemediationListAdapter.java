/*
 * Adapts a list of tutoring posts for an Android list view, with one row per entry. getCount and
 * getItem read the caller's list directly, so the adapter reflects that list as-is, and changes
 * show once the owner calls notifyDataSetChanged. getView inflates a row only when no recycled row
 * is offered and keeps the four text views in a holder stored on the row's tag. Later binds reuse
 * that holder and only set text.
 */
package com.misalin.lingyizhiguan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.RemediationInformationData;

import java.util.List;

/**
 * Tutoring posts: each row shows title, poster type, poster and time.
 */
public class RemediationListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference, not copied; the adapter itself never changes this list.
     */
    private List<RemediationInformationData> remediations;

    public RemediationListAdapter(Context context, List<RemediationInformationData> remediations) {
        this.context = context;
        this.remediations = remediations;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return remediations.size();
    }

    @Override
    public Object getItem(int position) {
        return remediations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row index, so it stays stable only while the list order does not
        // change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RemediationInformationData remediation = remediations.get(position);
        RemediationViewHolder holder;
        // A null convertView means there is no recycled row; a non-null one carries the holder set
        // by an earlier call, since only this method creates rows.
        if (convertView == null) {
            holder = new RemediationViewHolder();
            // Passing the parent with attachToRoot false resolves the row's layout parameters
            // against the list, while leaving the attaching to the list view.
            convertView = inflater.inflate(R.layout.item_remediation, parent, false);
            holder.titleTextView = (TextView) convertView.findViewById(R.id.remediation_title_textview);
            holder.typeTextView = (TextView) convertView.findViewById(R.id.remediation_type_textview);
            holder.nameTextView = (TextView) convertView.findViewById(R.id.name_textview);
            holder.dateTextView = (TextView) convertView.findViewById(R.id.date_textview);
            convertView.setTag(holder);
        } else {
            holder = (RemediationViewHolder) convertView.getTag();
        }
        // For the type label below, a null s_leixing or any value other than "1" falls to the
        // college student string.
        holder.titleTextView.setText(remediation.getTitle());
        // Type "1" is posted by a parent, others by a college student
        holder.typeTextView.setText("1".equals(remediation.getS_leixing()) ? R.string.parent_announce : R.string.college_student_announce);
        holder.nameTextView.setText(remediation.getYezhuname());
        holder.dateTextView.setText(remediation.getAddtime());
        return convertView;
    }

    /**
     * Caches the row's views so that findViewById runs once per inflated row instead of on every
     * scroll.
     */
    private class RemediationViewHolder {
        private TextView titleTextView;
        private TextView typeTextView;
        private TextView nameTextView;
        private TextView dateTextView;
    }
}
