/*
 * Base row holder for news items. It looks up the title and source views once, when the holder is
 * built, and fills them from an IBasicCPUData. setAttribute resizes the row and converts its
 * bottom margin from dp to pixels.
 */
package com.solroto.adsdk.news.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.together.yyfc.R;

/**
 * A news item row: its title and source.
 */
public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView authorView;

    public AbstractViewHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_title);
        authorView = itemView.findViewById(R.id.tv_author);
    }

    public void initWidgetWithData(IBasicCPUData data) {
        titleView.setText(data.getTitle());
        authorView.setText(data.getAuthor());
    }

    /** Sets the row's width and bottom margin (dp). */
    public void setAttribute(int width, int bottomMarginDp) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // A row not yet given params by a parent is left unchanged.
        if (params == null) {
            return;
        }
        // The width is applied as is, in pixels or as a LayoutParams constant, without dp
        // conversion.
        params.width = width;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            // The margin is rounded to the nearest pixel. For example, 3 dp at density 1.5 gives
            // 4.5 + 0.5 = 5 px.
            float density = itemView.getResources().getDisplayMetrics().density;
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = (int) (bottomMarginDp * density + 0.5f);
        }
        // The params are set back so the new size and margin are laid out.
        itemView.setLayoutParams(params);
    }
}
