/*
 * Writes Android log lines whose tag names the calling class, method and line read from the
 * current thread's stack trace, with public static switches per level. logInfo and logError both
 * go through getCallerElement and then buildLogMessage, while d uses the plain tag instead.
 */
package app.clean.util;

import android.text.TextUtils;
import android.util.Log;

import app.text.StringDecoder;

public class Logger2 {

    public static String tag = StringDecoder.decode("");
    public static boolean warnEnabled = true;
    public static boolean errorEnabled = true;
    public static boolean infoEnabled = true;
    public static boolean debugEnabled = true;

    public static void logInfo(String msg) {
        if( !infoEnabled ) return;

        StackTraceElement caller = getCallerElement();
        // The composed caller text becomes the Log tag, and the message is the body.
        Log.i( buildLogMessage( caller ), String.valueOf( msg ) );
    }

    public static void logError(String msg) {
        if( !errorEnabled ) return;

        StackTraceElement caller = getCallerElement();
        Log.e( buildLogMessage( caller ), String.valueOf( msg ) );
    }

    public static String buildLogMessage( StackTraceElement caller ) {
        String format = StringDecoder.decode("");
        String className = caller.getClassName();
        int index = className.lastIndexOf( StringDecoder.decode("") );
        // Keeps the part after the last separator; with none found, index -1 keeps the whole name,
        // and Math.min stops a trailing separator from indexing past the end.
        String callingClass = className.substring( Math.min( index + 1, className.length() ) );
        String methodName = caller.getMethodName();
        int lineNumber = caller.getLineNumber();
        String logMsg = String.format( format, callingClass, methodName, lineNumber );
        if( !TextUtils.isEmpty( tag ) ) {
            logMsg = tag + StringDecoder.decode("") + logMsg;
        }
        return logMsg;
    }

    public static StackTraceElement getCallerElement() {
        // Fixed depth: the array begins with getStackTrace's own frames, then getCallerElement,
        // then logInfo or logError, so index 4 matches only that exact chain, and a shorter stack
        // throws ArrayIndexOutOfBoundsException.
        int stackIndex = 4;
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        return stackTraceElements[stackIndex];
    }

    public static void d(String msg) {
        if( !debugEnabled ) return;

        Log.d( TextUtils.isEmpty( tag ) ? Logger2.class.getSimpleName() : tag, String.valueOf( msg ) );
    }

}
