/*
 * Inflates the bar's layout into itself, fills it from a card item and reports taps to a listener,
 * passing the card's title.
 */
package com.solroto.clean.ui.securitycenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.security.home.model.SecurityCards;

import com.together.yyfc.R;

/**
 * A function bar of the security centre (camera scan, battery check): icon, title, description and
 * button text of its card, and a mark that asks for attention.
 */
public final class SecurityFunctionBarView extends RelativeLayout {

    public SecurityCards.CardItem item;
    public Listener listener;

    public SecurityFunctionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_security_function_bar_layout, this, true);
        // Reads item and listener at tap time, so both may be set after construction. With no
        // listener the tap is ignored; with no item the title passed is null.
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(item == null ? null : item.title);
            }
        });
    }

    public final void setViewData(SecurityCards.CardItem item) {
        this.item = item;
        ((ImageView) findViewById(R.id.image_icon)).setImageResource(item.iconRes);
        ((TextView) findViewById(R.id.tv_title)).setText(item.title);
        ((TextView) findViewById(R.id.tv_des)).setText(item.description);
        // An empty footer leaves the button with its layout text. footer must not be null, or
        // length() throws.
        if (item.footer.length() > 0) {
            ((TextView) findViewById(R.id.tv_button)).setText(item.footer);
        }
    }

    public final void showMark() {
        // Nothing in this class hides the mark again once it is shown.
        findViewById(R.id.iv_mark).setVisibility(View.VISIBLE);
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onClick(String action);
    }
}
