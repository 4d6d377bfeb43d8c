/*
 * Holds one recommendation: a title, highlighted content, a summary, an icon resource id, an
 * action string and a type code set by the providers. Equality and hashing cover all six fields
 * and use each field's own equals and hashCode.
 */
package app.finish.recommend;

import android.text.SpannableString;

import app.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendItem {
    public String title;
    public SpannableString content;
    public SpannableString summary;
    public int iconRes;
    public String action;
    public int type;

    /**
     * Fails at construction on a null title, content, summary or action through the Kotlin null
     * checks. iconRes and type are primitives and need no check.
     */
    public RecommendItem(String title, SpannableString content, SpannableString summary, int iconRes, String action, int type) {
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(content, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(summary, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(action, StringDecoder.decode(""));
        this.title = title;
        this.content = content;
        this.summary = summary;
        this.iconRes = iconRes;
        this.action = action;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecommendItem)) return false;
        RecommendItem that = (RecommendItem) other;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(content, that.content)) return false;
        if (!Intrinsics.areEqual(summary, that.summary)) return false;
        if (iconRes != that.iconRes) return false;
        if (!Intrinsics.areEqual(action, that.action)) return false;
        return type == that.type;
    }

    @Override
    public int hashCode() {
        // Title, content, summary and iconRes are mixed in by repeated multiplication by 31 before
        // action and type are folded in, so a change to any one field changes the input to the
        // final step.
        int result = title.hashCode() * 31;
        result = (content.hashCode() + result) * 31;
        result = ((summary.hashCode() + result) * 31 + iconRes) * 31;
        return b.d.a.a.a.m(action, result, 31) + type;
    }

    @Override
    public String toString() {
        // One builder receives the fields in declaration order, from title to type, with content
        // and summary appended directly.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(""));
        b.d.a.a.a.B0(builder, title, "");
        builder.append(content);
        builder.append(StringDecoder.decode(""));
        builder.append(summary);
        builder.append(StringDecoder.decode(""));
        b.d.a.a.a.w0(builder, iconRes, "");
        b.d.a.a.a.B0(builder, action, "");
        return b.d.a.a.a.D(builder, type, ')');
    }
}
