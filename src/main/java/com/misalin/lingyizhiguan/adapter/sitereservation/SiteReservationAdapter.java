/*
 * Binds a list of SiteReservationData to list rows, each showing the item's name and, when it has
 * one, an image fetched through ImageLoader2. Rows are recycled through a ViewHolder kept as the
 * row view's tag, so child views are looked up by id only when a row is first inflated.
 */
package com.misalin.lingyizhiguan.adapter.sitereservation;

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
import com.misalin.lingyizhiguan.entity.sitereservationmodel.SiteReservationData;
import com.misalin.lingyizhiguan.util.ImageLoader2;

import java.util.List;

public class SiteReservationAdapter extends BaseAdapter {

    private List<SiteReservationData> items;
    private Context context;
    /**
     * Overwritten at the start of every getView call, so it only holds the item of the row being
     * bound during that call.
     */
    private SiteReservationData currentData;
    private LayoutInflater inflater;

    public SiteReservationAdapter(Context context, List<SiteReservationData> items) {

        this.context = context;
        this.items = items;

        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list is reordered or
        // changed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the item root's own layout_width and
            // layout_height attributes are not applied.
            convertView = inflater.inflate(R.layout.item_site_reservation, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.site_imageview);
            holder.nameText = (TextView) convertView.findViewById(R.id.site_textview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        currentData = items.get(position);
        holder.nameText.setText(currentData.getNames());

        String imgUrl = currentData.getCat_img();
        // With an empty or null image path the image view is cleared, so a recycled row does not
        // keep the previous row's picture.
        if (!TextUtils.isEmpty(imgUrl)) {
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader2.getInstance(context).displayImage(holder.imageView, ApiUrls.HOST.substring(0, ApiUrls.HOST.length() - 1) + currentData.getCat_img());
        } else {
            holder.imageView.setImageDrawable(null);
        }
        return convertView;

    }

    /**
     * Caches the row's child views so that recycled rows skip findViewById.
     */
    private class ViewHolder {

        private ImageView imageView;
        private TextView nameText;
    }
}
