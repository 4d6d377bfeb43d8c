/*
 * Base screen that, when created, requests a fixed orientation, inflates the subclass layout as
 * its content, builds and stores an ImmersionBar, and then attaches a toolbar through a
 * ToolbarStyle. The toolbar attachment is built from three overridable hooks: attachStyle,
 * createToolbar and toolbarTopMargin. Touch dispatch hides the soft keyboard when a touch-down
 * lands outside the focused EditText, and it then moves focus to the root content view. Every call
 * to getResources applies a default Configuration before the resources are returned. mImmersionBar
 * is assigned only inside onCreate, so getImmersionBar returns null before that point.
 */
package com.solroto.base.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;
import app.activityresult.ResultHost;
import app.immersion.ImmersionHost;
import app.clean.task.ListUtils;
import app.text.StringDecoder;
import lib.ui.toolbar.style.ToolbarStyle;
import lib.ui.layout.LayoutHost;
import lib.ui.toolbar.StyleHost;

import com.xiaofan.adapter.AppAdapter;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 通用Activity
 * @property mImmersionBar ImmersionBar 全局沉浸状态栏
 */
public abstract class BaseActivity extends AppCompatActivity implements ResultHost, LayoutHost, ImmersionHost, StyleHost {

    /**
     * 沉浸状态栏引用
     */
    private ImmersionBar mImmersionBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDefaultScreenOrientation();
        // The root is null and attachToParent is false, so the inflated view gets its layout
        // params from setContentView rather than from a parent.
        this.setContentView(createContentView(getLayoutInflater(), null));
        // 立即执行
        initImmersionBar(mImmersionBar = ImmersionBar.with(this));
        // With the default hooks, the style receives a null toolbar view and the margin from
        // toolbarTopMargin.
        attachToolbar(this);
    }

    /**
     * 锁定竖屏
     */
    public void setDefaultScreenOrientation() {
        // Subclasses change the orientation by overriding defaultScreenOrientation, not this
        // method.
        int orientation = defaultScreenOrientation();
        this.setRequestedOrientation(orientation);
    }

    /**
     * 默认绑定的toolbar
     */
    @Override
    public View createToolbar() {
        // Returning null means attachToolbar hands no toolbar view to the style.
        return null;
    }

    /**
     * toolbarTopMargin
     */
    @Override
    public int toolbarTopMargin() {
        Resources resources = this.getResources();
        // Looks up a resource by a name, type and package that are decoded at runtime;
        // getIdentifier returns 0 when no such resource exists.
        int identifier = resources.getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""));
        // A non-positive identifier means the lookup failed, so the margin falls back to 0 pixels.
        if (identifier > 0) {
            return getResources().getDimensionPixelSize(identifier);
        } else {
            return 0;
        }
    }

    /**
     * Returns true only when v is an EditText and the touch lies strictly outside its window
     * rectangle. For example, with an EditText at (100,200) of size 300x50, a touch at (50,220)
     * returns true. A touch exactly at x=100 also counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // 保留点击EditText的事件
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Hook that runs after the keyboard is hidden and focus has moved, receiving the EditText that
     * had focus; it is empty by default.
     */
    public void onHideSoftInput(EditText oldFocus) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Read before super dispatch, so this is the view that was focused before the
                // touch is delivered.
                View view = this.getCurrentFocus();
                try {
                    if (isShouldHideInput(view, ev)) {
                        InputMethodManager imm = ContextCompat.getSystemService(this, InputMethodManager.class);
                        if (!(imm == null || view == null)) {
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            // Focus moves to the first child of the content frame so the EditText
                            // loses it. requireNonNull throws when no content is set, and the
                            // catch below absorbs that.
                            View content = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
                            Objects.requireNonNull(content);
                            content.setFocusable(true);
                            content.setFocusableInTouchMode(true);
                            content.requestFocus();
                            this.onHideSoftInput((EditText) view);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The touch-down still goes through normal dispatch after the keyboard handling.
                return super.dispatchTouchEvent(ev);
            default:
                // For other actions this mirrors the default Activity dispatch: the window gets
                // the event first, then onTouchEvent runs if nothing consumed it.
                return this.getWindow().superDispatchTouchEvent(ev) || this.onTouchEvent(ev);
        }
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration configuration = new Configuration();
        // Each call resets to a default Configuration, so user settings such as font scale are
        // replaced before any resource is read; toolbarTopMargin also reads through this override.
        configuration.setToDefaults();
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        return res;
    }

    /**
     * 屏幕样式
     */
    public int defaultScreenOrientation() {
        return Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 获取Content资源命令
     */
    public abstract int layoutId();

    /**
     * 创建内容视图View
     */
    public View createContentView(LayoutInflater inflater, ViewGroup root) {
        return inflater.inflate(layoutId(), root, false);
    }

    /**
     * 初始化ImmersionBar
     */
    public void initImmersionBar(ImmersionBar immersionBar) {
        // Returns early on null, so callers may pass a getImmersionBar() result directly.
        if (immersionBar == null) return;
        immersionBar.statusBarDarkFont(true, 0.2f);
        BarParams params = immersionBar.getBarParams();
        // Both bar colors are set to 0, a fully transparent color int, on the params object before
        // init applies them.
        params.statusBarColor = 0;
        params.navigationBarColor = 0;
        immersionBar.fitsSystemWindows(false);
        // init applies everything set above; calls made after it are not part of this setup.
        immersionBar.init();
    }

    @Override
    public ImmersionBar getImmersionBar() {
        return mImmersionBar;
    }

    @Override
    public ToolbarStyle attachStyle() {
        return ToolbarStyle.Companion.DEFAULT;
    }

    /**
     * 按样式把toolbar附加到Activity
     */
    public void attachToolbar(Activity activity) {
        ToolbarStyle style = attachStyle();
        int toolbarTopMargin = toolbarTopMargin();
        View view = createToolbar();
        style.attach(activity, view, toolbarTopMargin);
    }

    /**
     * Builds an adapter tied to this activity and passes the init block through to ListUtils.
     */
    public AppAdapter appAdapter(Function1<? super AppAdapter, Unit> init) {
        return ListUtils.buildAdapter(this, init);
    }
}
