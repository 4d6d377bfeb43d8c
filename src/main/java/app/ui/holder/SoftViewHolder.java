/*
 * Keeps the target both as a typed field and as a SoftReference. attach must come before release,
 * which clears and drops only the reference.
 */
package app.ui.holder;

import java.lang.ref.SoftReference;

/**
 * @desc： 软引用
 */
public abstract class SoftViewHolder<V extends ContextProvider> {

    public V target;
    public SoftReference<ContextProvider> reference;

    public void attach(ContextProvider target) {
        this.reference = new SoftReference<>(target);
        this.target = (V) target;
    }

    public void release() {
        this.reference.clear();
        this.reference = null;
    }

}
