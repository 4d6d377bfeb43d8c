/*
 * Tagged result holding one of several payloads: each constructor sets kind to its tag and fills
 * at most one payload field, leaving the others null. equals and hashCode treat the tag and all
 * three payload fields together, so results built by the same constructor from equal payloads are
 * equal. The nested payload types are plain value records: the two int wrappers compare by their
 * id, and the two text records compare field by field.
 */
package app.toolbox.model;

import app.text.StringDecoder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResult {
    // Set by the constructor: 0 code, 1 detail, 2 ids, 3 info; equality compares it and the value it holds.
    public final long kind;
    /**
     * Set only by the ScanInfo[] constructor; null for every other kind.
     */
    public ScanInfo resultInfo;
    /**
     * Set only by the ScanDetail constructor; null otherwise.
     */
    public ScanDetail scanDetail;
    /**
     * Set only by the ScanCode constructor; null otherwise.
     */
    public ScanCode keyValue;

    public ScanResult(ScanCode scanCode) {
        Intrinsics.checkNotNullParameter(scanCode, StringDecoder.decode(""));
        this.kind = 0;
        Intrinsics.checkNotNullParameter(scanCode, StringDecoder.decode(""));
        this.keyValue = scanCode;
    }

    public ScanResult(ScanInfo[] scanInfoArr) {
        Intrinsics.checkNotNullParameter(scanInfoArr, StringDecoder.decode(""));
        this.kind = 3;
        // Only the first element is kept and later ones are ignored; an empty array throws
        // ArrayIndexOutOfBoundsException, and a null first element fails the check below.
        ScanInfo scanInfo = scanInfoArr[0];
        Intrinsics.checkNotNullParameter(scanInfo, StringDecoder.decode(""));
        this.resultInfo = scanInfo;
    }

    public ScanResult(ScanId[] scanIdArr) {
        Intrinsics.checkNotNullParameter(scanIdArr, StringDecoder.decode(""));
        this.kind = 2;
    }

    public ScanResult(ScanDetail scanDetail) {
        Intrinsics.checkNotNullParameter(scanDetail, StringDecoder.decode(""));
        this.kind = 1;
        Intrinsics.checkNotNullParameter(scanDetail, StringDecoder.decode(""));
        this.scanDetail = scanDetail;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ScanResult)) {
                return false;
            }
            ScanResult scanResult = (ScanResult) obj;
            // The tag decides first, and null payload fields compare equal through
            // Intrinsics.areEqual. Two ScanCode results with id 7 give kind 0 == 0, equal codes,
            // and null detail and info on both sides, so the result is true.
            return this.kind == scanResult.kind && Intrinsics.areEqual(this.keyValue, scanResult.keyValue)
                    && Intrinsics.areEqual(this.scanDetail, scanResult.scanDetail) && Intrinsics.areEqual(this.resultInfo, scanResult.resultInfo);
        }
        return true;
    }

    public int hashCode() {
        // Objects.hash takes the same four values as equals and accepts the null payloads, so
        // equal results hash alike.
        return java.util.Objects.hash(this.kind, this.keyValue, this.scanDetail, this.resultInfo);
    }

    public String toString() {
        // Shows only the kind after the prefix, not the payload.
        return StringDecoder.decode("") + this.kind + ")";
    }

    /**
     * Int wrapper compared and hashed by its id alone.
     */
    public static final class ScanId {
        public final int id;

        public String toString() {
            return b.d.a.a.a.D(new StringBuilder().append(StringDecoder.decode("")), this.id, ')');
        }

        public int hashCode() {
            // The id is its own hash, so equal ids always give equal hashes.
            return this.id;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ScanId) && this.id == ((ScanId) obj).id;
            }
            return true;
        }

        public ScanId(int id) {
            this.id = id;
        }
    }


    /**
     * Same shape as ScanId but a separate class, so a ScanCode never equals a ScanId with the same
     * id.
     */
    public static final class ScanCode {
        public final int id;

        public String toString() {
            return b.d.a.a.a.D(new StringBuilder().append(StringDecoder.decode("")), this.id, ')');
        }

        public int hashCode() {
            return this.id;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ScanCode) && this.id == ((ScanCode) obj).id;
            }
            return true;
        }

        public ScanCode(int id) {
            this.id = id;
        }
    }


    /**
     * Title, summary and a list of key-value items in mutable public fields; equality compares all
     * three, including the list element by element.
     */
    public static final class ScanDetail {
        public String title;
        public String summary;
        public List<KeyValueItem> items;

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(""));
            b.d.a.a.a.B0(sb, this.title, "");
            b.d.a.a.a.B0(sb, this.summary, "");
            sb.append(this.items);
            sb.append(')');
            return sb.toString();
        }

        public int hashCode() {
            int i = this.title.hashCode() * 31;
            int m1 = b.d.a.a.a.m(this.summary, i, 31);
            // The list's hash, built from each item's hash, is added last.
            return this.items.hashCode() + m1;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ScanDetail)) {
                    return false;
                }
                ScanDetail scanDetail = (ScanDetail) obj;
                if (!Intrinsics.areEqual(this.title, scanDetail.title)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.summary, scanDetail.summary)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.items, scanDetail.items)) {
                    return false;
                }
            }
            return true;
        }

        public ScanDetail(String title, String summary, List<KeyValueItem> list) {
            Intrinsics.checkNotNullParameter(title, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(summary, StringDecoder.decode(""));
            // All three must be non-null; the list is stored as passed, not copied.
            Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
            this.title = title;
            this.summary = summary;
            this.items = list;
        }
    }


    /**
     * Six required, final strings; equals stops at the first differing field in declaration order,
     * and hashCode folds them in the same order starting from title.
     */
    public static final class ScanInfo {
        public final String title;
        public final String summary;
        public final String subtitle;
        public final String description;
        public final String tag;
        public final String extra;

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(""));
            b.d.a.a.a.B0(sb, this.title, "");
            b.d.a.a.a.B0(sb, this.summary, "");
            b.d.a.a.a.B0(sb, this.subtitle, "");
            b.d.a.a.a.B0(sb, this.description, "");
            b.d.a.a.a.B0(sb, this.tag, "");
            sb.append(this.extra);
            sb.append(')');
            return sb.toString();
        }

        public int hashCode() {
            int i = this.title.hashCode() * 31;
            int m1 = b.d.a.a.a.m(this.summary, i, 31);
            int m2 = b.d.a.a.a.m(this.subtitle, m1, 31);
            int m3 = b.d.a.a.a.m(this.description, m2, 31);
            int m4 = b.d.a.a.a.m(this.tag, m3, 31);
            return this.extra.hashCode() + m4;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ScanInfo)) {
                    return false;
                }
                ScanInfo scanInfo = (ScanInfo) obj;
                if (!Intrinsics.areEqual(this.title, scanInfo.title)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.summary, scanInfo.summary)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.subtitle, scanInfo.subtitle)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.description, scanInfo.description)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.tag, scanInfo.tag)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.extra, scanInfo.extra)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Each string is checked before any assignment, so a null anywhere stops construction; an
         * empty string is accepted.
         */
        public ScanInfo(String title, String summary, String subtitle, String description, String tag, String extra) {
            Intrinsics.checkNotNullParameter(title, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(summary, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(subtitle, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(description, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(tag, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(extra, StringDecoder.decode(""));
            this.title = title;
            this.summary = summary;
            this.subtitle = subtitle;
            this.description = description;
            this.tag = tag;
            this.extra = extra;
        }
    }
}
