// Stand-in for the data binding runtime's ViewDataBinding (androidx.databinding:databinding-runtime is not served here):
// holds the root view, finds the bound views by id, and runs the binding's executeBindings() on request.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding implements androidx.viewbinding.ViewBinding {
    private final View mRoot;
    private boolean mPendingBindings = true;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    /** Fills an array of the views whose ids are keys of viewsWithIds, at the given indices; index 0 is the root. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        } else if (isRoot && bindings.length > 0 && bindings[0] == null) {
            bindings[0] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    protected void setRootTag(View view) {
        DataBindingUtil.BINDINGS.put(view, this);
    }

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected void requestRebind() {
        mPendingBindings = true;
        executePendingBindings();
    }

    public void executePendingBindings() {
        if (mPendingBindings) {
            mPendingBindings = false;
            executeBindings();
        }
    }

    public void unbind() {
    }

    public View getRoot() {
        return mRoot;
    }
}
