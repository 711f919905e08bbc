package com.misalin.lingyizhiguan.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.misalin.lingyizhiguan.R;

import java.util.List;

/**
 * 评价页上传照片的横向列表：前面是已选的照片，最后一格是“添加照片”，点击它交给OnPhotoAddListener弹出拍照/相册选择
 */
public class EvaluatePhotoAdapter extends RecyclerView.Adapter<EvaluatePhotoAdapter.PhotoViewHolder> {

    private List<Bitmap> photoList; //已选的照片
    private Context context;
    private OnPhotoAddListener onPhotoAddListener;

    public interface OnPhotoAddListener {
        void itemAdd(View view);
    }

    public EvaluatePhotoAdapter(List<Bitmap> photoList, Context context) {
        this.photoList = photoList;
        this.context = context;
    }

    public void setOnPhotoAddListener(OnPhotoAddListener onPhotoAddListener) {
        this.onPhotoAddListener = onPhotoAddListener;
    }

    public void addPhoto(Bitmap bitmap) {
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
        if (position < photoList.size()) {
            holder.imageView.setImageBitmap(photoList.get(position));
            holder.imageView.setOnClickListener(null);
        } else {
            // 最后一格：添加照片
            holder.imageView.setImageResource(R.mipmap.evaluate_add_photo);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPhotoAddListener != null) {
                        onPhotoAddListener.itemAdd(v);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return photoList.size() + 1;
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageview);
        }
    }
}
