package app.anti.probe;

import android.net.LocalServerSocket;

import app.text.StringDecoder;

public class SocketChecker {
    public static class SingletonHolder {
        public static final SocketChecker INSTANCE = new SocketChecker();
    }

    public final String[] socketNames = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };

    public volatile LocalServerSocket serverSocket = null;

    private SocketChecker() {
        // no-op
    }
}
