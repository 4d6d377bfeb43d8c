/*
 * Shows a junk scan result as a flat RecyclerView list of wrapper rows, where each wrapper's
 * itemTye chooses between a group title row and an expandable entry row. submitList replaces the
 * whole list and redraws it. getItemViewType, onCreateViewHolder and onBindViewHolder then agree
 * on the row kind: title rows are bound from junkGroup and entry rows from firstJunkInfo. Clicks
 * are not handled inline; onBindViewHolder asks three protected factory methods for its listeners,
 * so a subclass can change click behaviour while keeping the same binding.
 */
package com.solroto.clean.ui.clean.adapter;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.click.ScanAdapterExpandListener;
import app.clean.click.ScanAdapterGroupClickListener;
import app.clean.click.ScanAdapterItemClickListener;
import app.clean.util.OnItemClickListener;

import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 垃圾扫描结果：分组标题行和分组下的各项（可展开看其文件夹）
 */
public class ScanResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The rows in display order. The list is public and mutable, so code that changes it directly
     * must also notify the adapter.
     */
    public final List<JunkResultWrapper> items = new ArrayList<>();
    public OnItemClickListener<JunkResultWrapper> onItemClickListener;

    public ScanResultAdapter(OnItemClickListener<JunkResultWrapper> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Copies the given rows instead of keeping the caller's list, and redraws every row because no
     * diff is computed.
     */
    public void submitList(List<JunkResultWrapper> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The wrapper's itemTye is used as the RecyclerView view type, so rows with equal values
        // share recycled holders.
        return items.get(position).itemTye;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only ITEM_TYPE_TITLE gets the group layout; any other view type falls through to the
        // expandable entry layout.
        if (viewType == JunkResultWrapper.ITEM_TYPE_TITLE) {
            return new ItemViewHolder(inflater.inflate(R.layout.item_junk_group, parent, false), onItemClickListener);
        }
        return new ExpandableViewHolder(inflater.inflate(R.layout.item_junk_child, parent, false), onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        JunkResultWrapper wrapper = items.get(position);
        // The holder class picks the binding rather than the view type, and the two agree because
        // onCreateViewHolder ties each holder class to its layout.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder h = (ItemViewHolder) holder;
            JunkGroup group = wrapper.junkGroup;
            h.tvName.setText(group.mName);
            h.tvSize.setText(Formatter.formatFileSize(h.itemView.getContext(), group.mSize));
            h.checkBox.setChecked(group.isChecked);
            // The row and its checkbox each get their own listener instance, both built for the
            // same holder and wrapper.
            h.itemView.setOnClickListener(groupClickListener(h, wrapper));
            h.checkBox.setOnClickListener(groupClickListener(h, wrapper));
        } else {
            ExpandableViewHolder h = (ExpandableViewHolder) holder;
            FirstJunkInfo info = wrapper.firstJunkInfo;
            h.ivIcon.setImageDrawable(info.getGarbageIcon());
            // Falls back to the package name when the app name is null.
            h.tvName.setText(info.getAppName() != null ? info.getAppName() : info.getAppPackageName());
            h.tvSize.setText(Formatter.formatFileSize(h.itemView.getContext(), info.getTotalSize()));
            h.checkBox.setChecked(info.isAllchecked());
            h.checkBox.setOnClickListener(itemClickListener(h, wrapper));
            // A recycled holder may still hold the folder lines and expanded state of an earlier
            // entry, so the child layout is emptied and collapsed before this entry's lines are
            // added.
            h.childLayout.removeAllViews();
            h.childLayout.setVisibility(View.GONE);
            // Adds one plain text line per sub item, showing its folder and formatted size
            // separated by two spaces.
            for (SecondJunkInfo second : info.getSubGarbages()) {
                TextView line = new TextView(h.itemView.getContext());
                line.setText(second.getFilecatalog() + "  " + Formatter.formatFileSize(h.itemView.getContext(), second.getGarbageSize()));
                h.childLayout.addView(line);
            }
            // A tap on the row body goes to the expand listener, while the checkbox keeps its own
            // item listener.
            h.itemView.setOnClickListener(expandListener(h));
        }
    }

    /**
     * Hook for subclasses; the default builds the scan click listener for a group title row.
     */
    protected View.OnClickListener groupClickListener(ItemViewHolder holder, JunkResultWrapper wrapper) {
        return new ScanAdapterGroupClickListener(holder, wrapper);
    }

    protected View.OnClickListener itemClickListener(ExpandableViewHolder holder, JunkResultWrapper wrapper) {
        return new ScanAdapterItemClickListener(holder, wrapper);
    }

    protected View.OnClickListener expandListener(ExpandableViewHolder holder) {
        return new ScanAdapterExpandListener(holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holder for group title rows. It looks up its views once, so binding does not search the view
     * tree again.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvName;
        public final TextView tvSize;
        public final CheckBox checkBox;
        public final OnItemClickListener<JunkResultWrapper> onItemClickListener;

        public ItemViewHolder(View itemView, OnItemClickListener<JunkResultWrapper> onItemClickListener) {
            super(itemView);
            this.onItemClickListener = onItemClickListener;
            tvName = itemView.findViewById(R.id.tv_junk_name);
            tvSize = itemView.findViewById(R.id.tv_junk_size);
            checkBox = itemView.findViewById(R.id.cb_junk_check);
        }
    }

    /**
     * Holder for entry rows; childLayout receives the per-folder lines built during binding.
     */
    public static class ExpandableViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivIcon;
        public final TextView tvName;
        public final TextView tvSize;
        public final CheckBox checkBox;
        public final LinearLayout childLayout;
        public final OnItemClickListener<JunkResultWrapper> onItemClickListener;

        public ExpandableViewHolder(View itemView, OnItemClickListener<JunkResultWrapper> onItemClickListener) {
            super(itemView);
            this.onItemClickListener = onItemClickListener;
            ivIcon = itemView.findViewById(R.id.iv_junk_icon);
            tvName = itemView.findViewById(R.id.tv_junk_name);
            tvSize = itemView.findViewById(R.id.tv_junk_size);
            checkBox = itemView.findViewById(R.id.cb_junk_check);
            childLayout = itemView.findViewById(R.id.ll_junk_children);
        }
    }
}
