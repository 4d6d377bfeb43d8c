/*
 * Static holders shared across the app for the two Room databases, the recorder, the application
 * and a main-thread Handler; InitTask fills in the databases and the recorder.
 */
package app.core;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.solroto.clean.room.AppDataBase;
import com.solroto.clean.room.clean.AppPathDataBase;

import app.core.recorder.DefaultRecorder;
import app.lib.clean.core.di.component.Recorder;

public class DatabaseHolder {

     public static AppDataBase database;

     public static Recorder recorder;

     public static Handler mainHandler = new Handler(Looper.getMainLooper());

     public static Application application;

     public static AppPathDataBase pathDatabase;

     /**
      * Creates a DefaultRecorder on first use. If construction throws, the error is printed and
      * null is returned.
      */
     public static Recorder getRecorder(){
            try {
                 if (recorder == null) {
                      recorder = new DefaultRecorder(null);
                 }
            } catch (Exception e) {
                 e.printStackTrace();
            }
            return recorder;
     }



}
