/*
 * Creates a view binding for an object: it finds the binding class from the generic arguments of
 * the object's superclass and calls that class's static factory by reflection.
 */
package app.reflect;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;

import app.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingInflater {

    public static final <B extends ViewBinding> B inflateBinding(
            Object _this_,
            LayoutInflater inflater,
            ViewGroup container,
            boolean attach) {
        try {
            Intrinsics.checkNotNullParameter(_this_, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
            Class temp = GenericTypeResolver.resolveGenericType(_this_.getClass(), ViewBinding.class);
            Intrinsics.checkNotNull(temp);
            Method method = inflateMethod(temp);
            Intrinsics.checkNotNullExpressionValue(method, StringDecoder.decode(""));
            // Called as a static method with the given inflater, container and attach flag; the
            // result is cast to the caller's B without a check.
            Object binding = method.invoke((Object) null, inflater, container, attach);
            if (binding == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            return (B) binding;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    // The binding's static (LayoutInflater, ViewGroup, boolean) factory; its name is a hidden string.
    private static Method inflateMethod(Class type) throws NoSuchMethodException {
        // Returns the first static declared method that takes exactly LayoutInflater, ViewGroup
        // and boolean, in the order getDeclaredMethods gives.
        for (Method method : type.getDeclaredMethods()) {
            if (java.lang.reflect.Modifier.isStatic(method.getModifiers()) && java.util.Arrays.equals(method.getParameterTypes(),
                    new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class})) {
                return method;
            }
        }
        throw new NoSuchMethodException(type.getName());
    }

    // rethrows checked reflection exceptions unchanged, without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
