/*
 * Binds account records to a sticky-header list, where consecutive records of the same month form
 * a group under one header. The constructor takes the caller's grouping as given. After that,
 * notifyDataSetChanged recomputes headerPositions and monthTitles from the record months, so both
 * arrays stay in step with the list after adds or deletes. getHeaderId maps a row to its group
 * index, and getHeaderView uses that index to pick the month title, so the two arrays need one
 * entry per group, in ascending position order. Tapping delete only posts a message; the record
 * stays until the owner removes it and calls notifyDataSetChanged.
 */
package com.misalin.lingyizhiguan.adapter.accountrecord;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.accountrecord.AccountRecordData;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Account book: grouped by month (sticky month headers); each row shows name, amount, date and a delete button.
 * Delete sends the handler a what=0 message with the record's "id" in the Bundle; the screen confirms and deletes.
 */
public class AccountRecordAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    private Context context;
    private Handler handler;
    private LayoutInflater inflater;
    // Month title of each group
    private String[] monthTitles;
    /**
     * Read by reference. Grouping compares each record only with the one before it, so records of
     * one month must sit next to each other to form a single group.
     */
    private List<AccountRecordData> records;
    // Position in records of each group's first record
    private int[] headerPositions;

    public AccountRecordAdapter(Context context, Handler handler, String[] monthTitles,
                                List<AccountRecordData> records, int[] headerPositions) {
        this.context = context;
        this.handler = handler;
        this.monthTitles = monthTitles;
        this.records = records;
        this.headerPositions = headerPositions;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A group starts at index 0 and wherever a record's month differs from the one before it.
     * Example: months A, A, B, A give positions 0, 2, 3 and titles A, B, A, so a month that
     * reappears later forms a second group. An empty list yields two empty arrays. Every record
     * after the first must return a non-null month, because equals is called on it.
     */
    @Override
    public void notifyDataSetChanged() {
        // After records are added or deleted, regroup by the months of neighbouring records
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            if (i == 0 || !records.get(i).getMonth().equals(records.get(i - 1).getMonth())) {
                positions.add(i);
            }
        }
        headerPositions = new int[positions.size()];
        monthTitles = new String[positions.size()];
        for (int i = 0; i < positions.size(); i++) {
            headerPositions[i] = positions.get(i);
            monthTitles[i] = records.get(positions.get(i)).getMonth();
        }
        // The arrays are rebuilt before the base call so that the redraw it triggers reads the new
        // grouping.
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_account_record, parent, false);
            holder = new ViewHolder();
            holder.titleTextView = (TextView) convertView.findViewById(R.id.title_textview);
            holder.priceTextView = (TextView) convertView.findViewById(R.id.price_textview);
            holder.dateTextView = (TextView) convertView.findViewById(R.id.date_textview);
            holder.deleteTextView = (TextView) convertView.findViewById(R.id.delete_textview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the click listener below can capture this row's record. Each bind sets a new
        // listener, so a recycled row deletes the record it now shows.
        final AccountRecordData record = records.get(position);
        holder.titleTextView.setText(record.getTitle());
        // For the colour below, any type other than "1", including null, gets the income colour.
        holder.priceTextView.setText(record.getPrice());
        // Expense (type 1) and income (type 2) in different colours
        holder.priceTextView.setTextColor(context.getResources().getColor(
                "1".equals(record.getType()) ? R.color.account_record_expend : R.color.account_record_income));
        holder.dateTextView.setText(record.getDate());
        holder.deleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // obtain(handler, 0) returns a pooled message whose target is handler and whose
                // what is 0; sendToTarget then queues it on that handler's thread.
                Message message = Message.obtain(handler, 0);
                Bundle bundle = new Bundle();
                bundle.putString("id", record.getId());
                message.setData(bundle);
                message.sendToTarget();
            }
        });
        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // Headers get no holder: the month text view is looked up on every bind, and the title
        // comes from monthTitles at this row's group index.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_account_record_header, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.month_textview)).setText(monthTitles[(int) getHeaderId(position)]);
        return convertView;
    }

    /**
     * The header id is the group's index, as headerId in the screen's monthList
     */
    @Override
    public long getHeaderId(int position) {
        // Scans every group and keeps the last one whose first position is at or before this row,
        // which relies on headerPositions being ascending. Example: with headerPositions 0, 2, 3,
        // position 2 gives group 1 and position 5 gives group 2. With no groups, it returns 0.
        int section = 0;
        for (int i = 0; i < headerPositions.length; i++) {
            if (headerPositions[i] <= position) {
                section = i;
            }
        }
        return section;
    }

    private class ViewHolder {
        private TextView titleTextView;
        private TextView priceTextView;
        private TextView dateTextView;
        private TextView deleteTextView;
    }
}
