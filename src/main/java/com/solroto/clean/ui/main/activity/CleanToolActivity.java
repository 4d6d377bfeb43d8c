/*
 * Gives every clean tool one page. onCreate inflates the layout, finds the title, result line,
 * action button and list, wires the list to a line adapter, and hides the action button.
 * Subclasses call super.onCreate first and then fill the page. They supply their title through
 * titleRes and may wrap long work in the shared loading dialog.
 */
package com.solroto.clean.ui.main.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.PresenterModel;

import com.solroto.clean.ui.main.adapter.ToolLineAdapter;
import com.together.yyfc.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * The plain page the clean tools share: a title, a result line, an action button and a list.
 */
public abstract class CleanToolActivity extends RxAppCompatActivity implements PresenterModel {

    public TextView tvTitle;
    public TextView tvResult;
    public Button btnAction;
    public RecyclerView recyclerView;
    /**
     * Created with the activity and never replaced, so subclasses can use it as soon as
     * super.onCreate returns.
     */
    public final ToolLineAdapter lineAdapter = new ToolLineAdapter();
    private ProgressDialog loadingDialog;

    public abstract int titleRes();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_tool);
        tvTitle = findViewById(R.id.tv_tool_title);
        tvResult = findViewById(R.id.tv_tool_result);
        btnAction = findViewById(R.id.btn_tool_action);
        recyclerView = findViewById(R.id.rv_tool_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(lineAdapter);
        // titleRes is called during super.onCreate, so it must not depend on state the subclass
        // sets afterwards.
        tvTitle.setText(titleRes());
        findViewById(R.id.iv_tool_back).setOnClickListener(v -> finish());
        // Hidden by default; a tool shows it when it has an action.
        btnAction.setVisibility(View.GONE);
    }

    public void showLoadingDialog() {
        // A dialog shown on a finishing activity could leak its window, so nothing is shown then.
        if (isFinishing()) {
            return;
        }
        // Built once and reused by later calls.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.clean_tool_loading));
        }
        loadingDialog.show();
    }

    public void cancelLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction so the dialog's window does not outlive the activity.
        cancelLoadingDialog();
        super.onDestroy();
    }
}
