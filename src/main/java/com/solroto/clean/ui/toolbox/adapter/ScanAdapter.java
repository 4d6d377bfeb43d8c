/*
 * Drives a RecyclerView of ScanItem rows that act as a moving scan list. Rows can be set in bulk
 * with setScanData, appended at the bottom with addDataAtBottom or dropped from the top with
 * removeTopData, and updateState advances the state of the top row. Each of these edits mScanData
 * and then sends the matching RecyclerView notification, so positions stay in step. Binding
 * rebuilds the row's state area on every call before pushing the icon code, name and state into
 * the data binding. The context used to build those state views is captured in onCreateViewHolder,
 * and RecyclerView creates a holder before binding it.
 */
package com.solroto.clean.ui.toolbox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.text.StringDecoder;
import app.toolbox.model.ScanCallback;
import app.toolbox.model.ScanItem;

import com.solroto.clean.databinding.BindItemScan;
import com.solroto.clean.widget.RotationLoadingView;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * mExplain: 扫描适配器
 */
public final class ScanAdapter extends RecyclerView.Adapter<ScanAdapter.ScanViewHolder> {

    /**
     * Public, but read through getMContext, which throws while it is still null;
     * onCreateViewHolder or setMContext fills it.
     */
    public Context mContext;

    private final List<ScanItem> mScanData = new ArrayList<>();
    /**
     * Notifies at the new last index: a list of 3 becomes 4 and index 3 is reported as inserted.
     */
    public final void addDataAtBottom(ScanItem data) {
        Intrinsics.checkNotNullParameter(data,StringDecoder.decode(""));
        mScanData.add(data);
        notifyItemInserted(mScanData.size() - 1);
    }



    @Override
    public int getItemCount() {
        return mScanData.size();
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException instead of returning null when no
     * context is set; the trailing throw null is never reached and only ends the branch for Java's
     * flow rules.
     */
    public final Context getMContext() {

        Context context = mContext;
        if (context != null) {
            return context;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }

    /**
     * Returns the live backing list, not a copy, so anyone changing it must send the matching
     * notifications themselves.
     */
    public final List<ScanItem> getMScanData() {
        return mScanData;
    }

    /**
     * Every later row moves up by one position; on an empty list ArrayList.remove(0) throws
     * IndexOutOfBoundsException.
     */
    public final void removeTopData() {
        mScanData.remove(0);
        notifyItemRemoved(0);
    }

    public final void setMContext(Context context) {
        Intrinsics.checkNotNullParameter(context,StringDecoder.decode(""));
        mContext = context;
    }

    /**
     * Same pattern as a diffing replace: an empty adapter takes a range insert, and otherwise rows
     * are matched by name, compared with null-safe equals, and the diff is dispatched after the
     * list is swapped.
     */
    public final void setScanData(List<ScanItem> list) {
        Intrinsics.checkNotNullParameter(list,StringDecoder.decode(""));
        if (mScanData.size() == 0) {
            mScanData.addAll(list);
            notifyItemRangeInserted(0, list.size());
        } else {
            final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return mScanData.size();
                }

                @Override
                public int getNewListSize() {
                    return list.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    return Intrinsics.areEqual(mScanData.get(oldItemPosition).name, list.get(newItemPosition).name);
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    return Intrinsics.areEqual(list.get(newItemPosition), mScanData.get(oldItemPosition));
                }
            });

            Intrinsics.checkNotNullExpressionValue(result,StringDecoder.decode(""));

            mScanData.clear();
            mScanData.addAll(list);
            result.dispatchUpdatesTo(this);

        }
    }

    /**
     * Needs at least one row, since get(0) throws on an empty list. Only a WAITING top row becomes
     * SAFE, but row 0 is rebound in every case.
     */
    public final void updateState() {
        if (mScanData.get(0).callback == ScanCallback.WAITING) {
            ScanItem item = mScanData.get(0);
            ScanCallback callback = ScanCallback.SAFE;

            // Throws NullPointerException at once if the top slot holds null.
            Objects.requireNonNull(item);
            Intrinsics.checkNotNullParameter(callback,StringDecoder.decode(""));
            item.callback = callback;

        }
        notifyItemChanged(0);
    }

    @Override
    public void onBindViewHolder(ScanViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        ScanItem item = mScanData.get(position);
        // Holders are recycled, so the container is emptied first; without this each bind would
        // stack another state view on the last one.
        holder.getMBind().scanStateContainer.removeAllViews();
        // SAFE gets a static image, RISK only recolors the name and adds no state view, and every
        // other state falls to default and gets a loading view; Java still matches RISK by its
        // label even though default comes first in the source.
        switch (item.callback) {
            case SAFE:
                AppCompatImageView image = new AppCompatImageView(getMContext());
                image.setImageResource(R.mipmap.wifi_safe);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                image.setLayoutParams(params);
                holder.getMBind().scanStateContainer.addView(image);
                break;
            default:
                RotationLoadingView view = new RotationLoadingView(getMContext());
                view.setResId(R.mipmap.wifi_wait);
                // The loading flag is set and a redraw requested so the view starts drawing in its
                // loading mode.
                view.loading = true;
                view.invalidate();
                FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(params2);
                holder.getMBind().scanStateContainer.addView(view);
                break;
            case RISK:
                // The color comes from a different package's R class; the state container stays
                // empty for this row.
                holder.getMBind().scanName.setTextColor(getMContext().getResources().getColor(com.mbridge.msdk.R.color.white));

                break;
        }

        holder.getMBind().setScanIconRes(item.code);
        holder.getMBind().setScanName(item.name);
        holder.getMBind().setScanState(item.callback);
        // Applies the new values now, so the row shows them in this frame rather than after the
        // next scheduled binding pass.
        holder.getMBind().executePendingBindings();
    }

    @Override
    public ScanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent,StringDecoder.decode(""));
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context,StringDecoder.decode(""));
        // Goes through the setter so that getMContext works for all later binds.
        setMContext(context);

        BindItemScan bind = (BindItemScan) DataBindingUtil.inflate(LayoutInflater.from(getMContext()), R.layout.item_scan_layout, parent, false);

        Intrinsics.checkNotNullExpressionValue(bind,StringDecoder.decode(""));
        return new ScanViewHolder(bind);
    }

    public static final class ScanViewHolder extends RecyclerView.ViewHolder {
        private final BindItemScan mBind;

        public ScanViewHolder(BindItemScan bind) {
            super(bind.getRoot());
            Intrinsics.checkNotNullParameter(bind,StringDecoder.decode(""));
            mBind = bind;
        }

        public final BindItemScan getMBind() {
            return mBind;
        }
    }
}
