/*
 * Implements Cleaner with no members of its own; the constructor only makes four decode calls and
 * discards their results.
 */
package app.clean.util;

import app.text.StringDecoder;

public class DefaultCleaner implements Cleaner{

    public DefaultCleaner() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

}
