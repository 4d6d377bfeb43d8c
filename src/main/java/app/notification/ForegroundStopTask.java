package app.notification;

import android.app.Service;

import app.text.StringDecoder;

import com.solroto.app.notification.NotificationService;

import m.t.c.j_2;

// Takes the service out of the foreground, ignoring any failure.
public final class ForegroundStopTask implements Runnable {
    public final NotificationService service;

    @Override
    public final void run() {
        Service service = this.service;
        int notificationId = NotificationService.notificationId;
        j_2.e(service, StringDecoder.decode(""));
        try {
            service.stopForeground(true);
        } catch (Exception e) {
        }
    }

    public ForegroundStopTask(NotificationService service) {
        this.service = service;
    }
}
