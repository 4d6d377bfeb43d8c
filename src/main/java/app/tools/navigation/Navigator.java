/*
 * Opens the app's tool screens from any Context, choosing for each tool between the tool itself
 * and a result screen. Most launch methods first ask a ScanPrefs predicate. When it returns true,
 * the tool activity starts. Otherwise a result screen opens instead: a finish page through
 * launchFinishPage, NewCleanDorveLiaPlusActivity through launchDorveLia with a fixed code, or, for
 * Wi-Fi, the scan result activity. Callers reach the methods through the shared launcher instance,
 * and launchWifiSecurity also consults the shared networkHelper before anything opens.
 */
package app.tools.navigation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Bundle;

import app.clean.util.ScanPrefs;
import app.clean.util.ToastUtils;
import app.device.probe.net.FileDeleteTask;
import app.text.StringDecoder;

import com.solroto.clean.ui.telbetor.TelbeTorActivity;
import com.solroto.clean.ui.autov.AutomaticVirusActivity;
import com.solroto.clean.ui.clean.activity.NowCleanActivity;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.solroto.clean.ui.softwarecheck.SoftwareCheckActivity;
import com.solroto.clean.ui.toolbox.PayEnvironmentActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityResultActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanActivity;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;
import com.together.yyfc.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation helper that opens the tool pages or their finish pages.
 */
public final class Navigator {

    /**
     * Shared instance; the null argument only selects the marker constructor, which delegates to
     * the no-arg one.
     */
    public static final Launcher launcher = new Launcher(null);
    /**
     * Network check used by launchWifiSecurity.
     */
    public static final FileDeleteTask networkHelper = new FileDeleteTask();

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * Opens TelbeTorActivity when ScanPrefs.isSyncDue returns true; otherwise it shows the
         * DorveLia result page with code 101.
         */
        public final void launchTelbeTor(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            if (ScanPrefs.isSyncDue()) {
                Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
                context.startActivity(new Intent(context,
                        TelbeTorActivity.class));
            } else {
                launchDorveLia(context, 101);
            }
        }

        /** The account and phone security check (TelbeTor), or its finish page when it ran lately. */
        public final void launchSecurityCheck(Context context) {
            // Delegates unchanged, so both entry points share one ScanPrefs check and one
            // fallback.
            launchTelbeTor(context);
        }

        /** One-key speed-up, or its finish page when it ran lately. */
        public final void launchSpeedUp(Context context) {
            // Delegates unchanged to launchOneKeySpeed and its ScanPrefs.isCacheExpired check.
            launchOneKeySpeed(context);
        }

        /** The overall virus kill that gives the security score, or its finish page when it ran lately. */
        public final void launchScoreCheck(Context context) {
            // Delegates unchanged to launchVirusKill and its ScanPrefs.isLongExpired check.
            launchVirusKill(context);
        }

        /**
         * Always opens AutomaticVirusActivity, with no ScanPrefs check and an empty extras bundle.
         */
        public final void launchAutomaticVirus(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context,
                     AutomaticVirusActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }

        /**
         * When ScanPrefs.isRefreshDue is false, the finish page is titled with the super power
         * saving string instead.
         */
        public final void launchSuperPower(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            if (ScanPrefs.isRefreshDue()) {
                Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
                // Goes through the private helper, which skips the launch when the context is
                // null.
                startActivity(context , PhoneSuperPowerActivity.class);
            } else {
                String finishTitle = context.getString(R.string.tool_super_power_saving);
                Intrinsics.checkNotNullExpressionValue(finishTitle, StringDecoder.decode(""));
                launchFinishPage(context , finishTitle);
            }
        }

