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
 * 账本列表：按月份分组（吸顶的月份头），每行显示名称、金额、日期和删除按钮。
 * 删除时向 handler 发 what=0 的消息，Bundle 里带这条记录的 "id"，由界面确认后删除。
 */
public class AccountRecordAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    private Context context;
    private Handler handler;
    private LayoutInflater inflater;
    // 每组的月份标题
    private String[] monthTitles;
    private List<AccountRecordData> records;
    // 每组第一条记录在 records 中的位置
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

    @Override
    public void notifyDataSetChanged() {
        // 记录增删后按相邻记录的月份重新分组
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
        final AccountRecordData record = records.get(position);
        holder.titleTextView.setText(record.getTitle());
        holder.priceTextView.setText(record.getPrice());
        // 支出（type 1）与收入（type 2）用不同颜色
        holder.priceTextView.setTextColor(context.getResources().getColor(
                "1".equals(record.getType()) ? R.color.account_record_expend : R.color.account_record_income));
        holder.dateTextView.setText(record.getDate());
        holder.deleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_account_record_header, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.month_textview)).setText(monthTitles[(int) getHeaderId(position)]);
        return convertView;
    }

    /**
     * 分组头的 id 即组的序号，与界面 monthList 中的 headerId 一致
     */
    @Override
    public long getHeaderId(int position) {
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
