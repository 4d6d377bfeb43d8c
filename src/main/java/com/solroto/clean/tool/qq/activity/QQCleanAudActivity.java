/*
 * Lists QQ voice files from QQFileScanner and lets the user tick them one at a time or all at
 * once, then deletes the ticked ones. Every selection change, from the adapter callback or from
 * the select-all button, ends in computeDeleteSize, which sums the ticked items and updates the
 * delete button's label and background. Deleting removes the files through the scanner, drops them
 * from listData and redraws.
 */
package com.solroto.clean.tool.qq.activity;

import android.text.format.Formatter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.qq.scan.QQFileScanner;
import com.solroto.clean.tool.wechat.adapter.WechatCleanAudAdapter;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.List;

import app.clean.core.di.component.ActivityComponent;

/**
 * QQ 语音：列出语音文件，全选或逐个选中后删除
 */
public class QQCleanAudActivity extends BaseMvpActivity {
    public RecyclerView recycle_view;
    public ConstraintLayout cons_title;
    public LinearLayout layout_not_net;
    public TextView cb_checkall;
    public TextView tv_delete;
    public WechatCleanAudAdapter audAdapter;
    /**
     * Shared with the adapter, so entries removed here disappear from the screen once
     * notifyDataSetChanged runs.
     */
    public final List<CleanWxItemInfo> listData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_aud;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
    }

    @Override
    public void initView() {
        // Filled once, when the views are set up. Nothing rescans later, so files that appear
        // afterwards are not listed.
        listData.addAll(QQFileScanner.items(QQFileScanner.KIND_VOICES));
        audAdapter = new WechatCleanAudAdapter(listData, new WechatCleanAudAdapter.AudListener() {
            @Override
            public void onSelectChanged() {
                computeDeleteSize();
            }
        });
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setAdapter(audAdapter);
        cb_checkall.setOnClickListener(v -> {
            // The button's own selected state serves as the select-all flag that is passed to
            // every row.
            cb_checkall.setSelected(!cb_checkall.isSelected());
            audAdapter.setIsCheckAll(cb_checkall.isSelected());
            computeDeleteSize();
        });
        showList();
    }

    private void showList() {
        // The placeholder shows only when no files remain, for example after the last one is
        // deleted.
        layout_not_net.setVisibility(listData.isEmpty() ? View.VISIBLE : View.GONE);
        audAdapter.notifyDataSetChanged();
        computeDeleteSize();
    }

    /**
     * Builds a new list on every call from the items' own checked flags, so it reflects the latest
     * ticks made through the adapter.
     */
    public List<CleanWxItemInfo> checkedItems() {
        List<CleanWxItemInfo> checked = new ArrayList<>();
        for (CleanWxItemInfo item : listData) {
            if (item.isChecked()) {
                checked.add(item);
            }
        }
        return checked;
    }

    public void computeDeleteSize() {
        // Sum from QQFileScanner.size; for example, ticked files of 1,000,000 and 500,000 bytes
        // give 1,500,000, which formatFileSize renders for display.
        long size = QQFileScanner.size(checkedItems());
        tv_delete.setText(getString(R.string.tools_delete) + " " + Formatter.formatFileSize(this, size));
        // The active background appears only when the ticked total is above zero. Ticking only
        // empty files keeps the inactive look.
        tv_delete.setBackgroundResource(size > 0 ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
    }

    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_delete) {
            List<CleanWxItemInfo> checked = checkedItems();
            // With nothing ticked there is no delete call and no redraw.
            if (checked.isEmpty()) {
                return;
            }
            QQFileScanner.delete(checked);
            // The same item objects passed to delete are removed from the list. The list change
            // does not depend on what delete did with the files on disk.
            listData.removeAll(checked);
            // Select-all is cleared because every remaining row is unticked.
            cb_checkall.setSelected(false);
            showList();
        }
    }
}
