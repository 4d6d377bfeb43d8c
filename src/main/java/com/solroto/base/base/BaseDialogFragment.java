/*
 * Base dialog fragment that picks a full-screen theme in onCreate depending on enableDim, inflates
 * the subclass layout, and in onViewCreated applies immersion settings and installs a back-key
 * listener that defers to interceptBack. getImmersionBar builds a new ImmersionBar on each call
 * instead of storing one. show swallows any Throwable from the fragment manager. The one-argument
 * show ignores a null manager and uses the class name as the tag.
 */
package com.solroto.base.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;
import app.activityresult.ResultHost;
import app.immersion.ImmersionHost;
import app.clean.task.ListUtils;
import lib.ui.layout.LayoutHost;

import com.together.yyfc.R;
import com.xiaofan.adapter.AppAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 通用DialogFragment
 */
public abstract class BaseDialogFragment extends DialogFragment implements ResultHost, LayoutHost, ImmersionHost {

    /**
     * 获取Content资源命令
     */
    public abstract int layoutId();

    /**
     * 创建视图
     */
    public View createContentView(final LayoutInflater inflater, final ViewGroup root) {
        return inflater.inflate(layoutId(), root, false);
    }

    public AppAdapter appAdapter(Function1<? super AppAdapter, Unit> init) {
        return ListUtils.buildAdapter(this, init);
    }

    /**
     * 默认开启DIM，可通过 enableDim() 方法关闭
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is built, for the chosen theme to
        // take effect.
        if (enableDim()) {
            setStyle(STYLE_NORMAL, R.style.BaseDialog_FullScreen_Dim);
        } else {
            setStyle(STYLE_NORMAL, R.style.VMDialog_FullScreen);
        }
    }

    /**
     * 是否可以开启遮罩
     */
    public boolean enableDim() {
        return true;
    }

    /**
     * 默认View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container only supplies layout params, because createContentView inflates without
        // attaching.
        return this.createContentView(inflater, container);
    }

    /**
     * 初始化ImmersionBar
     */
    public void initImmersionBar(ImmersionBar immersionBar) {
        if (immersionBar == null) return;
        immersionBar.statusBarDarkFont(true, 0.2f);
        BarParams params = immersionBar.getBarParams();
        params.statusBarColor = 0;
        params.navigationBarColor = 0;
        immersionBar.fitsSystemWindows(false);
        immersionBar.init();
    }

    @Override
    public ImmersionBar getImmersionBar() {
        // A fresh ImmersionBar is built for this fragment on every call, with the false flag
        // passed to the library unchanged.
        return ImmersionBar.with(this, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initImmersionBar(this.getImmersionBar());
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Returning true consumes the key, so a back press is swallowed only when
            // interceptBack returns true. interceptBack runs for both the down and the up event of
            // one back press, because the action is not checked.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                return keyCode == KeyEvent.KEYCODE_BACK && BaseDialogFragment.this.interceptBack();
            });
        }
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // Any Throwable from showing is printed and dropped, so a failed show leaves no dialog and
        // raises nothing to the caller.
        try {
            super.show(manager, tag);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void show(FragmentManager manager) {
        if (manager == null) {
            return;
        }
        // The tag is the fully qualified name of the runtime subclass, so findFragmentByTag with
        // that name finds it.
        show(manager, this.getClass().getName());
    }

    /**
     * 返回拦截
     */
    public boolean interceptBack() {
        // Default false lets back dismiss the dialog as usual.
        return false;
    }
}
