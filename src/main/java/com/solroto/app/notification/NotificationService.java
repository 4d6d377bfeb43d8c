/*
 * Runs a started service that shows one ongoing notification, which opens MainActivity when
 * tapped. onCreate shows it, and onStartCommand later shows it again or removes it depending on
 * the intent's action. On API 26 and up the notification puts the service in the foreground, and a
 * stored flag decides whether a stop task is posted afterwards. Below 26 that flag decides whether
 * the notification is posted at all.
 */
package com.solroto.app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import app.text.StringDecoder;
import app.notification.ForegroundStopTask;
import app.clean.task.ListUtils;

import com.solroto.app.ui.main.MainActivity;
import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class NotificationService extends Service {
   public static final int defaultValue = 0;
   /**
    * Fetched on the first getValue call and cached after that; a null system service throws
    * instead of returning null.
    */
   public final Lazy notificationManagerLazy = ListUtils.lazy(new Function0() {
      public Object invoke() {
         Object systemService = NotificationService.this.getSystemService(StringDecoder.decode(""));
         if (systemService == null) {
            throw new NullPointerException(StringDecoder.decode(""));
         } else {
            return (NotificationManager)systemService;
         }
      }
   });
   public final String channelId;
   public final int notificationId;

   public NotificationService() {
      this.channelId = StringDecoder.decode("");
      // showNotification, notify and cancel all use this one id, so cancel removes the
      // notification posted earlier.
      this.notificationId = 8888;
   }

   public final NotificationManager getNotificationManager() {
      return (NotificationManager)this.notificationManagerLazy.getValue();
   }

   @Override
   public IBinder onBind(final Intent intent) {
      // Returning null means clients cannot bind; the service only runs when started.
      return null;
   }

   @Override
   public void onCreate() {
      super.onCreate();
      this.showNotification();
   }

   @Override
   public int onStartCommand(final Intent intent, int flags, int startId) {
      if (intent != null) {
         String action = intent.getAction();
         if (action != null) {
            // Switches on the hash and then confirms with equals, because different strings can
            // share a hash code. An action that matches neither case does nothing.
            switch(action.hashCode()) {
            case -2118782451:
               if (action.equals(StringDecoder.decode(""))) {
                  try {
                     // On API 26 and up stopForeground(true) removes the notification along with
                     // foreground state. Below that the notification came from notify, so it is
                     // cancelled by id. Any exception is caught and the command still returns.
                     if (Build.VERSION.SDK_INT >= 26) {
                        this.stopForeground(true);
                     } else {
                        this.getNotificationManager().cancel(this.notificationId);
                     }
                  } catch (Exception e) {
                  }
               }
               break;
            case 1408441965:
               if (action.equals(StringDecoder.decode(""))) {
                  this.showNotification();
               }
               break;
            }
         }
      }

      // 1 is START_STICKY: after the system kills the service it recreates it, and onStartCommand
      // may then receive a null intent, which the check above handles.
      return 1;
   }

   public final boolean isNotificationEnabled() {
      String key = StringDecoder.decode("");
      MMKV mmkv = MMKV.mmkvWithID("com.sampleapp.privacy", 2);
      // An absent key counts as enabled, so only a stored false turns the notification off.
      boolean enabled = true;
      boolean stored;
      if (mmkv.containsKey(key)) {
         stored = mmkv.decodeBool(key);
      } else {
         stored = true;
      }

      if (!stored) {
         enabled = false;
      }

      return enabled;
   }

   public final void showNotification() {
      if (Build.VERSION.SDK_INT >= 26) {
         // Importance 4 is IMPORTANCE_HIGH. Lights, vibration and sound are all turned off, so the
         // notification shows without alerting.
         NotificationChannel channel = new NotificationChannel(this.channelId, StringDecoder.decode(""), 4);
         channel.enableLights(false);
         channel.enableVibration(false);
         channel.setSound(null, null);
         channel.setLockscreenVisibility(0);
         this.getNotificationManager().createNotificationChannel(channel);
      }

      // 134217728 is FLAG_UPDATE_CURRENT, combined with FLAG_IMMUTABLE. Ongoing with auto-cancel
      // off means a tap does not dismiss the notification.
      NotificationCompat.Builder builder = (new NotificationCompat.Builder(this, this.channelId)).setSmallIcon(com.together.yyfc.R.mipmap.app_logo).setLargeIcon(BitmapFactory.decodeResource(this.getResources(), com.together.yyfc.R.mipmap.app_logo)).setContentTitle(this.getString(com.together.yyfc.R.string.app_name)).setContentText(StringDecoder.decode("")).setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 134217728 | PendingIntent.FLAG_IMMUTABLE)).setOngoing(true).setAutoCancel(false);
      Notification notification = builder.build();
      int useForeground;
      if (Build.VERSION.SDK_INT >= 26) {
         useForeground = 1;
      } else {
         useForeground = 0;
      }

      if (useForeground != 0) {
         try {
            // Runs on API 26 and up whatever the stored flag says; an exception here is ignored,
            // and the flag check below still runs.
            this.startForeground(this.notificationId, notification);
         } catch (Exception e) {
         }

         // When the flag is off, a ForegroundStopTask for this service is posted to the main
         // looper to run 100 ms later.
         if (!this.isNotificationEnabled()) {
            (new Handler(Looper.getMainLooper())).postDelayed(new ForegroundStopTask(this), 100L);
         }
      } else if (this.isNotificationEnabled()) {
         // Below API 26 nothing is shown when the flag is off, and the service does not enter the
         // foreground.
         this.getNotificationManager().notify(this.notificationId, notification);
      }

   }
}
