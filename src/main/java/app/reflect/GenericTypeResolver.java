/*
 * Walks up a class hierarchy to find the first generic type argument of a superclass that can be
 * assigned to a target type.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class GenericTypeResolver {

    /**
     * For class Screen extends Base<FooBinding>, resolveGenericType(Screen.class,
     * ViewBinding.class) checks Base's arguments and returns FooBinding. Arguments are tried left
     * to right, a parameterized argument counts as its raw class, and type variables are skipped.
     */
    public static final Class<?> resolveGenericType(Class<?> clazz, Class<?> target) {
        Intrinsics.checkNotNullParameter(clazz, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(target, StringDecoder.decode(""));
        Class result = null;

        // Each pass looks at the current class's generic superclass; result stays null unless a
        // match is found, and a match ends the loop.
        while (result == null) {
            Type superclass = clazz.getGenericSuperclass();

            found:
            {
                if (superclass instanceof ParameterizedType) {
                    Type[] typeArguments = ((ParameterizedType) superclass).getActualTypeArguments();
                    Intrinsics.checkNotNullExpressionValue(typeArguments, StringDecoder.decode(""));
                    Type[] types = typeArguments;
                    int count = typeArguments.length;

                    for (int i = 0; i < count; ++i) {
                        Type type = types[i];
                        if (type instanceof Class) {
                            result = (Class) type;
                            if (target.isAssignableFrom(result)) {
                                break found;
                            }
                        } else if (type instanceof ParameterizedType) {
                            Type rawType = ((ParameterizedType) type).getRawType();
                            if (rawType instanceof Class) {
                                result = (Class) rawType;
                                if (target.isAssignableFrom(result)) {
                                    break found;
                                }
                            }
                        }
                    }
                }

                // No argument matched, so any non-matching class left in result is cleared before
                // moving up.
                result = null;
            }

            Class rawSuperclass = clazz.getSuperclass();
            if (rawSuperclass == null) {
                // Reaching a class with no superclass, such as Object, without a match throws
                // instead of returning null.
                throw new NullPointerException(StringDecoder.decode(""));
            }
            clazz = rawSuperclass;
        }

        return result;
    }
}
