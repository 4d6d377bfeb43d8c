/*
 * Shows the files loaded by WxFilePresenter from every group as one flat, selectable list, and
 * deletes the chosen ones after the user confirms. onViewCreated builds the groups from a string
 * array and passes them to loadFiles; the presenter calls back updateImgChat once files are listed
 * and updateDelFileView after deleting. Every change goes through refresh, which rebuilds the flat
 * list from the groups and redraws the delete total, the empty view and the rows. Selection lives
 * on each FileChildEntity, shared by the group lists and the flat list.
 */
package com.solroto.clean.tool.wechat.fragment;

import android.text.format.Formatter;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.tool.wechat.activity.WechatCleanFileActivity;
import com.solroto.clean.tool.wechat.adapter.WechatCleanAudAdapter;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.List;

import app.clean.task.ImagePresenter;
import app.clean.wechat.scan.WxFilePresenter;
import app.model.PresenterModel;

/**
 * 微信文件列表（按日期分组后平铺）：选中后问过再删除
 */
public class WXFileFragment extends Fragment implements PresenterModel {
    /**
     * Bundle key under which newInstance stores the folder to load; onViewCreated falls back to
     * the presenter's rootPath when it is absent.
     */
    public static final String ARG_PATH = "path";

    public WxFilePresenter mPresenter;
    public final List<FileTitleEntity> titles = new ArrayList<>();
    /**
     * Flat view of every group's files in group order; it holds the same objects as the titles'
     * lists, so toggling isSelect here also marks them in their groups.
     */
    public final List<FileChildEntity> files = new ArrayList<>();
    public RecyclerView recyclerView;
    public TextView tvDelete;
    public TextView cbCheckAll;
    public LinearLayout emptyView;
    private Dialog loadingDialog;

    public static WXFileFragment newInstance(String path) {
        WXFileFragment fragment = new WXFileFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_clean_aud, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycle_view);
        tvDelete = view.findViewById(R.id.tv_delete);
        cbCheckAll = view.findViewById(R.id.cb_checkall);
        emptyView = view.findViewById(R.id.layout_not_net);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.tools_wx_files);
        view.findViewById(R.id.iv_back).setOnClickListener(v -> requireActivity().finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new FilesAdapter());
        cbCheckAll.setOnClickListener(v -> {
            // Flips the header control and copies its new state onto every listed file, so one tap
            // selects all or clears all.
            cbCheckAll.setSelected(!cbCheckAll.isSelected());
            for (FileChildEntity file : files) {
                file.isSelect = cbCheckAll.isSelected();
            }
            refresh();
        });
        tvDelete.setOnClickListener(v -> {
            // Taken before the dialog opens; this snapshot is what deleteFiles gets on confirm.
            List<FileChildEntity> selected = selectedFiles();
            // The host must be WechatCleanFileActivity, whose presenter shows the confirm dialog;
            // cancelling leaves the selection as it was.
            if (!selected.isEmpty()) {
                ((WechatCleanFileActivity) requireActivity()).mPresenter.showDeleteDialog(requireActivity(), new ImagePresenter.DeleteCallback() {
                    @Override
                    public void onDeleteConfirmed() {
                        mPresenter.deleteFiles(selected);
                    }

                    @Override
                    public void onDeleteCancelled() {
                    }
                });
            }
        });
        mPresenter = new WxFilePresenter();
        mPresenter.attach(this);
        // One group per entry of the wx_file_titles array, in array order; the groups are passed
        // to loadFiles with the path.
        for (String name : getResources().getStringArray(R.array.wx_file_titles)) {
            FileTitleEntity title = new FileTitleEntity();
            title.title = name;
            titles.add(title);
        }
        String path = getArguments() == null ? null : getArguments().getString(ARG_PATH);
        mPresenter.loadFiles(path != null ? path : mPresenter.rootPath, titles);
    }

    /**
     * Scans the flat list, so it sees only files that the last refresh copied in from the groups.
     */
    public List<FileChildEntity> selectedFiles() {
        List<FileChildEntity> selected = new ArrayList<>();
        for (FileChildEntity file : files) {
            if (file.isSelect) {
                selected.add(file);
            }
        }
        return selected;
    }

    private void refresh() {
        // Rebuilt from scratch each time, so files added to or removed from the groups show up
        // here only after refresh.
        files.clear();
        for (FileTitleEntity title : titles) {
            files.addAll(title.lists);
        }
        // Sums the bytes of the selected files; for example, selected files of 1024 and 2048 bytes
        // give 3072, which Formatter turns into a readable size after the delete label.
        long size = 0L;
        for (FileChildEntity file : selectedFiles()) {
            size += file.size;
        }
        tvDelete.setText(getString(R.string.tools_delete) + " " + Formatter.formatFileSize(requireContext(), size));
        emptyView.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /** The files are listed. */
    public void updateImgChat(List<FileTitleEntity> groups) {
        // Called once loading is done; refresh picks up the files now held in titles.
        refresh();
    }

    /** The selected files are deleted: take them off their groups. */
    public void updateDelFileView(List<FileTitleEntity> groups) {
        // Keeps only unselected files in each group by building a new list; since the selected
        // ones leave the groups, the next refresh drops them from the flat list and from the
        // delete total.
        for (FileTitleEntity title : groups) {
            List<FileChildEntity> kept = new ArrayList<>();
            for (FileChildEntity file : title.lists) {
                if (!file.isSelect) {
                    kept.add(file);
                }
            }
            title.lists = kept;
        }
        // The presenter recomputes group sizes after the lists shrink and before refresh redraws.
        mPresenter.updateTitleSizes(groups);
        refresh();
    }

    /** Copy progress in percent. */
    public void copySuccess(Integer progress) {
        // Toasts only once progress reaches 100 and only while the fragment is attached, since
        // getContext is null after detach.
        if (progress != null && progress >= 100 && getContext() != null) {
            Toast.makeText(getContext(), R.string.tools_copied, Toast.LENGTH_SHORT).show();
        }
    }

    public void showLoadingDialog() {
        if (getContext() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(getContext());
            loadingDialog.setContentView(new ProgressBar(getContext()));
        }
        loadingDialog.show();
    }

    public void cancelLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes, so the dialog does not stay open over a torn-down
        // screen.
        cancelLoadingDialog();
        super.onDestroyView();
    }

    private class FilesAdapter extends RecyclerView.Adapter<WechatCleanAudAdapter.Holder> {
        @Override
        public WechatCleanAudAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new WechatCleanAudAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tools_file, parent, false));
        }

        @Override
        public void onBindViewHolder(WechatCleanAudAdapter.Holder holder, int position) {
            FileChildEntity file = files.get(position);
            holder.name.setText(file.name);
            holder.size.setText(Formatter.formatFileSize(requireContext(), file.size));
            holder.check.setImageResource(file.isSelect ? R.drawable.icon_select : R.drawable.icon_unselect);
            // A row tap flips that file's isSelect and calls refresh, which redraws the whole list
            // and the delete total.
            holder.itemView.setOnClickListener(v -> {
                file.isSelect = !file.isSelect;
                refresh();
            });
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }
}
