/*
 * Runnable that does startup work with a DatabaseHolder and Application. It registers the
 * notification channel on API 26 and above, and schedules a SchedulerTask 8 seconds later when
 * AppConfig2 is enabled. It also installs a new DefaultRecorder and builds the two Room databases
 * into the DatabaseHolder static fields. Because those fields are static, the holder instance is
 * only checked for null.
 */
package app.core;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.room.Room;

import config.AppConfig2;
import app.core.recorder.DefaultRecorder;
import app.scheduler.Scheduler;
import app.scheduler.SchedulerTask;

import app.clean.util.AppContextHolder;
import app.clean.util.NotificationHelper;
import app.text.StringDecoder;

import com.solroto.clean.room.AppDataBase;
import com.solroto.clean.room.clean.AppPathDataBase;

import java.util.Objects;

public final class InitTask implements Runnable {

    public final DatabaseHolder holder;

    public final Application app;

    public InitTask(DatabaseHolder holder, Application app) {
        this.holder = holder;
        this.app = app;
    }

    @Override
    public final void run() {
        DatabaseHolder _this_ = this.holder;
        Application app = this.app;
        Objects.requireNonNull(_this_);

        String id = NotificationHelper.CHANNEL_ID;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created with low importance; the DND bypass, lockscreen visibility
            // and light colour (the ARGB int 0xFFFF0000) are set before it is registered.
            NotificationChannel channel = new NotificationChannel(NotificationHelper.CHANNEL_ID, NotificationHelper.DEFAULT_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            channel.canBypassDnd();
            channel.enableLights(true);
            channel.setLockscreenVisibility(-1);
            channel.setLightColor(-65536);
            channel.setShowBadge(true);
            channel.getAudioAttributes();
            channel.getGroup();
            channel.setBypassDnd(true);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{100, 100, 200});

            NotificationManager mNotificationManager = (NotificationManager) AppContextHolder.getContext().
                    getSystemService(StringDecoder.decode(""));
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(channel);
            }
        }

        Scheduler scheduler = Scheduler.getInstance();
        Objects.requireNonNull(scheduler);
        if (AppConfig2.isEnabled()) {
            scheduler.handler.postDelayed(new SchedulerTask(scheduler), 8000L);
        }


        // Replaces any recorder that DatabaseHolder.getRecorder created earlier.
        DatabaseHolder.recorder = new DefaultRecorder(null);
        try {
            // allowMainThreadQueries lets queries run on the UI thread, and
            // fallbackToDestructiveMigration recreates the database rather than failing when no
            // migration path exists. Any exception is printed, and any field not yet assigned
            // stays as it was.
            DatabaseHolder.database = Room.databaseBuilder(app.getApplicationContext(),
                    AppDataBase.class, StringDecoder.decode("")).
                    allowMainThreadQueries().fallbackToDestructiveMigration().build();
            // Filled from a prepackaged asset when the database file is first created.
            DatabaseHolder.pathDatabase = Room.databaseBuilder(app.getApplicationContext(),
                    AppPathDataBase.class, StringDecoder.decode("")).
                    createFromAsset(StringDecoder.decode("")).
                    allowMainThreadQueries().fallbackToDestructiveMigration().build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
