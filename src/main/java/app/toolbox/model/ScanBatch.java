/*
 * Groups a list of key-value items under a long timestamp, with equality and hashing over the
 * timestamp and the list's contents.
 */
package app.toolbox.model;

import app.text.StringDecoder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScanBatch {
    public long timestamp;
    public List<KeyValueItem> items;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(this.timestamp);
        sb.append(StringDecoder.decode(""));
        sb.append(this.items);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits of the timestamp; timestamp 5 with an empty
        // list (hash 1) gives 5*31+1 = 156. Changing any item's key or value changes this result.
        return (Long.hashCode(this.timestamp) * 31) + this.items.hashCode();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ScanBatch)) {
                return false;
            }
            ScanBatch scanBatch = (ScanBatch) obj;
            if (this.timestamp != scanBatch.timestamp) {
                return false;
            }
            if (!Intrinsics.areEqual(this.items, scanBatch.items)) {
                return false;
            }
        }
        return true;
    }

    public ScanBatch(long timestamp, List<KeyValueItem> list) {
        // The list reference is stored as given, so later changes by the caller show up in this
        // batch's equality and hash; the timestamp needs no check.
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        this.timestamp = timestamp;
        this.items = list;
    }
}
