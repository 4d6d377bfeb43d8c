/*
 * Lists ScanCallbackItem rows in the account detection layout, each showing its name, its position
 * and an icon with state text picked from its scan callback. Items come in through setPayData, and
 * updateItemScan and updateItemSafe move single rows to SCANNING or SAFE, then rebind just that
 * row. The list is only ever appended to, never cleared or diffed, so repeated loads add to what
 * is already shown.
 */
package com.solroto.clean.ui.toolbox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.text.StringDecoder;
import app.toolbox.model.ScanCallback;
import app.toolbox.model.ScanCallbackItem;

import com.solroto.clean.databinding.BindTelbeTor;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TelbeTorAdapter extends RecyclerView.Adapter<TelbeTorAdapter.TelbeTorViewHolder> {

    /**
     * Set from the parent each time a holder is created and only used for inflating.
     */
    private Context mContext;
    private final List<ScanCallbackItem> mPayItemData = new ArrayList<>();

    @Override
    public int getItemCount() {
        return mPayItemData.size();
    }

    /**
     * Every call appends: two calls with 3 items each leave 6 rows, and the insert notice always
     * uses start 0 and the size of the list just passed.
     */
    public final void setPayData(List<ScanCallbackItem> list) {
        Intrinsics.checkNotNullParameter(list,StringDecoder.decode(""));
        mPayItemData.addAll(list);
        notifyItemRangeInserted(0, list.size());
    }

    /**
     * pos must be within the list or ArrayList.get throws IndexOutOfBoundsException; only that row
     * is rebound.
     */
    public final void updateItemSafe(int pos) {
        mPayItemData.get(pos).setCallback(ScanCallback.SAFE);
        notifyItemChanged(pos);
    }

    /**
     * Same in-place update as updateItemSafe, setting SCANNING instead.
     */
    public final void updateItemScan(int pos) {
        mPayItemData.get(pos).setCallback(ScanCallback.SCANNING);
        notifyItemChanged(pos);
    }

    @Override
    public void onBindViewHolder(TelbeTorViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder,StringDecoder.decode(""));
        ScanCallbackItem item = mPayItemData.get(position);
        holder.getMBind().setName(item.name);
        holder.getMBind().setPos(position);
        // Only WAITING, SCANNING and SAFE set the icon, text and color; any other value keeps what
        // the recycled view showed before.
        switch (item.callback) {
            case WAITING:
                holder.getMBind().icon.setImageResource(R.mipmap.scan_waiting);
                holder.getMBind().setState(StringDecoder.decode(""));
                holder.getMBind().setStateColor(StringDecoder.decode(""));
                break;
            case SCANNING:
                holder.getMBind().icon.setImageResource(R.mipmap.scan_scan);
                holder.getMBind().setState(StringDecoder.decode(""));
                holder.getMBind().setStateColor(StringDecoder.decode(""));
                break;
            case SAFE:
                holder.getMBind().icon.setImageResource(R.mipmap.scan_safe);
                holder.getMBind().setState(StringDecoder.decode(""));
                holder.getMBind().setStateColor(StringDecoder.decode(""));

                break;
        }
    }

    @Override
    public TelbeTorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent,StringDecoder.decode(""));
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context,StringDecoder.decode(""));
        mContext = context;

        // attachToRoot is false because RecyclerView adds item views to the list itself.
        BindTelbeTor bind = (BindTelbeTor) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_account_detection_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(bind,StringDecoder.decode(""));

        return new TelbeTorViewHolder(bind);
    }

    /**
     * Wraps one row's generated binding so binding code can reach the icon and the bound values
     * directly.
     */
    public static final class TelbeTorViewHolder extends RecyclerView.ViewHolder {

        private final BindTelbeTor mBind;

        public TelbeTorViewHolder(BindTelbeTor bind) {
            super(bind.getRoot());
            Intrinsics.checkNotNullParameter(bind,StringDecoder.decode(""));
            mBind = bind;
        }

        public final BindTelbeTor getMBind() {
            return mBind;
        }

    }

}
