/*
 * Supplies the activity's default view model factory to the ViewModelLazy built in MainActivity,
 * and is called when that view model is first read.
 */
package com.solroto.app.ui.main;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactory(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

}
