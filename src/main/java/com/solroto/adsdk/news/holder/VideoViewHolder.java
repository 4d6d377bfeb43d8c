package com.solroto.adsdk.news.holder;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A news item row with a video.
 */
public class VideoViewHolder extends AbstractViewHolder {
    public VideoViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
