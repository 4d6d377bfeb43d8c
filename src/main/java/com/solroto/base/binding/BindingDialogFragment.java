/*
 * Supplies a dialog fragment's content view from a generic view binding: createContentView builds
 * one through createBinding, keeps it in the binding field and returns its root, so getBinding
 * fails until that has run.
 */
package com.solroto.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.text.StringDecoder;
import app.reflect.ViewBindingInflater;

import com.solroto.base.base.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class BindingDialogFragment<B extends ViewBinding> extends BaseDialogFragment {

    public B binding;

    /**
     * Returns the stored binding, or throws an uninitialized-property exception while the field is
     * still null.
     */
    public final B getBinding() {
        B b = binding;
        if (b != null) {
            return b;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
    }

    public final void setBinding(B b) {
        binding = b;
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        setBinding(createBinding());
        View root = getBinding().getRoot();
        return root;
    }

    @Override
    public int layoutId() {
        // Always throws, with the simple class name appended to the message, so the content view
        // must come from the binding.
        throw new IllegalArgumentException(StringDecoder.decode("") + getClass().getSimpleName());
    }

    /**
     * Inflates with a null parent and no attaching; subclasses can override this to supply the
     * binding another way.
     */
    public B createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        return ViewBindingInflater.inflateBinding(this, layoutInflater, null, false);
    }
}
