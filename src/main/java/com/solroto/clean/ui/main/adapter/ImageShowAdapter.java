/*
 * A grid of square image cells with a check box, each cell a third of the screen width wide.
 * Selection is stored on each FileEntity through setIsSelect, so callers of getListImage read it
 * from the entities. onSelectChangeListener is told about each toggle of a box.
 */
package com.solroto.clean.ui.main.adapter;

import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.ui.main.bean.FileEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片网格，每张可勾选
 */
public class ImageShowAdapter extends RecyclerView.Adapter<ImageShowAdapter.ImageHolder> {

    public interface OnSelectChangeListener {
        void onSelectChanged();
    }

    private final List<FileEntity> listImage = new ArrayList<>();
    public OnSelectChangeListener onSelectChangeListener;

    public List<FileEntity> getListImage() {
        return listImage;
    }

    public void setListImage(List<FileEntity> images) {
        listImage.clear();
        // Only the list is copied; the entities are the same objects, so selection changes reach
        // the caller's entities.
        listImage.addAll(images);
        notifyDataSetChanged();
    }

    public void setIsCheckAll(boolean checkAll) {
        for (FileEntity entity : listImage) {
            // This bulk change does not call onSelectChangeListener.
            entity.setIsSelect(checkAll);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Integer division drops any remainder: 1080 gives 360-pixel cells and 1081 also gives
        // 360.
        int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new ImageHolder(frame);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        FileEntity entity = listImage.get(position);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at 1/8 of the width and height, 1/64 of the pixels, so a 4000x3000 photo comes
        // back about 500x375. This runs on the main thread at every bind.
        options.inSampleSize = 8;
        holder.image.setImageBitmap(BitmapFactory.decodeFile(entity.getPath(), options));
        // The old listener is removed before setChecked, so a recycled holder does not write this
        // state into the entity it showed before.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(entity.getIsSelect());
        holder.check.setOnCheckedChangeListener((button, isChecked) -> {
            entity.setIsSelect(isChecked);
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onSelectChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return listImage.size();
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final CheckBox check;

        public ImageHolder(FrameLayout itemView) {
            super(itemView);
            image = new ImageView(itemView.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The image fills the cell; the check box is added after it, so it is drawn on top at
            // the top-left corner.
            itemView.addView(image, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            check = new CheckBox(itemView.getContext());
            itemView.addView(check);
        }
    }
}
