/*
 * Immutable report bundling a timestamp, a count, a title, a ScanType status and a list of
 * ScanResult entries. equals checks timestamp and count first, so the cheap primitive comparisons
 * decide before the title and the list are compared; hashCode folds the same five fields in the
 * same order.
 */
package app.toolbox.model;

import app.text.StringDecoder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScanReport {
    public final String title;
    public final ScanType status;
    public final List<ScanResult> entries;
    public final long timestamp;
    public final int count;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(this.timestamp);
        sb.append(StringDecoder.decode(""));
        b.d.a.a.a.w0(sb, this.count, "");
        b.d.a.a.a.B0(sb, this.title, "");
        sb.append(this.status);
        sb.append(StringDecoder.decode(""));
        sb.append(this.entries);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        // Starts from the timestamp's folded hash and mixes in count, then title, status and
        // entries with the 31 multiplier; for timestamp 0 and count 5 the first step gives
        // (0*31+5)*31 = 155.
        int i = (Long.hashCode(this.timestamp) * 31 + this.count) * 31;
        int m1 = b.d.a.a.a.m(this.title, i, 31);
        int i1 = (this.status.hashCode() + m1) * 31;
        return this.entries.hashCode() + i1;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ScanReport)) {
                return false;
            }
            ScanReport scanReport = (ScanReport) obj;
            if (this.timestamp != scanReport.timestamp) {
                return false;
            }
            if (this.count != scanReport.count) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, scanReport.title)) {
                return false;
            }
            // Status is compared with != rather than equals, so only the same instance matches.
            if (this.status != scanReport.status) {
                return false;
            }
            if (!Intrinsics.areEqual(this.entries, scanReport.entries)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Parameter order (timestamp, count, title, status, list) differs from the field declaration
     * order. The three object arguments must be non-null, and the list is stored as passed, so the
     * final field does not stop its contents from changing.
     */
    public ScanReport(long timestamp, int count, String title, ScanType scanStatus, List<ScanResult> list) {
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(scanStatus, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        this.timestamp = timestamp;
        this.count = count;
        this.title = title;
        this.status = scanStatus;
        this.entries = list;
    }
}
