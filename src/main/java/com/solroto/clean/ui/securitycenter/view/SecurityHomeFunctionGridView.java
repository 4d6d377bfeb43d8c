/*
 * Builds a security home panel of six function tiles shown in a grid. The constructor inflates the
 * panel layout and builds one FunctionItemView per FunctionItem, which fills the tile's title,
 * icon and warning text. It puts the tiles in a fixed-order array and gives that array to
 * FunctionAdapter, which hands each prebuilt tile view to the FixRowGridView. Grid clicks go to a
 * GridItemClickListener built around this view, and a caller-supplied ItemClickListener is stored
 * for click-type callbacks. updateItemVisibility switches the warning labels on the virus-kill and
 * software tiles.
 */
package com.solroto.clean.ui.securitycenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.clean.util.ScanPrefs;

import app.security.home.listener.GridItemClickListener;

import app.text.StringDecoder;

import com.together.yyfc.R;

import java.util.Objects;

public final class SecurityHomeFunctionGridView extends LinearLayout {
    public static final int defaultPosition;


    public final FunctionItemView accountItem;
    public final FunctionItemView payItem;

    public final FunctionItemView virusKillItem;
    public final FunctionItemView softItem;

    public final FunctionItemView wifiItem;
    public final FunctionItemView warehouseItem;

    /**
     * The array order is the grid order, so adapter position 0 is the account tile and position 5
     * is the warehouse tile; reordering this array moves tiles on screen.
     */
    public FunctionItemView[] itemViews;
    public FunctionAdapter adapter;

