/*
 * Backs a ListView of child-care entries, one row per item showing name, age, sex and description.
 * getView inflates the row layout only when no recycled view is passed, and caches its views in a
 * holder stored as the row's tag. When an OnDataChangedListener has been set, each row shows a
 * delete area. Clicking it removes that item from the list, refreshes the view and then notifies
 * the listener. The adapter keeps the list reference it was given, so a removal changes the
 * caller's list as well.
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
import com.misalin.lingyizhiguan.entity.AcceptChildCareInformationData;

import java.util.List;

public class AcceptChildCareInformationAdapter extends BaseAdapter {
    private Context context;
    private List<AcceptChildCareInformationData> informations;
    private LayoutInflater inflater;
    /**
     * Reassigned on every getView call, so it only holds the item of the row bound most recently.
     */
    private AcceptChildCareInformationData currentInformation;
    /**
     * Rows offer delete only when this listener is set (the owner's own lists); onClick calls it
     * without a null check.
     */
    private OnDataChangedListener dataChangedListener;

    /**
     * The inflater comes from the context's LAYOUT_INFLATER_SERVICE, so the context must be able
     * to supply it.
     */
    public AcceptChildCareInformationAdapter(Context context, List<AcceptChildCareInformationData> informations) {
        this.context = context;
        this.informations = informations;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The delete area's visibility is decided only inside getView. Set this before the list is
     * drawn, or call notifyDataSetChanged afterwards.
     */
    public void setOnDataChangedListener(OnDataChangedListener dataChangedListener) {
        this.dataChangedListener = dataChangedListener;
    }

    /**
     * Called after the item has been removed and notifyDataSetChanged has run, so the list the
     * listener sees is already one item shorter.
     */
    public interface OnDataChangedListener {
        void onDataChanged();
    }

    @Override
    public int getCount() {
        return informations.size();
    }

    @Override
    public Object getItem(int position) {
        return informations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift whenever an item before them is deleted.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AcceptChildCareViewHolder acceptChildCareViewHolder = null;
        // Only a fresh row inflates and looks up its five views; a recycled row takes its holder
        // back from the tag.
        if (convertView == null) {
            acceptChildCareViewHolder = new AcceptChildCareViewHolder();
            convertView = inflater.inflate(R.layout.item_myacceptchildcareinformation, null);
            acceptChildCareViewHolder.nameTextView = (TextView) convertView.findViewById(R.id.name_textview);
            acceptChildCareViewHolder.ageTextView = (TextView) convertView.findViewById(R.id.age_textview);
            acceptChildCareViewHolder.sexTextView = (TextView) convertView.findViewById(R.id.sex_textview);
            acceptChildCareViewHolder.describeTextView = (TextView) convertView.findViewById(R.id.describe_textview);
            acceptChildCareViewHolder.deleteLayout = (LinearLayout) convertView.findViewById(R.id.delete_linearlayout);
            convertView.setTag(acceptChildCareViewHolder);
        } else {
            acceptChildCareViewHolder = (AcceptChildCareViewHolder) convertView.getTag();
        }
        // This is set on each bind, not only at inflation, so a recycled row reflects whether a
        // listener is present now.
        acceptChildCareViewHolder.deleteLayout.setVisibility(dataChangedListener == null ? View.GONE : View.VISIBLE);
        // bound on every call so a recycled row deletes its current item
        acceptChildCareViewHolder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing at the captured position shifts later items up. For example, deleting
                // index 2 of 5 items leaves 4, and the old index 3 moves to 2.
                informations.remove(position);
                notifyDataSetChanged();
                dataChangedListener.onDataChanged();
            }
        });
        // The click listener above uses the captured position, not this field.
        currentInformation = informations.get(position);
        acceptChildCareViewHolder.nameTextView.setText(currentInformation.getName());
        acceptChildCareViewHolder.ageTextView.setText(currentInformation.getAge());
        acceptChildCareViewHolder.sexTextView.setText(currentInformation.getSex());
        acceptChildCareViewHolder.describeTextView.setText(currentInformation.getDescribe());
        return convertView;
    }

    private class AcceptChildCareViewHolder {
        private TextView nameTextView;
        private TextView ageTextView;
        private TextView sexTextView;
        private TextView describeTextView;
        private LinearLayout deleteLayout;
    }
}
