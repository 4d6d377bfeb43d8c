/*
 * Record of a final label, type and level plus a mutable count; equality and hashing cover all
 * four fields in that order, so two items that differ only in count are unequal.
 */
package app.toolbox.model;

import app.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ResultItem {
    public final String label;
    public final int type;
    public final int level;
    public int count;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        b.d.a.a.a.B0(sb, this.label, "");
        b.d.a.a.a.w0(sb, this.type, "");
        b.d.a.a.a.w0(sb, this.level, "");
        return b.d.a.a.a.D(sb, this.count, ')');
    }

    public int hashCode() {
        // Chained 31-multiplier hash: label "a" (97), type 1, level 2, count 3 give
        // ((97*31+1)*31+2)*31+3 = 2890753, wrapping on overflow. Because count is mutable,
        // changing it after the item goes into a HashSet changes its hash there.
        return ((((this.label.hashCode() * 31) + this.type) * 31) + this.level) * 31 + this.count;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ResultItem)) {
                return false;
            }
            ResultItem resultItem = (ResultItem) obj;
            if (!Intrinsics.areEqual(this.label, resultItem.label)) {
                return false;
            }
            if (this.type != resultItem.type) {
                return false;
            }
            if (this.level != resultItem.level) {
                return false;
            }
            if (this.count != resultItem.count) {
                return false;
            }
        }
        return true;
    }

    public ResultItem(String label, int type, int level, int count) {
        // Only label is checked; the ints accept any value, including zero and negatives.
        Intrinsics.checkNotNullParameter(label, StringDecoder.decode(""));
        this.label = label;
        this.type = type;
        this.level = level;
        this.count = count;
    }
}
