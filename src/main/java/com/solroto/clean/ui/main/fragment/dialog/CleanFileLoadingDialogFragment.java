/*
 * Shows a loading dialog while files are processed. It inflates a fixed layout and the user cannot
 * close it. Its show and dismiss calls are ignored when they come at the wrong point in the
 * fragment lifecycle.
 */
package com.solroto.clean.ui.main.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.together.yyfc.R;

/**
 * 文件处理中的加载弹窗
 */
public class CleanFileLoadingDialogFragment extends DialogFragment {

    public static CleanFileLoadingDialogFragment newInstance() {
        return new CleanFileLoadingDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.common_dialog_style);
        // Back presses and taps outside the dialog do nothing, so only code can dismiss it.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_clean_file_loading, container, false);
    }

    @Override
    public void show(FragmentManager manager, @Nullable String tag) {
        // Skips a second add of the same fragment, which would throw. It also skips a commit after
        // the manager has saved its state, which would throw too.
        if (isAdded() || manager.isStateSaved()) {
            return;
        }
        super.show(manager, tag);
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (getFragmentManager() != null) {
            super.dismissAllowingStateLoss();
        }
    }
}
