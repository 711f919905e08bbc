/*
 * Feeds a list with one row per ExpressLogisticsData entry, each row showing a logo, a name, an
 * address and a call button. getView inflates item_express_logistics only when no view is offered
 * for reuse, and keeps the row's child views in a holder stored as the view's tag, so recycled
 * rows skip the lookups and only rebind data. The list passed to the constructor is read directly
 * by count, item and view calls, so rows follow whatever the caller later puts in it once the
 * adapter is refreshed.
 */
package com.misalin.lingyizhiguan.expresslogistics;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.entity.expresslogisticsmodel.ExpressLogisticsData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.ImageLoader2;

import java.util.List;

public class ExpressLogisticsAdapter extends BaseAdapter {

    private Context context;
    private List<ExpressLogisticsData> list;
    private LayoutInflater layoutInflater;
    /**
     * Overwritten on each getView call with the entry being bound, so it holds a meaningful item
     * only during that call.
     */
    private ExpressLogisticsData currentItem;

    /**
     * Caches a row's child views; one instance is made per inflated row and reused for every later
     * bind of that row.
     */
    private class ExpressLogisticsViewHolder {
        private ImageView logoView;
        private TextView nameView;
        private TextView addressView;
        private ImageView callView;
        private View divider;
    }

    public ExpressLogisticsAdapter(Context context, List<ExpressLogisticsData> list) {
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is the position itself, so ids shift when entries are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ExpressLogisticsViewHolder expressLogisticsViewHolder;
        if (view == null) {
            expressLogisticsViewHolder = new ExpressLogisticsViewHolder();
            view = layoutInflater.inflate(R.layout.item_express_logistics, null);
            expressLogisticsViewHolder.logoView = (ImageView)view.findViewById(R.id.logo_imageview);
            expressLogisticsViewHolder.nameView = (TextView)view.findViewById(R.id.name_textview);
            expressLogisticsViewHolder.addressView = (TextView)view.findViewById(R.id.address_textview);
            expressLogisticsViewHolder.callView = (ImageView)view.findViewById(R.id.call_imageview);
            expressLogisticsViewHolder.divider = (View)view.findViewById(R.id.view);
            view.setTag(expressLogisticsViewHolder);
        } else {
            expressLogisticsViewHolder = (ExpressLogisticsViewHolder)view.getTag();
        }
        currentItem = list.get(i);
        // Trimmed once and captured in a final local so the listener created below keeps this
        // row's number; each bind replaces the listener from the previous one. getS_tel must
        // return non-null, since trim is called on it.
        final String phone = currentItem.getS_tel().trim();
        // substring(2) drops the first two characters of the image path before it is appended to
        // the host (ApiUrls.HOST without its closing slash), so the path needs at least two characters. When the path is empty no image is
        // loaded, and a recycled row keeps its old logo.
        if (!TextUtils.isEmpty(currentItem.getImg())) {
            String url = ApiUrls.HOST.substring(0, ApiUrls.HOST.length() - 1) + currentItem.getImg().substring(2);
            ImageLoader2.getInstance(context).displayImage(expressLogisticsViewHolder.logoView, url);
        }
        expressLogisticsViewHolder.nameView.setText(currentItem.getS_name());
        expressLogisticsViewHolder.addressView.setText(currentItem.getS_address());
        expressLogisticsViewHolder.callView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.callPhone(context, phone);
            }
        });
        // The last row hides its divider with INVISIBLE, which keeps the divider's space; every
        // other row resets it to VISIBLE because a recycled view may have been the last row
        // before.
        if (i == getCount() - 1) {
            expressLogisticsViewHolder.divider.setVisibility(View.INVISIBLE);
        } else {
            expressLogisticsViewHolder.divider.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
