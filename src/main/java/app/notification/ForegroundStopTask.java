/*
 * Runnable that, when run, takes the given NotificationService out of the foreground and swallows
 * any exception the call throws.
 */
package app.notification;

import android.app.Service;

import app.text.StringDecoder;

import com.solroto.app.notification.NotificationService;

import kotlin.jvm.internal.Intrinsics;

// Takes the service out of the foreground, ignoring any failure.
public final class ForegroundStopTask implements Runnable {
    public final NotificationService service;

    @Override
    public final void run() {
        Service service = this.service;
        int notificationId = this.service.notificationId;
        Intrinsics.checkNotNullParameter(service, StringDecoder.decode(""));
        try {
            // Passing true also removes the foreground notification.
            service.stopForeground(true);
        } catch (Exception e) {
        }
    }

    public ForegroundStopTask(NotificationService service) {
        this.service = service;
    }
}
