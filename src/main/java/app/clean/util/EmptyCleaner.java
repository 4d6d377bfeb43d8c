/*
 * Implements Cleaner with no members; constructing it only runs four decode calls and discards
 * their results.
 */
package app.clean.util;

import app.text.StringDecoder;

public class EmptyCleaner implements Cleaner{

    public EmptyCleaner() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

}
