/*
 * Walks the app from the launcher activity through each activity it starts, up to five screens,
 * printing every screen's view tree and saving a PNG of it. Each pass builds the activity named by
 * the current intent and accepts a showing AlertDialog with its positive button. It then advances
 * the clock while the activity is the splash, and dumps the screen plus each tab after the first
 * before taking the next started intent. show prints the tree through print and renders the root
 * to target/screens when it has a size. print recurses through visible views only.
 */
package com.solroto.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solroto.app.ui.flash.FlashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in its host, Robolectric: the application, then the manifest's launcher activity, following each
 * activity it starts to MainActivity. Prints what each screen shows and saves a PNG of it under target/screens.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.together.yyfc", "com.solroto.app.ui.flash.FlashLauncherActivity");
        // The walk ends when an activity starts nothing (launch is null) or after five screens, so
        // a chain that leads back to an earlier screen cannot run forever.
        for (int screen = 1; launch != null && screen <= 5; screen++) {
            // The class comes from the intent's component, so each pass builds whatever the
            // previous activity started; a name that is not an Activity makes asSubclass throw
            // ClassCastException.
            Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, launch).setup().get();
            // The latest dialog may belong to an earlier screen, hence the isShowing check before
            // it is captured and accepted.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                // Captured before the click, because the positive button dismisses the dialog.
                show(screen + "-dialog", dialog.getWindow().getDecorView());
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            if (activity instanceof FlashActivity) {
                // Up to ten splash periods are idled, stopping as soon as the splash finishes; a
                // splash that needs two periods stops after i = 1.
                for (int i = 0; i < 10 && !activity.isFinishing(); i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FlashActivity.SPLASH_TIME_MILLIS));
                }
            }
            // Runs what is already due on the main looper without moving the clock.
            shadowOf(Looper.getMainLooper()).idle();
            show(screen + "-" + type.getSimpleName(), activity.getWindow().getDecorView());
            // Only screens with a nav_tab view get tab dumps; elsewhere findViewById returns null
            // and the tab loop is skipped.
            ViewGroup tabs = activity.findViewById(com.together.yyfc.R.id.nav_tab);
            // Starts at tab 1 because tab 0 is already in the plain screen dump.
            for (int tab = 1; tabs != null && tab < tabs.getChildCount(); tab++) {
                tabs.getChildAt(tab).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                show(screen + "-" + type.getSimpleName() + "-tab" + tab, activity.getWindow().getDecorView());
            }
            // Pops the intent this activity started; null ends the walk.
            launch = shadowOf(activity).getNextStartedActivity();
        }
    }

    /**
     * The tree is printed first, then the image is saved under the same name, as in
     * "2-MainActivity-tab1.png".
     */
    private static void show(String name, View root) throws Exception {
        System.out.println("== " + name);
        print(root, "  ");
        File dir = new File("target/screens");
        dir.mkdirs();
        // A root with zero width or height gets no image, since Bitmap.createBitmap rejects zero
        // sizes.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                // PNG is lossless, so the quality argument 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   saved " + new File(dir, name + ".png").getAbsolutePath());
        }
    }

    private static void print(View view, String indent) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String id = "";
        try {
            // Only positive ids are looked up, which excludes View.NO_ID (-1).
            id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (android.content.res.Resources.NotFoundException e) {
            // a generated id, with no name
        }
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
