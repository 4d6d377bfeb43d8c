/*
 * Lists installed non-system apps other than this one, lets the user check single rows or all of
 * them, and opens the system uninstall screen for each checked package. mApps holds the rows and
 * mChecked the selected subset, and both hold the same ApplicationInfo instances, so contains and
 * remove match them. Every selection change goes through updateCheckState, which syncs the
 * select-all icon, the delete button and the list. onResume asks the package manager again and
 * drops apps that are no longer installed, so returning from the uninstall screens prunes both
 * lists.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.core.di.component.ActivityComponent;

import com.solroto.clean.base.BaseMvpActivity;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 软件管理：列出用户安装的应用，勾选后卸载
 */
public class SoftManageActivity extends BaseMvpActivity {

    public RecyclerView mRecyclerView;
    public ImageButton mCheckBoxAll;
    public Button mBtnDel;

    private final List<ApplicationInfo> mApps = new ArrayList<>();
    private final List<ApplicationInfo> mChecked = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_soft_manage;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
    }

    @Override
    public void initView() {
        PackageManager pm = getPackageManager();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            // An app is skipped when its flags contain the FLAG_SYSTEM bit, or when it is this
            // app, so this app is never offered for removal.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(getPackageName())) {
                mApps.add(info);
            }
        }
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract;
                // the child views are looked up again on each bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_soft_manage, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ApplicationInfo info = mApps.get(position);
                ((TextView) holder.itemView.findViewById(R.id.txt_name)).setText(info.loadLabel(pm));
                ((ImageView) holder.itemView.findViewById(R.id.img_icon)).setImageDrawable(info.loadIcon(pm));
                View check = holder.itemView.findViewById(R.id.img_check);
                // Row selection is derived from mChecked on every bind, so a recycled row never
                // keeps the state of the app it showed before.
                check.setSelected(mChecked.contains(info));
                holder.itemView.setOnClickListener(v -> {
                    // remove returns false when the app was not checked, so a tap toggles it:
                    // checked rows are removed and unchecked rows are added.
                    if (!mChecked.remove(info)) {
                        mChecked.add(info);
                    }
                    updateCheckState();
                });
            }

            @Override
            public int getItemCount() {
                return mApps.size();
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mCheckBoxAll.setOnClickListener(v -> {
            // Select-all checks everything while any app is unchecked and clears otherwise. For
            // example, with 5 apps and 3 checked it checks all 5; with 5 of 5 it checks none. With
            // an empty list, 0 < 0 is false, so nothing is added.
            boolean all = mChecked.size() < mApps.size();
            mChecked.clear();
            if (all) {
                mChecked.addAll(mApps);
            }
            updateCheckState();
        });
        updateCheckState();
    }

    private void updateCheckState() {
        // An empty list shows select-all as off even though 0 checked equals 0 apps.
        mCheckBoxAll.setSelected(!mApps.isEmpty() && mChecked.size() == mApps.size());
        mBtnDel.setEnabled(!mChecked.isEmpty());
        // The whole list is refreshed because select-all can change every row.
        mAdapter.notifyDataSetChanged();
    }

    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.btn_del) {
            // One uninstall screen is started per checked package, back to back; the lists are
            // updated only later, in onResume.
            for (ApplicationInfo info : mChecked) {
                startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + info.packageName)));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pruning is skipped until initView has built the adapter.
        if (mAdapter != null) {
            // 卸载后回到这里：去掉已不存在的应用
            PackageManager pm = getPackageManager();
            List<ApplicationInfo> gone = new ArrayList<>();
            for (ApplicationInfo info : mApps) {
                try {
                    // The lookup throws NameNotFoundException once a package is no longer
                    // installed, which marks it as gone.
                    pm.getApplicationInfo(info.packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    gone.add(info);
                }
            }
            mApps.removeAll(gone);
            // Removing the gone apps from both lists keeps mChecked a subset of mApps, so the
            // select-all test stays correct.
            mChecked.removeAll(gone);
            updateCheckState();
        }
    }
}
