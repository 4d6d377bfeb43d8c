/*
 * A compound row of the home tool table. It inflates its own layout into itself, then offers
 * setters that each look up one child by id and change its image, text or text colour.
 */
package com.solroto.clean.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.together.yyfc.R;

/**
 * One tool of the home tool table: icon, title and a line of content.
 */
public class HomeToolTableItemView extends LinearLayout {

    public HomeToolTableItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true adds the inflated children to this LinearLayout, so every setter below
        // finds its view with findViewById on this view.
        LayoutInflater.from(context).inflate(R.layout.item_home_tool_table_item_layout, this, true);
    }

    public void setIcon(int resId) {
        ((ImageView) findViewById(R.id.iv_tool_icon)).setImageResource(resId);
    }

    public void setTitle(String title) {
        ((TextView) findViewById(R.id.tv_tool_title)).setText(title);
    }

    public void setContent(CharSequence content) {
        ((TextView) findViewById(R.id.tv_tool_content)).setText(content);
    }

    public void setContentColor(int color) {
        ((TextView) findViewById(R.id.tv_tool_content)).setTextColor(color);
    }
}
