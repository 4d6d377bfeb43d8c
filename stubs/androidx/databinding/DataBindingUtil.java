// Stand-in for the data binding runtime's DataBindingUtil (androidx.databinding:databinding-runtime is not served here).
// The layouts' binding tags are hidden like the app's other strings, so a root inflated elsewhere names its layout by
// a keyed tag: <tag android:id="@+id/binding_layout" android:value="LAYOUT_NAME"/> inside the layout's root view.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public class DataBindingUtil {
    static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();
    private static DataBinderMapper sMapper;

    private static DataBinderMapper mapper() {
        if (sMapper == null) {
            try {
                sMapper = (DataBinderMapper) Class.forName("androidx.databinding.DataBinderMapperImpl")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return sMapper;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) mapper().getDataBinder(null, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding binding = BINDINGS.get(root);
        if (binding != null) return (T) binding;
        int key = root.getResources().getIdentifier("binding_layout", "id", root.getContext().getPackageName());
        Object name = key == 0 ? null : root.getTag(key);
        int layoutId = name == null ? 0
                : root.getResources().getIdentifier(name.toString(), "layout", root.getContext().getPackageName());
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        return (T) mapper().getDataBinder(null, root, layoutId);
    }
}