    /**
     * Stays null until setOnItemClickListener is called.
     */
    public ItemClickListener onItemClickListener;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        defaultPosition = 0;
    }

    public SecurityHomeFunctionGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attaching the inflated layout to this view must come first, because the findViewById
        // lookups below search this view's children for the grid.
        LayoutInflater.from(context).inflate(R.layout.view_security_function_gridview_layout, this, true);

        // Each tile's view tree is inflated once here and then reused for the life of the panel.
        accountItem = new FunctionItemView(context, new FunctionItem(StringDecoder.decode(""), R.drawable.icon_account_detection, "", StringDecoder.decode("")));
        payItem = new FunctionItemView(context, new FunctionItem(StringDecoder.decode(""), R.drawable.icon_pay_detection, "", StringDecoder.decode("")));
        virusKillItem = new FunctionItemView(context, new FunctionItem(StringDecoder.decode(""), R.drawable.icon_auto_kill_virus, StringDecoder.decode(""), StringDecoder.decode("")));
        softItem = new FunctionItemView(context, new FunctionItem(StringDecoder.decode(""), R.drawable.icon_soft_detection, StringDecoder.decode(""), StringDecoder.decode("")));
        wifiItem = new FunctionItemView(context, new FunctionItem(StringDecoder.decode(""), R.drawable.icon_wifi_detection, "", StringDecoder.decode("")));
        warehouseItem = new FunctionItemView(context, new FunctionItem(StringDecoder.decode(""), R.drawable.icon_virus_warehouse_update, "", StringDecoder.decode("")));

        itemViews = new FunctionItemView[]{accountItem, payItem, virusKillItem, softItem, wifiItem, warehouseItem};
        // The adapter keeps this same array, so changes to these tile objects show up in the grid.
        adapter = new FunctionAdapter(context, itemViews);

        ((FixRowGridView) findViewById(R.id.gridView)).setAdapter(adapter);
        ((FixRowGridView) findViewById(R.id.gridView)).setOnItemClickListener(new GridItemClickListener(this));

    }

    // Always shows the virus-kill warning; the software warning only when the prefs say so.
    public final void updateItemVisibility() {
        virusKillItem.warningView.setVisibility(View.VISIBLE);
        // Software warning visibility follows ScanPrefs.isRetryDue at the moment this method runs,
        // so it must be called again to pick up later changes.
        if (ScanPrefs.isRetryDue()) {
            softItem.warningView.setVisibility(View.VISIBLE);
        } else {
            softItem.hideWarning();
        }
    }

    /**
     * Holds one tile's inflated root and the three child views that the constructor fills from a
     * FunctionItem.
     */
    public static final class FunctionItemView {
        public View rootView;
        public TextView titleView;
        public ImageView iconView;
        public TextView warningView;

        public FunctionItem item;

        public FunctionItemView(Context context, FunctionItem item) {
            // Inflated without a parent and not attached; the grid attaches the root when the
            // adapter returns it.
            rootView = LayoutInflater.from(context).inflate(R.layout.view_security_function_item_layout, null, false);

            titleView = (TextView) rootView.findViewById(R.id.icon_text);

            iconView = (ImageView) rootView.findViewById(R.id.icon_image);

            warningView = (TextView) rootView.findViewById(R.id.icon_warning_text);

            this.item = item;
            titleView.setText(item.title);
            iconView.setImageResource(item.iconRes);
            // The item's subtitle is shown in the warning label, and its hint is stored but not
            // displayed.
            warningView.setText(item.subtitle);

        }

        /**
         * GONE removes the label from layout entirely, while VISIBLE in updateItemVisibility
         * brings it back.
         */
        public final void hideWarning() {
            warningView.setVisibility(View.GONE);
        }
    }

    /**
     * Serves a fixed set of prebuilt tile views, and its count is the array length.
     */
    public static final class FunctionAdapter extends BaseAdapter {
        public Context context;
        public FunctionItemView[] items;

        public FunctionAdapter(Context context, FunctionItemView[] items) {
            this.context = context;
            this.items = items;
        }

        /**
         * Returns the position itself, boxed as an Integer, rather than the tile, so getItem(2)
         * gives 2.
         */
        public Object getItem(int i) {
            return i;
        }

        public long getItemId(int i) {
            return (long) i;
        }

        public int getCount() {
            return items.length;
        }

        public View getView(int i, View view, ViewGroup viewGroup) {
            // Ignores the recycled view and always returns the same prebuilt root for a position,
            // so each tile keeps its own view object.
            return items[i].rootView;
        }

        public final Context getContext() {
            return context;
        }
    }

    /**
     * Plain value holder whose equality compares all four fields.
     */
    public static final class FunctionItem {

        public String title;
        public int iconRes;
        public String subtitle;
        public String hint;

        public FunctionItem(String title, int iconRes, String subtitle, String hint) {
            this.title = title;
            this.iconRes = iconRes;
            this.subtitle = subtitle;
            this.hint = hint;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FunctionItem)) {
                return false;
            }
            FunctionItem other = (FunctionItem) o;
            if (!Objects.equals(title, other.title)) {
                return false;
            }
            if (iconRes != other.iconRes) {
                return false;
            }
            if (!Objects.equals(subtitle, other.subtitle)) {
                return false;
            }
            return Objects.equals(hint, other.hint);
        }

        @Override
        public int hashCode() {
            // The fields are combined with multiplier 31 as ((title·31 + iconRes)·31 +
            // subtitle)·31 + hint; with every string hash 0 and iconRes 1 this gives 31, then 961,
            // then 961.
            int result = (title.hashCode() * 31 + iconRes) * 31;
            result = (subtitle.hashCode() + result) * 31;
            return hint.hashCode() + result;
        }

        @Override
        public String toString() {
            // Starts with a decoded prefix, appends each field in declaration order, and closes
            // with a ')'.
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(""));
            builder.append(title).append("");
            builder.append(iconRes).append("");
            builder.append(subtitle).append("");
            return builder.append(hint).append(')').toString();
        }

    }

    public final ItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public final void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives a click type string identifying the tapped function.
     */
    public interface ItemClickListener {
        void onItemClick(String clickType);
    }
}
