/*
 * Backs a ListView of child-care requests, one row per item showing content, time, price,
 * requirement and status. Rows are inflated once and reused through a holder kept in the tag. When
 * an OnDataChangedListener is set, each row shows a delete area. Clicking it removes the item from
 * the list the adapter was given, calls notifyDataSetChanged, then notifies the listener. Every
 * status is drawn in one fixed color resource.
 */
package com.misalin.lingyizhiguan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.RequireChildCareData;

import java.util.List;

public class RequireChildCareAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<RequireChildCareData> requires;
    /**
     * Reassigned on every getView call, so it holds only the request bound most recently.
     */
    private RequireChildCareData currentRequire;
    /**
     * Rows offer delete only when this listener is set (the owner's own lists); onClick calls it
     * without a null check.
     */
    private OnDataChangedListener dataChangedListener;

    /**
     * The inflater comes from the context's LAYOUT_INFLATER_SERVICE, and the list reference is
     * kept as given, so removals are seen by the caller.
     */
    public RequireChildCareAdapter(Context context, List<RequireChildCareData> requires) {
        this.context = context;
        this.requires = requires;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Delete visibility is decided only inside getView. Set this before the first draw, or call
     * notifyDataSetChanged afterwards.
     */
    public void setOnDataChangedListener(OnDataChangedListener dataChangedListener) {
        this.dataChangedListener = dataChangedListener;
    }

    /**
     * Called after the removal and the refresh, so the listener already sees one item fewer.
     */
    public interface OnDataChangedListener {
        void onDataChanged();
    }

    @Override
    public int getCount() {
        return requires.size();
    }

    @Override
    public Object getItem(int position) {
        return requires.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift after any delete.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RequireChildCareViewHolder requireChildCareViewHolder = null;
        if (convertView == null) {
            requireChildCareViewHolder = new RequireChildCareViewHolder();
            convertView = inflater.inflate(R.layout.item_require_child_care, null);
            requireChildCareViewHolder.contentTextView = (TextView) convertView.findViewById(R.id.content_textview);
            requireChildCareViewHolder.timeTextView = (TextView) convertView.findViewById(R.id.time_textview);
            requireChildCareViewHolder.priceTextView = (TextView) convertView.findViewById(R.id.price_textview);
            requireChildCareViewHolder.requirementTextView = (TextView) convertView.findViewById(R.id.requirement_textview);
            requireChildCareViewHolder.statusTextView = (TextView) convertView.findViewById(R.id.status_textview);
            requireChildCareViewHolder.deleteLayout = (LinearLayout) convertView.findViewById(R.id.delete_linearlayout);
            convertView.setTag(requireChildCareViewHolder);
        } else {
            requireChildCareViewHolder = (RequireChildCareViewHolder) convertView.getTag();
        }
        // This is set on every bind so a recycled row matches whether a listener is set now.
        requireChildCareViewHolder.deleteLayout.setVisibility(dataChangedListener == null ? View.GONE : View.VISIBLE);
        // bound on every call so a recycled row deletes its current item
        requireChildCareViewHolder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing at the captured position shifts later items up. For example, deleting
                // index 1 of 3 items leaves 2, and the old index 2 moves to 1.
                requires.remove(position);
                notifyDataSetChanged();
                dataChangedListener.onDataChanged();
            }
        });
        // The delete listener above uses the captured position, not this field.
        currentRequire = requires.get(position);
        requireChildCareViewHolder.contentTextView.setText(currentRequire.getContent());
        requireChildCareViewHolder.timeTextView.setText(currentRequire.getTime());
        requireChildCareViewHolder.priceTextView.setText(currentRequire.getPrice());
        requireChildCareViewHolder.requirementTextView.setText(currentRequire.getRequirement());
        requireChildCareViewHolder.statusTextView.setText(currentRequire.getStatus());
        // The status color is set on each bind and is the same for every item, whatever the status
        // text says.
        requireChildCareViewHolder.statusTextView.setTextColor(context.getResources().getColor(R.color.beauty_salon_order_finish));
        return convertView;
    }

    private class RequireChildCareViewHolder {
        private TextView contentTextView;
        private TextView timeTextView;
        private TextView priceTextView;
        private TextView requirementTextView;
        private TextView statusTextView;
        private LinearLayout deleteLayout;
    }
}
