/*
 * Shows a list of ScanCallbackItem rows in a RecyclerView, each with its name, its position and an
 * icon plus state text picked from the item's scan callback. Callers fill the list with
 * setPayData, then move single rows along with updateItemScan and updateItemSafe. Those two
 * methods change the held item in place and ask RecyclerView to rebind that one row. Every read in
 * onBindViewHolder and getItemCount goes to the same mPayItemData list, so changes must go through
 * these methods to keep the reported count and the shown rows in step.
 */
package com.solroto.clean.ui.toolbox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.text.StringDecoder;
import app.toolbox.model.ScanCallback;
import app.toolbox.model.ScanCallbackItem;

import com.solroto.clean.databinding.BindPayEnvironment;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * mExplain: 支付环境Adapter
 */
public final class PayEnvironmentAdapter extends RecyclerView.Adapter<PayEnvironmentAdapter.PayEnvironmentViewHolder> {

    /**
     * Set from the parent's context each time a holder is created and only used to get a
     * LayoutInflater.
     */
    private Context mContext;
    /**
     * Backing list owned by the adapter; setPayData copies the caller's elements into it instead
     * of keeping the caller's list object.
     */
    private final List<ScanCallbackItem> mPayItemData = new ArrayList<>();

    @Override
    public int getItemCount() {
        return mPayItemData.size();
    }

    /**
     * An empty adapter takes a plain range insert; otherwise DiffUtil matches rows by name and
     * compares them with equals, so old [A,B] and new [B,C] give a removal of A and an insertion
     * of C rather than a full refresh.
     */
    public final void setPayData(List<ScanCallbackItem> list) {
        Intrinsics.checkNotNullParameter(list,StringDecoder.decode(""));
        if (mPayItemData.size() == 0) {
            mPayItemData.addAll(list);
            notifyItemRangeInserted(0, list.size());
        } else {
            // The diff must be computed before the backing list is replaced, because this callback
            // reads the old items straight from mPayItemData.
            final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return mPayItemData.size();
                }

                @Override
                public int getNewListSize() {
                    return list.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    return Intrinsics.areEqual(mPayItemData.get(oldItemPosition).name, list.get(newItemPosition).name);
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    // Intrinsics.areEqual is a null-safe equals, so whether a changed callback
                    // counts as changed content depends on how ScanCallbackItem defines equals.
                    return Intrinsics.areEqual(list.get(newItemPosition), mPayItemData.get(oldItemPosition));
                }
            });

            Intrinsics.checkNotNullExpressionValue(result,StringDecoder.decode(""));

            // Contents are swapped before dispatching, so when RecyclerView reacts to the
            // notifications the adapter already reports the new size and items.
            mPayItemData.clear();
            mPayItemData.addAll(list);
            result.dispatchUpdatesTo(this);

        }
    }

    /**
     * pos must be a valid index or ArrayList.get throws IndexOutOfBoundsException; only that one
     * row is rebound.
     */
    public final void updateItemSafe(int pos) {
        mPayItemData.get(pos).setCallback(ScanCallback.SAFE);
        notifyItemChanged(pos);
    }

    public final void updateItemScan(int pos) {
        mPayItemData.get(pos).setCallback(ScanCallback.SCANNING);
        notifyItemChanged(pos);
    }

    @Override
    public void onBindViewHolder(PayEnvironmentViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder,StringDecoder.decode(""));
        ScanCallbackItem item = mPayItemData.get(position);
        holder.getMBind().setName(item.name);
        holder.getMBind().setPos(position);
        // The three handled states each set the icon, state text and color; any other callback
        // value leaves the values the recycled view last had.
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
    public PayEnvironmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent,StringDecoder.decode(""));
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context,StringDecoder.decode(""));
        mContext = context;

        // attachToRoot is false because RecyclerView attaches item views itself.
        BindPayEnvironment bind = (BindPayEnvironment) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_pay_environment, parent, false);
        Intrinsics.checkNotNullExpressionValue(bind,StringDecoder.decode(""));

        return new PayEnvironmentViewHolder(bind);
    }

    /**
     * Keeps the generated binding for one row so onBindViewHolder can set values without looking
     * views up again.
     */
    public static final class PayEnvironmentViewHolder extends RecyclerView.ViewHolder {

        private final BindPayEnvironment mBind;

        public PayEnvironmentViewHolder(BindPayEnvironment bind) {
            super(bind.getRoot());
            Intrinsics.checkNotNullParameter(bind,StringDecoder.decode(""));
            mBind = bind;
        }

        public final BindPayEnvironment getMBind() {
            return mBind;
        }

    }

}
