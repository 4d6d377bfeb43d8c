/*
 * Shows QQ files of one kind, chosen by the EXTRA_KIND extra, split into four date groups: today,
 * yesterday, same month and earlier. Each group has its own list, adapter, size label, select
 * toggle and expand arrow, kept in parallel arrays indexed 0 to 3. Every selection change ends in
 * showSizes, which refreshes the per-group sizes, the group toggles, the empty view and the delete
 * button. For the picture kind the screen instead shows a fragment and skips the group setup
 * entirely.
 */
package com.solroto.clean.tool.qq.activity;

import android.text.format.Formatter;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.qq.scan.QQFileScanner;
import com.solroto.clean.tool.wechat.adapter.WechatCleanAudAdapter;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.solroto.clean.ui.main.fragment.QQImgFragment;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.List;

import app.clean.core.di.component.ActivityComponent;
import app.clean.util.DateUtil;

/**
 * QQ 的文件（接收的文件、图片或视频）：按今天、昨天、本月、更早分组，选中后删除
 */
public class QQCleanFileActivity extends BaseMvpActivity {
    /**
     * Key under which intent() stores the kind and initView reads it back.
     */
    public static final String EXTRA_KIND = "qq_kind";

    public RecyclerView recycleViewToday;
    public RecyclerView recycleViewYestoday;
    public RecyclerView recycleViewMonth;
    public RecyclerView recycleViewHalfyear;
    public TextView cb_checkall;
    public TextView tv_delete;
    public TextView tvSelectToday;
    public TextView tvSizeToday;
    public TextView tvSizeYestoday;
    public TextView tvSizeMonth;
    public TextView tvSizeHalfyear;
    public TextView tvSelectYestoday;
    public TextView tvSelectMonth;
    public TextView tvSelectHalfyear;
    public ImageView ivArrowToday;
    public ImageView ivArrowHalfyear;
    public ImageView ivArrowYestoday;
    public ImageView ivArrowMonth;
    public ConstraintLayout consToday;
    public ConstraintLayout consYestoday;
    public ConstraintLayout consMonth;
    public ConstraintLayout consHalfyear;
    public LinearLayout layoutNotNet;
    public ScrollView scrollView;

    /** Files of each date group: today, yesterday, this month, earlier. */
    public final List<List<CleanWxItemInfo>> groups = new ArrayList<>();
    /**
     * One adapter per group, in the same order as groups. Each adapter holds its group list
     * directly, so removals from groups show once notifyDataSetChanged runs.
     */
    private final List<WechatCleanAudAdapter> adapters = new ArrayList<>();
    /**
     * Index i in these arrays, in groups and in adapters always refers to the same date group.
     */
    private RecyclerView[] lists;
    private TextView[] sizeViews;
    private TextView[] selectViews;
    private ImageView[] arrows;

    public static Intent intent(Context context, int kind) {
        return new Intent(context, QQCleanFileActivity.class).putExtra(EXTRA_KIND, kind);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_file;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
    }

