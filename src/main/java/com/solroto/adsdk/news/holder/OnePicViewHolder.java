package com.solroto.adsdk.news.holder;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A news item row with one picture.
 */
public class OnePicViewHolder extends AbstractViewHolder {
    public OnePicViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
