package app.toolbox.model;

import app.text.StringDecoder;

import java.util.List;

import m.t.c.j_2;

public final class ScanResult {
    // Set by the constructor: 0 code, 1 detail, 2 ids, 3 info; equality compares only this.
    public final long kind;
    public ScanInfo resultInfo;
    public ScanDetail scanDetail;
    public ScanCode keyValue;

    public ScanResult(ScanCode scanCode) {
        j_2.e(scanCode, StringDecoder.decode(""));
        this.kind = 0;
        j_2.e(scanCode, StringDecoder.decode(""));
        this.keyValue = scanCode;
    }

    public ScanResult(ScanInfo[] scanInfoArr) {
        j_2.e(scanInfoArr, StringDecoder.decode(""));
        this.kind = 3;
        ScanInfo scanInfo = scanInfoArr[0];
        j_2.e(scanInfo, StringDecoder.decode(""));
        this.resultInfo = scanInfo;
    }

    public ScanResult(ScanId[] scanIdArr) {
        j_2.e(scanIdArr, StringDecoder.decode(""));
        this.kind = 2;
    }

    public ScanResult(ScanDetail scanDetail) {
        j_2.e(scanDetail, StringDecoder.decode(""));
        this.kind = 1;
        j_2.e(scanDetail, StringDecoder.decode(""));
        this.scanDetail = scanDetail;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ScanResult)) {
                return false;
            }
            ScanResult scanResult = (ScanResult) obj;
            return this.kind == scanResult.kind;
        }
        return true;
    }

    public int hashCode() {
        return Long.hashCode(this.kind);
    }

    public String toString() {
        return StringDecoder.decode("") + this.kind + ")";
    }

    public static final class ScanId {
        public final int id;

        public String toString() {
            return b.d.a.a.a.D(new StringBuilder().append(StringDecoder.decode("")), this.id, ')');
        }

        public int hashCode() {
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
            return this.items.hashCode() + m1;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ScanDetail)) {
                    return false;
                }
                ScanDetail scanDetail = (ScanDetail) obj;
                if (!j_2.a(this.title, scanDetail.title)) {
                    return false;
                }
                if (!j_2.a(this.summary, scanDetail.summary)) {
                    return false;
                }
                if (!j_2.a(this.items, scanDetail.items)) {
                    return false;
                }
            }
            return true;
        }

        public ScanDetail(String title, String summary, List<KeyValueItem> list) {
            j_2.e(title, StringDecoder.decode(""));
            j_2.e(summary, StringDecoder.decode(""));
            j_2.e(list, StringDecoder.decode(""));
            this.title = title;
            this.summary = summary;
            this.items = list;
        }
    }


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
                if (!j_2.a(this.title, scanInfo.title)) {
                    return false;
                }
                if (!j_2.a(this.summary, scanInfo.summary)) {
                    return false;
                }
                if (!j_2.a(this.subtitle, scanInfo.subtitle)) {
                    return false;
                }
                if (!j_2.a(this.description, scanInfo.description)) {
                    return false;
                }
                if (!j_2.a(this.tag, scanInfo.tag)) {
                    return false;
                }
                if (!j_2.a(this.extra, scanInfo.extra)) {
                    return false;
                }
            }
            return true;
        }

        public ScanInfo(String title, String summary, String subtitle, String description, String tag, String extra) {
            j_2.e(title, StringDecoder.decode(""));
            j_2.e(summary, StringDecoder.decode(""));
            j_2.e(subtitle, StringDecoder.decode(""));
            j_2.e(description, StringDecoder.decode(""));
            j_2.e(tag, StringDecoder.decode(""));
            j_2.e(extra, StringDecoder.decode(""));
            this.title = title;
            this.summary = summary;
            this.subtitle = subtitle;
            this.description = description;
            this.tag = tag;
            this.extra = extra;
        }
    }
}
