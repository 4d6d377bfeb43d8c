/*
 * Base for activities that own a view binding: onCreate builds the binding through initBinding,
 * stores it, shows its root view, then calls initView and initData in that order. Subclasses can
 * rely on the binding being set before either hook runs.
 */
package com.solroto.app.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    public T binding;

    public abstract T initBinding();

    public final T getBinding() {
        T binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        // Unreachable, because the call above always throws; it only ends the method for the
        // compiler.
        throw null;
    }

    public final void setBinding(T t) {
        // A null from initBinding fails here, before setContentView runs.
        Intrinsics.checkNotNullParameter(t, StringDecoder.decode(""));
        this.binding = t;
    }

    public abstract void initData();

    public abstract void initView();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setBinding(initBinding());
        setContentView(getBinding().getRoot());
        initView();
        initData();
    }
}
