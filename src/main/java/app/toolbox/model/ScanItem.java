/*
 * Record of an int code, a name and a ScanCallback, all public and mutable. The add-scan-item
 * tasks build one with code 0 and ScanCallback.SCANNING and hand it to a fragment.
 */
package app.toolbox.model;

import app.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ScanItem {
    public int code;
    public String name;
    public ScanCallback callback;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        b.d.a.a.a.w0(sb, this.code, "");
        b.d.a.a.a.B0(sb, this.name, "");
        sb.append(this.callback);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        int i = this.code * 31;
        int m1 = b.d.a.a.a.m(this.name, i, 31);
        // The hash depends on all three mutable fields, so assigning any of them after the item is
        // stored in a hashed collection changes where it belongs.
        return this.callback.hashCode() + m1;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ScanItem)) {
                return false;
            }
            ScanItem scanItem = (ScanItem) obj;
            if (this.code != scanItem.code) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, scanItem.name)) {
                return false;
            }
            // Reference comparison: only the same callback instance counts as equal.
            if (this.callback != scanItem.callback) {
                return false;
            }
        }
        return true;
    }

    public ScanItem(int code, String name, ScanCallback scanCallback) {
        // Name and callback must be non-null; code is free.
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(scanCallback, StringDecoder.decode(""));
        this.code = code;
        this.name = name;
        this.callback = scanCallback;
    }
}
