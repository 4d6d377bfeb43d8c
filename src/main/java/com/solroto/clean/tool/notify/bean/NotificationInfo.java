package com.solroto.clean.tool.notify.bean;

import android.app.PendingIntent;
import android.graphics.Bitmap;

/** A notification that the clean service took out of the status bar. */
public class NotificationInfo {
    public String pkg;
    public String appName;
    public CharSequence title;
    public CharSequence content;
    public PendingIntent intent;
    public long time;
    public Bitmap icon;
}
