package app.finish.recommend;

import android.text.SpannableString;

import app.text.StringDecoder;

import m.t.c.j_2;

public final class RecommendItem {
    public String title;
    public SpannableString content;
    public SpannableString summary;
    public int iconRes;
    public String action;
    public int type;

    public RecommendItem(String title, SpannableString content, SpannableString summary, int iconRes, String action, int type) {
        j_2.e(title, StringDecoder.decode(""));
        j_2.e(content, StringDecoder.decode(""));
        j_2.e(summary, StringDecoder.decode(""));
        j_2.e(action, StringDecoder.decode(""));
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
        if (!j_2.a(title, that.title)) return false;
        if (!j_2.a(content, that.content)) return false;
        if (!j_2.a(summary, that.summary)) return false;
        if (iconRes != that.iconRes) return false;
        if (!j_2.a(action, that.action)) return false;
        return type == that.type;
    }

    @Override
    public int hashCode() {
        int result = title.hashCode() * 31;
        result = (content.hashCode() + result) * 31;
        result = ((summary.hashCode() + result) * 31 + iconRes) * 31;
        return b.d.a.a.a.m(action, result, 31) + type;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(""));
        b.d.a.a.a.B0(builder, title, "");
        builder.append((Object) content);
        builder.append(StringDecoder.decode(""));
        builder.append((Object) summary);
        builder.append(StringDecoder.decode(""));
        b.d.a.a.a.w0(builder, iconRes, "");
        b.d.a.a.a.B0(builder, action, "");
        return b.d.a.a.a.D(builder, type, ')');
    }
}
