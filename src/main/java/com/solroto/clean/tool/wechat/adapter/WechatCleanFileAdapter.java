package com.solroto.clean.tool.wechat.adapter;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.tool.wechat.bean.CleanWxChildInfo;
import com.together.yyfc.R;

import java.util.List;


/**
 * 接收的文件列表：名称、大小、可选中
 */
public class WechatCleanFileAdapter extends RecyclerView.Adapter<WechatCleanAudAdapter.Holder> {

    /** Told when the selection changes. */
    public interface FileListener {
        default void onSelectChanged() {
        }
    }

    private final List<CleanWxChildInfo> items;
    private final FileListener listener;

    public WechatCleanFileAdapter(List<CleanWxChildInfo> items, FileListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public void setIsCheckAll(boolean checked) {
        for (CleanWxChildInfo item : items) {
            item.isChecked = checked;
        }
        notifyDataSetChanged();
    }

    @Override
    public WechatCleanAudAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WechatCleanAudAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tools_file, parent, false));
    }

    @Override
    public void onBindViewHolder(WechatCleanAudAdapter.Holder holder, int position) {
        CleanWxChildInfo item = items.get(position);
        holder.name.setText(item.file == null ? "" : item.file.getName());
        holder.size.setText(Formatter.formatFileSize(holder.itemView.getContext(), item.size));
        holder.check.setImageResource(item.isChecked ? R.drawable.icon_select : R.drawable.icon_unselect);
        holder.itemView.setOnClickListener(v -> {
            item.isChecked = !item.isChecked;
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
}
