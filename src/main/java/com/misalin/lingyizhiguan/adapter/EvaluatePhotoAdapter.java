/*
 * Shows the picked review photos in a RecyclerView followed by one extra add cell, all built from
 * the same item layout. The item count is the photo count plus one. onBindViewHolder treats the
 * position equal to the photo count as the add cell, hiding the image there and showing the add
 * text. addPhoto appends to the shared list and refreshes everything, and taps on the add cell go
 * to the registered listener.
 */
package com.misalin.lingyizhiguan.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;

import java.util.List;

/**
 * Review photos: the picked photos in a row, the last cell is "添加照片"; its tap goes to OnPhotoAddListener
 */
public class EvaluatePhotoAdapter extends RecyclerView.Adapter<EvaluatePhotoAdapter.PhotoViewHolder> {

    /**
     * The caller's list, returned as is by getPhotoList, so additions made through addPhoto are
     * seen by the caller too.
     */
    private List<Bitmap> photoList;
    private Context context;
    private OnPhotoAddListener onPhotoAddListener;

    public EvaluatePhotoAdapter(List<Bitmap> photoList, Context context) {
        this.photoList = photoList;
        this.context = context;
    }

    public void setOnPhotoAddListener(OnPhotoAddListener onPhotoAddListener) {
        this.onPhotoAddListener = onPhotoAddListener;
    }

    public void addPhoto(Bitmap bitmap) {
        // Nothing here limits the count; getPhotoCount gives the caller the number to check
        // against.
        photoList.add(bitmap);
        notifyDataSetChanged();
    }

    public int getPhotoCount() {
        return photoList.size();
    }

    public List<Bitmap> getPhotoList() {
        return photoList;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_evaluate_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // The last cell is the add button
        final boolean isAdd = position == photoList.size();
        holder.imageView.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        holder.addTextView.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        if (isAdd) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPhotoAddListener != null) {
                        onPhotoAddListener.itemAdd(v);
                    }
                }
            });
        } else {
            holder.imageView.setImageBitmap(photoList.get(position));
            // Holders are recycled, so a photo cell that was the add cell before has to lose its
            // old listener.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return photoList.size() + 1;
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView addTextView;

        PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageview);
            addTextView = (TextView) itemView.findViewById(R.id.add_textview);
        }
    }

    public interface OnPhotoAddListener {
        void itemAdd(View view);
    }
}
