/*
 * Shows a bill list in a RecyclerView that mixes year headings and monthly fee rows. Each item's
 * type string is parsed to an int and used as the view type: 1 picks the year layout and holder,
 * and 2 picks the month layout and holder. onBindViewHolder switches on the same value to cast the
 * holder and fill it. The text depends on the LocaleUtils tag: for "USen" the year is cut to four
 * characters and the month becomes an English name, otherwise five characters and the raw month
 * value are shown. A click listener, when set, receives the bound position.
 */
package com.misalin.lingyizhiguan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.BillData2;
import com.misalin.lingyizhiguan.util.LocaleUtils;
import com.misalin.lingyizhiguan.util.MonthNameUtils;

import java.util.List;

/**
 * 管理费账单列表
 */

public class BillFeeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<BillData2> bills;
    /**
     * Optional. While it is null, rows get no click listener at all.
     */
    private OnItemClickListener itemClickListener;

    /**
     * Takes effect only for rows bound after this call, because listeners are attached in
     * onBindViewHolder.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public BillFeeAdapter(Context context, List<BillData2> bills) {
        this.context = context;
        this.bills = bills;
    }

    @Override
    public int getItemViewType(int position) {
        // The type string must parse as an integer, or Integer.parseInt throws
        // NumberFormatException.
        return Integer.parseInt(bills.get(position).getType());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1:
                // Passing parent with attachToRoot false gives the row the RecyclerView's layout
                // params but leaves attaching it to the RecyclerView.
                View view1 = LayoutInflater.from(context).inflate(R.layout.item_manage_fee_1, parent, false);
                holder = new YearViewHolder(view1);
                break;
            case 2:
                View view2 = LayoutInflater.from(context).inflate(R.layout.item_manage_fee_2, parent, false);
                holder = new MonthViewHolder(view2);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The view type is recomputed from the same data, so this cast matches the holder
        // onCreateViewHolder built for that type.
        switch (getItemViewType(position)) {
            case 1:
                YearViewHolder yearViewHolder = (YearViewHolder) holder;
                // substring(0,4) keeps characters 0 to 3 and substring(0,5) keeps 0 to 4. Either
                // call throws StringIndexOutOfBoundsException if the year text is shorter than
                // that.
                if(LocaleUtils.getLocaleTag().equals("USen")){
                    yearViewHolder.yearTextView.setText(bills.get(position).getNianfen().substring(0,4));
                }else{
                    yearViewHolder.yearTextView.setText(bills.get(position).getNianfen().substring(0,5));
                }
                break;
            case 2:
                MonthViewHolder monthViewHolder = (MonthViewHolder) holder;
                if(LocaleUtils.getLocaleTag().equals("USen")){
                    //英文month的显示为月份英文名+manage fee
                    String monthEnglishText=MonthNameUtils.toEnglishMonth(bills.get(position).getYuefen());
                    // Adding the char ' ' to a String inserts a space between the month name and
                    // the fee_list_1 string.
                    monthViewHolder.monthTextView.setText(monthEnglishText+' '
                            +context.getResources().getString(R.string.fee_list_1));
                }else{
                    //中文month的显示为数字+月份+物业管理费
                    monthViewHolder.monthTextView.setText(bills.get(position).getYuefen()
                            +context.getResources().getString(R.string.fee_list_1));
                }
                // Add time and total fee are shown exactly as stored, whatever the locale.
                monthViewHolder.addTimeTextView.setText(bills.get(position).getAddtime());
                monthViewHolder.manageFeeTextView.setText(bills.get(position).getTotalfee());
                break;
        }
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position this bind was made for.
                    itemClickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Holds only the heading text view of item_manage_fee_1.
     */
    private class YearViewHolder extends RecyclerView.ViewHolder {
        private TextView yearTextView;

        public YearViewHolder(View itemView) {
            super(itemView);
            yearTextView = (TextView) itemView.findViewById(R.id.year_textview);
        }
    }

    /**
     * Views of the monthly row layout, looked up once when the holder is created and reused on
     * every bind.
     */
    private class MonthViewHolder extends RecyclerView.ViewHolder {
        private TextView monthTextView;
        private TextView addTimeTextView;
        private TextView manageFeeTextView;

        public MonthViewHolder(View itemView) {
            super(itemView);
            monthTextView = (TextView) itemView.findViewById(R.id.month_textview);
            addTimeTextView = (TextView) itemView.findViewById(R.id.add_time_textview);
            manageFeeTextView = (TextView) itemView.findViewById(R.id.manage_fee_textview);
        }
    }
}
