package com.solroto.clean;

import android.content.Context;
import android.content.ContextWrapper;

import app.clean.util.AppContextHolder;
import app.core.DatabaseHolder;
import app.core.InitTask;

/**
 * The clean module: created with the application's context at start, and hands that context to the module's code.
 */
public final class CleanModule extends ContextWrapper {

    public static final Companion Companion = new Companion();

    private static Context context;

    public CleanModule(Context base) {
        super(base);
        Context app = base.getApplicationContext();
        context = app != null ? app : base;
        AppContextHolder.setContext(context);
        if (context instanceof android.app.Application) {
            // Opens the module's databases (and its notification channel) as the module starts.
            DatabaseHolder.application = (android.app.Application) context;
            new InitTask(new DatabaseHolder(), (android.app.Application) context).run();
        }
    }

    public static Context getContext() {
        return context;
    }

    public static final class Companion {
        public Context getContext() {
            return CleanModule.context;
        }
    }
}
