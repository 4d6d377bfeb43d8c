/*
 * Holds the six values that describe one card: an icon resource id, title, summary and detail
 * text, a cover resource id and a button label. CardProvider.nextCard creates one for each card it
 * hands out. equals, hashCode and toString all work over the same six fields, so cards built from
 * equal values compare and hash alike.
 */
package clean.ui.main.card;

import android.text.SpannableString;

import app.text.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class CardItem {

    public int iconRes;
    public String title;
    public SpannableString summary;
    public SpannableString detail;
    public int coverRes;
    public String buttonText;

    /**
     * Each checkNotNullParameter call throws when its argument is null, so a new card starts with
     * non-null title, summary, detail and buttonText. The two resource ids are plain ints and are
     * not checked.
     */
    public CardItem(int iconRes, String title, SpannableString summary, SpannableString detail, int coverRes, String buttonText) {
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(summary, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(detail, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(buttonText, StringDecoder.decode(""));

        this.iconRes = iconRes;
        this.title = title;
        this.summary = summary;
        this.detail = detail;
        this.coverRes = coverRes;
        this.buttonText = buttonText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardItem)) {
            return false;
        }
        CardItem that = (CardItem) other;

        // Fields are compared in declaration order, and the first mismatch returns false. Ints
        // compare by value; the others go through Intrinsics.areEqual, which handles null on
        // either side.
        if (this.iconRes != that.iconRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, that.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, that.detail)) {
            return false;
        }
        if (this.coverRes != that.coverRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonText, that.buttonText)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, using the usual multiply-by-31 step. For
        // example, iconRes 2 and a title hash of 5 give 31*2+5 = 67 before summary is added.
        // hashCode is called on the reference fields directly, relying on the non-null values the
        // constructor checked.
        int result = this.iconRes;
        result = 31 * result + this.title.hashCode();
        result = 31 * result + this.summary.hashCode();
        result = 31 * result + this.detail.hashCode();
        result = 31 * result + this.coverRes;
        result = 31 * result + this.buttonText.hashCode();

        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Puts a label before each field value and closes with ')', so all six values appear on
        // one line.
        sb.append(StringDecoder.decode(""));
        sb.append(this.iconRes);
        sb.append("");
        sb.append(this.title);
        sb.append("");
        sb.append(this.summary);
        sb.append(StringDecoder.decode(""));
        sb.append(this.detail);
        sb.append(StringDecoder.decode(""));
        sb.append(this.coverRes);
        sb.append("");
        sb.append(this.buttonText);
        sb.append(')');

        return sb.toString();
    }

}
