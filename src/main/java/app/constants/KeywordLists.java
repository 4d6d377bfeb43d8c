/*
 * Builds two fixed string lists once, during class initialization, by passing stored text through
 * StringDecoder. Only the first list has a read-only accessor; extraKeywords is reached through
 * its public field.
 */
package app.constants;

import app.text.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KeywordLists {

    /**
     * Receives nine decoded entries from the static block. The field is public, so code that uses
     * it directly can still change the list behind the view that getKeywords returns.
     */
    public static final List<String> keywords;
    /**
     * Receives seven decoded entries, in the order of the add calls.
     */
    public static final List<String> extraKeywords;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");

        // Both lists are created after the earlier decode calls, and entries are appended in
        // source order, so each index matches the order of the add lines below.
        keywords = new ArrayList<>();
        extraKeywords = new ArrayList<>();

        keywords.add(StringDecoder.decode(""));
        keywords.add(StringDecoder.decode(""));
        keywords.add(StringDecoder.decode(""));
        keywords.add(StringDecoder.decode(""));
        keywords.add(StringDecoder.decode(""));
        keywords.add(StringDecoder.decode(""));
        keywords.add(StringDecoder.decode(""));
        keywords.add(StringDecoder.decode(""));
        keywords.add(StringDecoder.decode(""));

        extraKeywords.add(StringDecoder.decode(""));
        extraKeywords.add(StringDecoder.decode(""));
        extraKeywords.add(StringDecoder.decode(""));
        extraKeywords.add(StringDecoder.decode(""));
        extraKeywords.add(StringDecoder.decode(""));
        extraKeywords.add(StringDecoder.decode(""));
        extraKeywords.add(StringDecoder.decode(""));
    }

    /**
     * Wraps the live list instead of copying it. Changes made through the public field show
     * through the view, while callers of this method cannot add or remove entries.
     */
    public static List<String> getKeywords() {
        return Collections.unmodifiableList(keywords);
    }
}
