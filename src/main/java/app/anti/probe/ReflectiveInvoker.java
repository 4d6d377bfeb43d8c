package app.anti.probe;

import android.text.TextUtils;

import java.lang.reflect.Method;

import app.text.StringDecoder;

/**
 * 通过反射调用一个静态方法并取其字符串结果
 */
public class ReflectiveInvoker {
    public static class SingletonHolder {
        public static final ReflectiveInvoker INSTANCE = new ReflectiveInvoker();
    }

    private ReflectiveInvoker() {
        // no-op
    }

    public final String callStaticString(String argument) {
        String result = null;
        try {
            String className = StringDecoder.decode("");
            Class<?> targetClass = Class.forName(className);

            Method method = targetClass.getMethod(StringDecoder.decode(""), String.class);

            Object ret = method.invoke(null, argument);
            if (ret != null) {
                result = (String) ret;
            }
        } catch (Exception e) {
            result = null;
        }
        return !TextUtils.isEmpty(result) ? result : null;
    }
}
