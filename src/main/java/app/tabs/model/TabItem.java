/*
 * Immutable value describing one bottom tab: its title resource and text, default and selected
 * icon drawables, an optional tag and the Fragment class shown for it. Equality and hashing
 * compare all six fields, so two items built from equal arguments are equal and hash alike.
 */
package app.tabs.model;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import app.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * The {@code TabItem} class represents a tab.
 */
public final class TabItem {

    public final int titleRes;

    @DrawableRes
    public final int iconRes;

    /**
     * May be null. The constructor does not check it, equals and hashCode handle null, and
     * toString prints "null".
     */
    public final String tag;

    public final String title;

    public final Class<? extends Fragment> fragmentClass;

    @DrawableRes
    public final int selectedIconRes;

    /**
     * Class Constructor. 构造器
     *
     * @param titleRes        the title resource id
     * @param iconRes         the default icon resource id
     * @param tag             string tag
     * @param title           the title
     * @param fragmentClass   the fragment class
     * @param selectedIconRes the selected icon resource id
     */
    public TabItem(int titleRes, @DrawableRes int iconRes, String tag, String title,
                   Class<? extends Fragment> fragmentClass, @DrawableRes int selectedIconRes) {
        // title and fragmentClass are required. A null for either throws here, before any field is
        // set.
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(fragmentClass, StringDecoder.decode(""));

        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.tag = tag;
        this.title = title;
        this.fragmentClass = fragmentClass;
        this.selectedIconRes = selectedIconRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TabItem))
            return false;
        TabItem tabItem = (TabItem) other;
        if (this.titleRes != tabItem.titleRes)
            return false;
        if (this.iconRes != tabItem.iconRes)
            return false;
        if (!Intrinsics.areEqual(this.tag, tabItem.tag))
            return false;
        if (!Intrinsics.areEqual(this.title, tabItem.title))
            return false;
        if (!Intrinsics.areEqual(this.fragmentClass, tabItem.fragmentClass))
            return false;
        if (this.selectedIconRes != tabItem.selectedIconRes)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded with multiplier 31 in the same order equals compares them. For
        // example, titleRes 1 and iconRes 2 give 33 before tag is mixed in.
        int result = 31 * this.titleRes + this.iconRes;
        // A null tag contributes 0, which keeps this consistent with equals treating two null tags
        // as equal.
        result = 31 * result + (this.tag == null ? 0 : this.tag.hashCode());
        result = 31 * result + this.title.hashCode();
        result = 31 * result + this.fragmentClass.hashCode();
        result = 31 * result + this.selectedIconRes;
        return result;
    }

    @Override
    public String toString() {
        // Appends all six fields in constructor-parameter order, with label text between some of
        // them and a closing parenthesis at the end.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(""));
        builder.append(titleRes);
        builder.append("");
        builder.append(iconRes);
        builder.append("");
        builder.append(tag);
        builder.append(StringDecoder.decode(""));
        builder.append(title);
        builder.append("");
        builder.append(fragmentClass);
        builder.append(StringDecoder.decode(""));
        builder.append(selectedIconRes);
        builder.append(')');
        return builder.toString();
    }
}
