package app.thread;

import android.os.HandlerThread;

/**
 * A HandlerThread named after the class that owns it.
 */
public class NamedHandlerThread extends HandlerThread {

    public NamedHandlerThread(String name, String owner) {
        super(ThreadNames.makeThreadName(name, owner));
    }
}
