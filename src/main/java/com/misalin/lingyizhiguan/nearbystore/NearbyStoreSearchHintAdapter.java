/*
 * Backs a ListView-style drop-down of search suggestions, one row per hint, showing a shop title
 * and an approximate result count. Rows are inflated only when no recycled view is offered, and
 * the two text views are cached in a holder kept in the view's tag. The constructor keeps the
 * hints list by reference, so its current contents decide the count and the rows.
 */
package com.misalin.lingyizhiguan.nearbystore;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreSearchHintData;

import java.util.List;

public class NearbyStoreSearchHintAdapter extends BaseAdapter {
    /**
     * Holds the hint of the row bound most recently; only getView writes or reads it.
     */
    private NearbyStoreSearchHintData currentHint;
    private List<NearbyStoreSearchHintData> hints;
    private LayoutInflater inflater;
    private Context context;

    public NearbyStoreSearchHintAdapter(Context context, List<NearbyStoreSearchHintData> hints) {
        this.context = context;
        this.hints = hints;
        this.inflater = LayoutInflater.from(context);
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.hints.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return this.hints.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // The position serves as the id, so an id follows the slot, not the hint.
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View view, ViewGroup viewGroup) {
        SearchHintViewHolder searchHintViewHolder;
        if (view == null) {
            searchHintViewHolder = new SearchHintViewHolder();
            view = this.inflater.inflate(R.layout.item_nearby_store_search_hint, (ViewGroup) null);
            searchHintViewHolder.keywordView = (AppCompatTextView) view.findViewById(R.id.keyword_textview);
            searchHintViewHolder.quantityResultView = (AppCompatTextView) view.findViewById(R.id.quantity_result_textview);
            view.setTag(searchHintViewHolder);
        } else {
            searchHintViewHolder = (SearchHintViewHolder) view.getTag();
        }
        this.currentHint = this.hints.get(position);
        searchHintViewHolder.keywordView.setText(this.currentHint.getShop_title());
        // A hint with a number of 12 reads 约12条结果, and the keyword line above it shows the hint's
        // shop title.
        searchHintViewHolder.quantityResultView.setText("约" + this.currentHint.getNumber() + "条结果");
        return view;
    }

    private class SearchHintViewHolder {
        private AppCompatTextView keywordView;
        private AppCompatTextView quantityResultView;
    }
}