        /**
         * The tool here is PhoneCleanActivity. The same title string goes into its extras, and it
         * is also used for the finish page when ScanPrefs.isCacheExpired is false.
         */
        public final void launchOneKeySpeed(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            if (ScanPrefs.isCacheExpired()) {
                Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
                Bundle bundle = new Bundle();
                String title = context.getString(R.string.tool_one_key_speed);
                bundle.putString(StringDecoder.decode(""), title);
                Intent intent = new Intent(context,PhoneCleanActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                String finishTitle = context.getString(R.string.tool_one_key_speed);
                Intrinsics.checkNotNullExpressionValue(finishTitle, StringDecoder.decode(""));
                launchFinishPage(context , finishTitle);
            }
        }

        /**
         * Opens NowCleanActivity when ScanPrefs.isShortExpired returns true; otherwise it opens
         * the finish page with the suggest-clean title.
         */
        public final void launchSuggestClean(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            if (ScanPrefs.isShortExpired()) {
                Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
                startActivity(context , NowCleanActivity.class);
            } else {
                String finishTitle = context.getString(R.string.tool_suggest_clean);
                Intrinsics.checkNotNullExpressionValue(finishTitle, StringDecoder.decode(""));
                launchFinishPage(context , finishTitle);
            }
        }

        /**
         * Starts NewCleanFinishPlusActivity with the title and a boolean true in its extras.
         * NEW_TASK is added only for an Application context, because starting an activity from
         * outside an Activity needs that flag. Any exception from the launch is printed and
         * swallowed, so callers never see a failed start.
         */
        public final void launchFinishPage(Context context, String title) {
            Bundle bundle = new Bundle();
            String key = StringDecoder.decode("");
            bundle.putString(key, title);
            key = StringDecoder.decode("");
            bundle.putBoolean(key, true);
            try {
                Intent intent = new Intent();
                intent.setClass(context, NewCleanFinishPlusActivity.class);
                if (context instanceof Application) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.putExtras(bundle);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        public final void launchDorveLia(Context context, int finishType) {
            // Delegates to the companion's start with the given code and false; the callers here
            // pass 101, 102 or 107.
            NewCleanDorveLiaPlusActivity.Companion.start(context, finishType, false);
        }

        /**
         * Opens VirusKillOverallActivity when ScanPrefs.isLongExpired returns true; otherwise it
         * opens the DorveLia page with code 107.
         */
        public final void launchVirusKill(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            if (ScanPrefs.isLongExpired()) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context,
                         VirusKillOverallActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                launchDorveLia(context, 107);
            }
        }

        /**
         * Opens PayEnvironmentActivity when ScanPrefs.isPollDue returns true; otherwise it opens
         * the DorveLia page with code 102.
         */
        public final void launchPayEnvironment(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            if (ScanPrefs.isPollDue()) {
                Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
               Intent intent = new Intent(context,
                        PayEnvironmentActivity.class);
               context.startActivity(intent);
            } else {
                launchDorveLia(context, 102);
            }
        }

        /**
         * Opens PhoneCoolingActivity when ScanPrefs.isCheckDue returns true; otherwise it opens
         * the finish page titled with the low-temperature string.
         */
        public final void launchCooling(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            if (ScanPrefs.isCheckDue()) {
                Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
                 Intent intent = new Intent(context,
                         PhoneCoolingActivity.class);
                context.startActivity(intent);
            } else {
                String finishTitle = context.getString(R.string.tool_phone_temperature_low);
                Intrinsics.checkNotNullExpressionValue(finishTitle, StringDecoder.decode(""));
                launchFinishPage(context , finishTitle);
            }
        }

        /**
         * When ScanPrefs.isRetryDue returns true, SoftwareCheckActivity starts, with NEW_TASK
         * added for any non-Activity context.
         */
        public final void launchSoftwareCheck(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            if (ScanPrefs.isRetryDue()) {
                 Bundle bundle = new Bundle();
                Intent intent = new Intent(context,
                        SoftwareCheckActivity.class);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                // This finish page is built here rather than through launchFinishPage. Only the
                // title extra is set, with no boolean extra and no NEW_TASK flag, and exceptions
                // are printed and swallowed.
                Intent intent = (new Intent()).putExtra(StringDecoder.decode(""),
                        context.getString(R.string.tool_soft_check));
                Intrinsics.checkNotNullExpressionValue(intent, StringDecoder.decode(""));
                try {
                    intent.setClass(context, NewCleanFinishPlusActivity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Without a network, only a toast appears and nothing opens; otherwise
         * ScanPrefs.isUpdateDue picks between the scan screen and the result screen.
         */
        public final void launchWifiSecurity(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intent intent;
            if (!Navigator.networkHelper.isNetworkAvailable(context)) {
                ToastUtils.show(StringDecoder.decode(""), 0);
            } else if (ScanPrefs.isUpdateDue()) {
                intent = new Intent(
                        context, WiFiSecurityScanActivity.class);
                context.startActivity(intent);
            } else {
                intent = new Intent(
                        context, WiFiSecurityResultActivity.class);
                context.startActivity(intent);
            }
        }

        /**
         * Returns true only on Android O or later, and only when the launcher supports pin
         * requests and the app has no pinned shortcut yet. Below O it returns false without
         * touching ShortcutManager.
         */
        public final boolean isShortcutPinSupported(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return false;
            }
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            return shortcutManager.isRequestPinShortcutSupported() && shortcutManager.getPinnedShortcuts().isEmpty();
        }

        /**
         * Marker constructor used by the static launcher field; its argument is ignored.
         */
        public Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Builds the intent before the null check, then starts it only when context is non-null;
         * no flags are added.
         */
        private void startActivity(Context context, Class<?> clazz) {
              Intent intent = new Intent(context, clazz);
            if(context != null) {
                context.startActivity(intent);
            }
        }
    }
}
