/*
 * Lists the scanned WeChat voice files and deletes the checked ones. initView copies the items out
 * of WxCleanScanner.audioInfo into listData, which the adapter shares, and wires the select-all
 * and delete buttons. After a deletion, deleteSuccess trims listData and lowers the audioInfo
 * totals, so later reads of audioInfo see the smaller figures. compulateDeleteSize keeps the
 * delete button's label and look in step with the checked items.
 */
package com.solroto.clean.tool.wechat.activity;

import android.text.format.Formatter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.wechat.adapter.WechatCleanAudAdapter;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.List;

import app.clean.core.di.component.ActivityComponent;
import app.clean.task.ImagePresenter;
import app.clean.ui.wechat.listener.AudAdapterListener;
import app.clean.ui.wechat.listener.SelectAllClickListener;
import app.clean.wechat.scan.WechatAudPresenter;
import app.clean.wechat.scan.WechatScanner;
import clean.wx.scan.WxCleanScanner;

/**
 * 微信语音：列出扫描到的语音文件，选中后删除
 */
public class WechatCleanAudActivity extends BaseMvpActivity<WechatAudPresenter> {
    public RecyclerView recycle_view;
    public LinearLayout layout_not_net;
    public TextView cb_checkall;
    public TextView tv_delete;
    public WechatCleanAudAdapter audAdapter;
    /**
     * The same list object backs the adapter, so removing from it changes the rows after a notify.
     */
    public final List<CleanWxItemInfo> listData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_aud;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.injectInto(this);
    }

    @Override
    public void initView() {
        recycle_view = findViewById(R.id.recycle_view);
        layout_not_net = findViewById(R.id.layout_not_net);
        cb_checkall = findViewById(R.id.cb_checkall);
        tv_delete = findViewById(R.id.tv_delete);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        listData.addAll(WechatScanner.collectItems(WxCleanScanner.audioInfo));
        audAdapter = new WechatCleanAudAdapter(listData, new AudAdapterListener(this));
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setAdapter(audAdapter);
        cb_checkall.setOnClickListener(new SelectAllClickListener(this));
        tv_delete.setOnClickListener(this::onClickDelete);
        // Run once at the start so an empty scan shows the empty layout and a 0 size.
        showEmpty();
        compulateDeleteSize();
    }

    private void showEmpty() {
        // Also covers deleting the last remaining voice file.
        layout_not_net.setVisibility(listData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * A fresh list of checked items in list order; it is empty when none are checked.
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

    /** Shows the size of the selected files on the delete button. */
    public void compulateDeleteSize() {
        // Example: two checked files of 1024 and 2048 bytes give 3072, shown formatted after the
        // delete label with the selected background; with none checked the total is 0 and the
        // button gets the unselected one.
        long size = 0L;
        for (CleanWxItemInfo item : checkedItems()) {
            size += item.getFileSize();
        }
        tv_delete.setText(getString(R.string.tools_delete) + " " + Formatter.formatFileSize(this, size));
        tv_delete.setSelected(size > 0);
        tv_delete.setBackgroundResource(size > 0 ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
    }

    public void onClickDelete(View view) {
        // Captured before the dialog so the confirmed delete acts on what was checked at the tap.
        final List<CleanWxItemInfo> checked = checkedItems();
        if (checked.isEmpty()) {
            return;
        }
        mPresenter.showDeleteDialog(this, new ImagePresenter.DeleteCallback() {
            @Override
            public void onDeleteConfirmed() {
                mPresenter.deleteItems(checked);
            }

            @Override
            public void onDeleteCancelled() {
            }
        });
    }

    /** The files are deleted: take them off the list and the scan result. */
    public void deleteSuccess(List items) {
        listData.removeAll(items);
        for (Object item : items) {
            CleanWxItemInfo info = (CleanWxItemInfo) item;
            // Each deleted file lowers the total size and count, clamped at 0: a 500-byte file
            // against a 300-byte total leaves 0, not -200.
            WxCleanScanner.audioInfo.setTotalSize(Math.max(0L, WxCleanScanner.audioInfo.getTotalSize() - info.getFileSize()));
            WxCleanScanner.audioInfo.setTotalNum(Math.max(0, WxCleanScanner.audioInfo.getTotalNum() - 1));
        }
        // The select-all control is reset to unselected after each deletion.
        cb_checkall.setSelected(false);
        cb_checkall.setBackgroundResource(R.drawable.icon_unselect);
        audAdapter.notifyDataSetChanged();
        showEmpty();
        compulateDeleteSize();
    }
}
