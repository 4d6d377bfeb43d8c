/*
 * Writes cleaning-module log lines as "where message"; info lines only when
 * Constants.PRIVATE_LOG_CONTROLER is on, caught errors always at warning level with the throwable.
 */
package com.solroto.clean.tool.wechat.bean;

import android.util.Log;

/**
 * 清理模块的日志
 */
public class Logger {

    public static void i(String tag, String where, String message) {
        if (Constants.PRIVATE_LOG_CONTROLER) {
            Log.i(tag, where + " " + message);
        }
    }

    public static void iCatch(String tag, String where, String message, Throwable e) {
        Log.w(tag, where + " " + message, e);
    }
}
