/*
 * Lists property fee bills from the caller's list, one reused row per bill showing the year, date
 * added, total fee and a payment label. The label and its colour come from the adapter's type, not
 * from each bill, so every row of one adapter shows the same state.
 */
package com.misalin.lingyizhiguan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.BillData;

import java.util.List;

/**
 * Property fee bills (old version). type 1 lists paid bills, 2 unpaid ones
 */
public class BillAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<BillData> bills;
    /**
     * 1 selects the paid wording and the bill_paid colour. Any other value, not only 2, selects
     * the unpaid wording and the property_management_fee colour.
     */
    private int type;

    public BillAdapter(Context context, List<BillData> bills, int type) {
        this.context = context;
        this.bills = bills;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return bills.size();
    }

    @Override
    public Object getItem(int position) {
        return bills.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BillViewHolder holder;
        if (convertView == null) {
            holder = new BillViewHolder();
            convertView = inflater.inflate(R.layout.item_bill, parent, false);
            holder.yearTextView = (TextView) convertView.findViewById(R.id.year_textview);
            holder.addTimeTextView = (TextView) convertView.findViewById(R.id.add_time_textview);
            holder.totalFeeTextView = (TextView) convertView.findViewById(R.id.total_fee_textview);
            holder.payTypeTextView = (TextView) convertView.findViewById(R.id.pay_type_textview);
            convertView.setTag(holder);
        } else {
            holder = (BillViewHolder) convertView.getTag();
        }
        // bills.get throws for a position out of range; the ListView avoids this by asking only
        // for positions below getCount.
        BillData bill = bills.get(position);
        holder.yearTextView.setText(bill.getNianfen());
        holder.addTimeTextView.setText(bill.getAddtime());
        // The yuan sign is appended as text, so a total fee of 120 shows as 120元.
        holder.totalFeeTextView.setText(bill.getTotalfee() + "元");
        //Paid amount in the bill_paid colour
        if (type == 1) {
            holder.payTypeTextView.setText(R.string.paid);
            holder.payTypeTextView.setTextColor(context.getResources().getColor(R.color.bill_paid));
        } else {
            holder.payTypeTextView.setText(R.string.un_pay);
            holder.payTypeTextView.setTextColor(context.getResources().getColor(R.color.property_management_fee));
        }
        return convertView;
    }

    private class BillViewHolder {
        private TextView yearTextView;
        private TextView addTimeTextView;
        private TextView totalFeeTextView;
        private TextView payTypeTextView;
    }
}
