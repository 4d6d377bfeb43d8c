package com.solroto.clean.tool.wechat.activity;

import android.text.format.Formatter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.wechat.adapter.WechatCleanFileAdapter;
import com.solroto.clean.tool.wechat.bean.CleanWxChildInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.List;

import app.clean.core.di.component.ActivityComponent;
import app.clean.task.ImagePresenter;
import app.clean.ui.wechat.listener.FileAdapterListener;
import app.clean.wechat.scan.WechatFilePresenter;
import app.clean.wechat.scan.WechatScanner;
import clean.wx.scan.WxCleanScanner;

/**
 * 微信接收的文件：列出扫描到的文档，选中后删除
 */
public class WechatCleanFileActivity extends BaseMvpActivity<WechatFilePresenter> {
    public RecyclerView recycle_view;
    public LinearLayout layout_not_net;
    public TextView cb_checkall;
    public TextView tv_delete;
    public WechatCleanFileAdapter fileAdapter;
    public final List<CleanWxChildInfo> listData = new ArrayList<>();
    private List<CleanWxChildInfo> deleting = new ArrayList<>();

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
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.tools_wx_files);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        for (CleanWxItemInfo item : WechatScanner.collectItems(WxCleanScanner.documentInfo)) {
            CleanWxChildInfo child = new CleanWxChildInfo();
            child.file = item.getFile();
            child.size = item.getFileSize();
            listData.add(child);
        }
        fileAdapter = new WechatCleanFileAdapter(listData, new FileAdapterListener(this));
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setAdapter(fileAdapter);
        cb_checkall.setOnClickListener(v -> {
            cb_checkall.setSelected(!cb_checkall.isSelected());
            fileAdapter.setIsCheckAll(cb_checkall.isSelected());
            compulateDeleteSize();
        });
        tv_delete.setOnClickListener(this::onClickDelete);
        showEmpty();
        compulateDeleteSize();
    }

    private void showEmpty() {
        layout_not_net.setVisibility(listData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public List<CleanWxChildInfo> checkedItems() {
        List<CleanWxChildInfo> checked = new ArrayList<>();
        for (CleanWxChildInfo item : listData) {
            if (item.isChecked) {
                checked.add(item);
            }
        }
        return checked;
    }

    /** Shows the size of the selected files on the delete button. */
    public void compulateDeleteSize() {
        long size = 0L;
        for (CleanWxChildInfo item : checkedItems()) {
            size += item.size;
        }
        tv_delete.setText(getString(R.string.tools_delete) + " " + Formatter.formatFileSize(this, size));
        tv_delete.setBackgroundResource(size > 0 ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
    }

    public void onClickDelete(View view) {
        final List<CleanWxChildInfo> checked = checkedItems();
        if (checked.isEmpty()) {
            return;
        }
        mPresenter.showDeleteDialog(this, new ImagePresenter.DeleteCallback() {
            @Override
            public void onDeleteConfirmed() {
                deleting = checked;
                mPresenter.deleteItems(checked);
            }

            @Override
            public void onDeleteCancelled() {
            }
        });
    }

    /** The files are deleted: take them off the list. */
    public void deleteSuccess() {
        listData.removeAll(deleting);
        for (CleanWxChildInfo item : deleting) {
            WxCleanScanner.documentInfo.setTotalSize(Math.max(0L, WxCleanScanner.documentInfo.getTotalSize() - item.size));
        }
        deleting = new ArrayList<>();
        cb_checkall.setSelected(false);
        fileAdapter.notifyDataSetChanged();
        showEmpty();
        compulateDeleteSize();
    }
}
