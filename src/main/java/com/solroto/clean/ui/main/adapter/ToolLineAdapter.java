/*
 * Row adapter shared by the clean tool pages. Each Line carries display text, an optional icon and
 * an opaque data object. Check state lives in Line.checked: the row's box writes it and
 * checkedData reads it. Activities and subclasses fill the rows through setLines.
 */
package com.solroto.clean.ui.main.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of icon, name, detail and an optional check box, for the clean tool pages.
 */
public class ToolLineAdapter extends RecyclerView.Adapter<ToolLineAdapter.LineHolder> {

    /**
     * A null icon hides the icon view and a non-checkable row hides the box; data is what
     * checkedData returns for the row.
     */
    public static class Line {
        public final Drawable icon;
        public final String name;
        public final String detail;
        public final Object data;
        public boolean checkable;
        public boolean checked;

        public Line(Drawable icon, String name, String detail, Object data) {
            this.icon = icon;
            this.name = name;
            this.detail = detail;
            this.data = data;
        }
    }

    /**
     * The list is public; code that changes it directly must notify the adapter itself.
     */
    public final List<Line> lines = new ArrayList<>();

    public void setLines(List<Line> newLines) {
        lines.clear();
        // The rows are copied in, so the caller's list can be reused without affecting the
        // adapter.
        lines.addAll(newLines);
        notifyDataSetChanged();
    }

    /** The data of the rows that are checked. */
    public List<Object> checkedData() {
        List<Object> result = new ArrayList<>();
        for (Line line : lines) {
            // A row counts only when it is both checkable and checked, so a checked flag on a
            // non-checkable row is ignored.
            if (line.checkable && line.checked) {
                result.add(line.data);
            }
        }
        return result;
    }

    @NonNull
    @Override
    public LineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LineHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clean_tool_line, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LineHolder holder, int position) {
        Line line = lines.get(position);
        holder.icon.setImageDrawable(line.icon);
        // GONE rather than INVISIBLE, so rows without an icon give its space to the other views.
        holder.icon.setVisibility(line.icon == null ? View.GONE : View.VISIBLE);
        holder.name.setText(line.name);
        holder.detail.setText(line.detail);
        // The listener is detached before setChecked, so a recycled holder does not write this
        // state into another Line.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setVisibility(line.checkable ? View.VISIBLE : View.GONE);
        holder.check.setChecked(line.checked);
        // The lambda holds this Line and only updates its flag; no notify is needed because the
        // box already shows the new state.
        holder.check.setOnCheckedChangeListener((button, isChecked) -> line.checked = isChecked);
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    public static class LineHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView detail;
        public final CheckBox check;

        public LineHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_line_icon);
            name = itemView.findViewById(R.id.tv_line_name);
            detail = itemView.findViewById(R.id.tv_line_detail);
            check = itemView.findViewById(R.id.cb_line_check);
        }
    }
}