    @Override
    public void initView() {
        // Filled in the same order as the group indexes used below: today, yesterday, month,
        // earlier.
        lists = new RecyclerView[]{recycleViewToday, recycleViewYestoday, recycleViewMonth, recycleViewHalfyear};
        sizeViews = new TextView[]{tvSizeToday, tvSizeYestoday, tvSizeMonth, tvSizeHalfyear};
        selectViews = new TextView[]{tvSelectToday, tvSelectYestoday, tvSelectMonth, tvSelectHalfyear};
        arrows = new ImageView[]{ivArrowToday, ivArrowYestoday, ivArrowMonth, ivArrowHalfyear};
        // If the extra is missing, the files kind is used.
        int kind = getIntent().getIntExtra(EXTRA_KIND, QQFileScanner.KIND_FILES);
        // For pictures the layout is replaced and a fragment is added. The early return leaves
        // groups and adapters empty.
        if (kind == QQFileScanner.KIND_PICTURES) {
            // QQ 图片由 QQImgFragment 按日期分组列出
            setContentView(R.layout.activity_toolbox);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, QQImgFragment.newInstance()).commit();
            return;
        }
        // Exactly four groups, matching the four slots of each array.
        for (int i = 0; i < 4; i++) {
            groups.add(new ArrayList<>());
        }
        long now = System.currentTimeMillis();
        for (CleanWxItemInfo item : QQFileScanner.items(kind)) {
            // lastModified returns 0 for a missing file, which places it in group 3.
            long modified = item.getFile().lastModified();
            // The tests run in order, so a file from today goes to group 0 even though it is also
            // in this month. A file from the 3rd, seen on the 15th of the same month, goes to 2,
            // and one from last month goes to 3. Yesterday goes to 1 even when it falls in the
            // previous month, because that test comes before the month test.
            int group = DateUtil.isSameDay(now, modified) ? 0
                    : DateUtil.isYesterday(modified) ? 1
                    : DateUtil.isSameMonth(now, modified) ? 2 : 3;
            groups.get(group).add(item);
        }
        for (int i = 0; i < 4; i++) {
            WechatCleanAudAdapter adapter = new WechatCleanAudAdapter(groups.get(i), new WechatCleanAudAdapter.AudListener() {
                @Override
                public void onSelectChanged() {
                    // A tick in any single group refreshes every group's labels and the delete
                    // button.
                    showSizes();
                }
            });
            adapters.add(adapter);
            lists[i].setLayoutManager(new LinearLayoutManager(this));
            lists[i].setAdapter(adapter);
        }
        cb_checkall.setOnClickListener(v -> {
            cb_checkall.setSelected(!cb_checkall.isSelected());
            // The one flag is applied to all four adapters, so select-all ticks or unticks every
            // file in every group.
            for (WechatCleanAudAdapter adapter : adapters) {
                adapter.setIsCheckAll(cb_checkall.isSelected());
            }
            showSizes();
        });
        showSizes();
    }

    /**
     * Collects the ticked items across all four groups in group order and builds a new list on
     * each call.
     */
    public List<CleanWxItemInfo> checkedItems() {
        List<CleanWxItemInfo> checked = new ArrayList<>();
        for (List<CleanWxItemInfo> group : groups) {
            for (CleanWxItemInfo item : group) {
                if (item.isChecked()) {
                    checked.add(item);
                }
            }
        }
        return checked;
    }

    private boolean allChecked(List<CleanWxItemInfo> group) {
        for (CleanWxItemInfo item : group) {
            if (!item.isChecked()) {
                return false;
            }
        }
        // An empty group counts as not all checked, so its toggle is never shown as selected.
        return !group.isEmpty();
    }

    public void showSizes() {
        boolean empty = true;
        for (int i = 0; i < 4; i++) {
            List<CleanWxItemInfo> group = groups.get(i);
            // Stays true only if all four groups are empty.
            empty &= group.isEmpty();
            // The group size counts every file in the group, ticked or not.
            sizeViews[i].setText(Formatter.formatFileSize(this, QQFileScanner.size(group)));
            selectViews[i].setSelected(allChecked(group));
        }
        layoutNotNet.setVisibility(empty ? View.VISIBLE : View.GONE);
        long size = QQFileScanner.size(checkedItems());
        tv_delete.setText(getString(R.string.tools_delete) + " " + Formatter.formatFileSize(this, size));
        tv_delete.setBackgroundResource(size > 0 ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
    }

    private void toggleGroup(int index) {
        // If every file in the group is ticked, this unticks them all. Otherwise, including when
        // only some are ticked, it ticks them all.
        adapters.get(index).setIsCheckAll(!allChecked(groups.get(index)));
        showSizes();
    }

    private void expandGroup(int index) {
        RecyclerView list = lists[index];
        // The list's visibility is itself the expanded flag. The arrow sits at 0 degrees when the
        // group is open and at -90 when it is collapsed.
        boolean show = list.getVisibility() != View.VISIBLE;
        list.setVisibility(show ? View.VISIBLE : View.GONE);
        arrows[index].setRotation(show ? 0f : -90f);
    }

    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_select_today) {
            toggleGroup(0);
        } else if (id == R.id.tv_select_yestoday) {
            toggleGroup(1);
        } else if (id == R.id.tv_select_month) {
            toggleGroup(2);
        } else if (id == R.id.tv_select_halfyear) {
            toggleGroup(3);
        } else if (id == R.id.cons_today) {
            expandGroup(0);
        } else if (id == R.id.cons_yestoday) {
            expandGroup(1);
        } else if (id == R.id.cons_month) {
            expandGroup(2);
        } else if (id == R.id.cons_halfyear) {
            expandGroup(3);
        } else if (id == R.id.tv_delete) {
            List<CleanWxItemInfo> checked = checkedItems();
            if (checked.isEmpty()) {
                return;
            }
            QQFileScanner.delete(checked);
            // Each group removes whichever ticked items it holds. Items from other groups are not
            // in it, so removeAll leaves them unaffected.
            for (int i = 0; i < 4; i++) {
                groups.get(i).removeAll(checked);
                adapters.get(i).notifyDataSetChanged();
            }
            // Reset because every remaining file is unticked after the delete.
            cb_checkall.setSelected(false);
            showSizes();
        }
    }
}
