/*
 * Implements Cleaner without members; its constructor only makes four discarded decode calls.
 */
package app.clean.util;

import app.text.StringDecoder;

public class NoOpCleaner implements Cleaner{

    public NoOpCleaner() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

}
