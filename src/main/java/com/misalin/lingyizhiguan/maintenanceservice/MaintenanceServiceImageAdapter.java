/*
 * Shows a grid of photo thumbnails in a RecyclerView, with each cell a square sized from the
 * screen width and loaded through Phoenix. The adapter holds the caller's PhotoInfo list. A click
 * on any cell is reported to the listener with that whole list and the cell's position, which is
 * read at click time.
 */
package com.misalin.lingyizhiguan.maintenanceservice;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.helper.Phoenix;
import com.facebook.fresco.helper.photoview.entity.PhotoInfo;
import com.facebook.fresco.helper.utils.DensityUtil;
import com.misalin.lingyizhiguan.R;

import java.util.ArrayList;

public class MaintenanceServiceImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<PhotoInfo> photos;
    private OnItemClickListener listener;
    /**
     * Created once from the first parent's context and reused for every later cell.
     */
    private LayoutInflater inflater;

    public MaintenanceServiceImageAdapter(ArrayList<PhotoInfo> photos, OnItemClickListener listener) {
        this.photos = photos;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        // Inflating against the parent without attaching still gives the root view layout params,
        // and the holder constructor then resizes them.
        final PhotoViewHolder holder = new PhotoViewHolder(inflater.inflate(R.layout.item_maintenance_service_image, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getAdapterPosition is read when the click happens, not when the holder is
                    // created, so it follows items that moved after binding.
                    listener.onItemClick(v, photos, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PhotoViewHolder) holder).bind(photos.get(position));
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    private static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private int size;

        public PhotoViewHolder(View itemView) {
            super(itemView);

            // Square cells, four per row, within 234/300 of the screen width minus 17dp
            int screenWidth = DensityUtil.getDisplayWidth(itemView.getContext());
            // Integer division truncates at each step. For a 1080px screen where 17dp is 51px,
            // 1080*234/300 = 842, then 842 - 51 = 791, and 791/4 = 197px.
            int width = (screenWidth * 234 / 300 - DensityUtil.dipToPixels(itemView.getContext(), 17)) / 4;
            size = width;
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.width = size;
            params.height = size;
        }

        /**
         * The inflated root must be a SimpleDraweeView, and every request is given the cell's
         * square size.
         */
        public void bind(PhotoInfo photo) {
            Phoenix.with((SimpleDraweeView) itemView)
                    .setWidth(size)
                    .setHeight(size)
                    .load(photo.thumbnailUrl);
        }
    }
}
