package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.util.List;

import app.clean.wechat.scan.WechatScanner;
import android.view.View;
import android.widget.TextView;

/**
 * Preference and text helpers.
 */
public final class AdEventDispatcher {

    private AdEventDispatcher() {
    }

    public static SharedPreferences.Editor getPrefsEditor(String name, Context context) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
    }

    /** Appends the text and returns the whole. */
    public static String joinText(String text, StringBuilder sb) {
        sb.append(text);
        return sb.toString();
    }

    /** Sets the text on the given view, then returns the view with that id inside the parent. */
    public static View resolveView(String text, TextView view, View parent, int id) {
        if (view != null) {
            view.setText(text);
        }
        return parent.findViewById(id);
    }

    /** A builder that starts with the text. */
    public static StringBuilder stringBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Stores the size of the groups just scanned under the key. */
    public static void saveSize(WechatScanner scanner, List<FileTitleEntity> titles, long storedSize,
                                SharedPreferences.Editor editor, String key) {
        editor.putLong(key, scanner.totalSize(titles));
        editor.apply();
    }
}
