/*
 * Base activity that sets the layout, binds its views, injects and attaches the presenter, then
 * runs onViewCreated and initView. onDestroy undoes these steps in reverse. bind walks up the
 * class hierarchy to find a generated _ViewBinding class, and its Unbinder is kept until destroy.
 * A loading dialog is built on first use and reused after that.
 */
package com.solroto.clean.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.LayoutRes;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.lang.reflect.Constructor;

import app.clean.core.di.component.ActivityComponent;
import app.model.Presenter;
import app.model.PresenterModel;
import butterknife.Unbinder;

/**
 * Activity with a presenter (set by inject) and ButterKnife-bound views (its generated _ViewBinding).
 */
public abstract class BaseMvpActivity<T extends Presenter> extends RxAppCompatActivity implements PresenterModel {

    /**
     * Set by the subclass in inject. If it is left null, attach and detach are skipped.
     */
    public T mPresenter;
    /**
     * Starts as EMPTY so the unbind in onDestroy never needs a null check.
     */
    private Unbinder unbinder = Unbinder.EMPTY;
    private Dialog loadingDialog;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void inject(ActivityComponent activityComponent);

    public void netError() {
    }

    public void onViewCreated() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Views are bound before inject, so injected code and initView can use the bound fields.
        unbinder = bind(this, getWindow().getDecorView());
        inject(new ActivityComponent(this));
        if (mPresenter != null) {
            // Attached after inject, because inject is what sets mPresenter.
            mPresenter.attach(this);
        }
        onViewCreated();
        initView();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the window goes away with the activity.
        cancelLoadingDialog();
        if (mPresenter != null) {
            // The presenter is detached before the views are unbound, so it stops reaching a view
            // that is being torn down.
            mPresenter.detach();
        }
        unbinder.unbind();
        // Reset so that a repeated unbind does nothing.
        unbinder = Unbinder.EMPTY;
        super.onDestroy();
    }

    public final void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        // Not shown while finishing, because the window may already be gone.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void cancelLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Binds target's views through the _ViewBinding class generated for it (or for a superclass). */
    public static Unbinder bind(Object target, View source) {
        // The walk starts at the target's own class, so the most specific binding wins. It stops
        // at any class whose name begins with android, which includes androidx, or at the top of
        // the hierarchy.
        for (Class<?> cls = target.getClass(); cls != null && !cls.getName().startsWith("android"); cls = cls.getSuperclass()) {
            try {
                Class<?> binding = Class.forName(cls.getName() + "_ViewBinding", true, cls.getClassLoader());
                // The constructor must take exactly the class where the binding was found, plus a
                // View.
                Constructor<?> constructor = binding.getConstructor(cls, View.class);
                return (Unbinder) constructor.newInstance(target, source);
            } catch (ClassNotFoundException e) {
                // try the superclass
            } catch (ReflectiveOperationException e) {
                // Any other reflection failure is fatal, such as a missing constructor or one that
                // throws.
                throw new RuntimeException("Unable to bind views for " + target.getClass().getName(), e);
            }
        }
        // When no class in the chain has a binding, there is nothing to unbind.
        return Unbinder.EMPTY;
    }
}
