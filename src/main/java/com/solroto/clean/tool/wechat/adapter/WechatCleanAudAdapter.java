/*
 * Binds CleanWxItemInfo rows showing the file name, formatted size and a check icon. A row tap
 * flips the item's checked flag, redraws that row and tells the AudListener, while setIsCheckAll
 * sets every item at once. The checked state lives on the items themselves, so the owning screen
 * reads it straight from the shared list.
 */
package com.solroto.clean.tool.wechat.adapter;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.together.yyfc.R;

import java.util.List;


/**
 * 语音等文件列表：名称、大小、可选中
 */
public class WechatCleanAudAdapter extends RecyclerView.Adapter<WechatCleanAudAdapter.Holder> {

    /** Told when the selection changes. */
    public interface AudListener {
        /**
         * A no-op default, so a listener may ignore selection changes.
         */
        default void onSelectChanged() {
        }
    }

    /**
     * Stored, not copied: the caller's later edits show up after a notify.
     */
    private final List<CleanWxItemInfo> items;
    private final AudListener listener;

    public WechatCleanAudAdapter(List<CleanWxItemInfo> items, AudListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public void setIsCheckAll(boolean checked) {
        for (CleanWxItemInfo item : items) {
            item.setChecked(checked);
        }
        // Does not call the listener, so callers must refresh any totals themselves.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tools_file, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CleanWxItemInfo item = items.get(position);
        // An item with no file shows an empty name.
        holder.name.setText(item.getFile() == null ? "" : item.getFile().getName());
        holder.size.setText(Formatter.formatFileSize(holder.itemView.getContext(), item.getFileSize()));
        holder.check.setImageResource(item.isChecked() ? R.drawable.icon_select : R.drawable.icon_unselect);
        holder.itemView.setOnClickListener(v -> {
            item.setChecked(!item.isChecked());
            // Uses the holder's current position, since the position it was bound at goes stale
            // once rows move.
            notifyItemChanged(holder.getAdapterPosition());
            if (listener != null) {
                listener.onSelectChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView size;
        public final ImageView check;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_item_name);
            size = view.findViewById(R.id.tv_item_size);
            check = view.findViewById(R.id.iv_item_check);
        }
    }
}
