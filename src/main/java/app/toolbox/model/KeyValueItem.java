/*
 * Mutable pair of strings with value equality: equals and hashCode both use key then value, and
 * toString ends with the value and a closing parenthesis.
 */
package app.toolbox.model;

import app.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class KeyValueItem {
    public String key;
    public String value;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        b.d.a.a.a.B0(sb, this.key, "");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        // Uses the 31 multiplier: key "a" (hash 97) and value "b" (hash 98) give 97*31+98 = 3105,
        // and overflow wraps. The fields are public and not final, so changing them while the item
        // sits in a hashed collection moves its hash.
        return (this.key.hashCode() * 31) + this.value.hashCode();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof KeyValueItem)) {
                return false;
            }
            KeyValueItem keyValueItem = (KeyValueItem) obj;
            if (!Intrinsics.areEqual(this.key, keyValueItem.key)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, keyValueItem.value)) {
                return false;
            }
        }
        return true;
    }

    public KeyValueItem(String key, String value) {
        // Both strings must be non-null; the checks throw before any field is set.
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(""));
        this.key = key;
        this.value = value;
    }
}
