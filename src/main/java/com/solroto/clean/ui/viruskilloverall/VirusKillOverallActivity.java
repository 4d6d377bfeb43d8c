/*
 * Runs a timed "overall virus kill" screen that counts to 100, changes the background at set
 * points and then opens the next page. On create it asks for two permissions through
 * RxPermissions. If both are granted, it starts three things together: a progress counter, a
 * ticker that shows the names of the storage root's top-level entries, and a Lottie animation. At
 * 100 it writes a timestamp and a random number to preferences, opens NewCleanDorveLiaPlusActivity
 * and finishes. If permission is refused, a dialog either sends the user to app settings, after
 * which onResume asks again, or closes the screen.
 */
package com.solroto.clean.ui.viruskilloverall;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.Manifest;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.text.StringDecoder;
import app.clean.util.ScanPrefs;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import com.solroto.clean.CleanModule;
import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.databinding.ActivityVirusKillOverallBinding;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.solroto.clean.widget.PageTitleView;
import com.together.yyfc.R;

import java.io.File;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.clean.task.ListUtils;
import app.clean.util.NumberUtils;
import app.prefs.PreferenceUtils;
import app.view.window.helper.AdEventDispatcher;

public final class VirusKillOverallActivity extends BaseActivity<ActivityVirusKillOverallBinding> {
    private RxPermissions rxPermissions;
    private boolean isGotoSetting;
    /**
     * These three colour ints run in order: the first fade goes from the first to the second, and
     * the second fade goes from the second to the third.
     */
    private final int pBackGround = -37544;
    private final int vBackGround = -21248;
    private final int nBackGround = -16592762;
    /**
     * Every Rx subscription made here is added to this, so onDestroy can stop the counter, the
     * ticker and the permission request with one dispose.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final void updateProgress() {
        // A one-element array lets the lambdas both read and write the counter.
        int[] progress = {0};
        // interval emits 0, 1, 2 and so on every 150 ms, and each value is shifted by one second.
        // Tick n arrives about 1000 + (n+1)×150 ms after subscribing, so 100 lands near 16.15 s.
        // takeWhile checks the value stored by the previous tick, so 100 still gets through, and
        // tick 101 completes the stream.
        Disposable disposable = Observable.interval(150L, TimeUnit.MILLISECONDS).delay(1000L, TimeUnit.MILLISECONDS, Schedulers.computation(), false).takeWhile(v -> {
            return progress[0] < 100;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> {
            // The tick index is the displayed percentage, so case 15 fires about 3.4 s in (1000 +
            // 16×150 ms).
            progress[0] = (int) v.longValue();
            switch (progress[0]) {
                case 15:
                    transitionBackgroundVirus();
                    break;
                case 30:
                    //인터넷피해검사중
                    transitionBackgroundNet();
                    break;
                case 60:
                    transitionBackgroundFinal();
                    break;
                case 100:
                    //100%완료
                    virusKillOverallEnd();
                    break;
            }
            if (v < 101L) {
                getBinding().tvProgress.setText(v + "");
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        compositeDisposable.add(disposable);
    }

    private final void virusKillOverallStart() {
        // An animation that can't be loaded leaves the page without it (instead of Lottie's default throw).
        getBinding().lottieVirusKillOverall.setFailureListener(error -> { });
        getBinding().lottieVirusKillOverall.setAnimation(StringDecoder.decode(""));
        getBinding().lottieVirusKillOverall.setImageAssetsFolder(StringDecoder.decode(""));
        getBinding().lottieVirusKillOverall.playAnimation();
    }

    private final void virusKillOverallEnd() {
        int randomInt = ScanPrefs.flag;
        Context context = CleanModule.getContext();
        // apply writes in the background, so these edits may still be pending when finish runs.
        SharedPreferences.Editor edit = PreferenceUtils.getPreferences(context, StringDecoder.decode("")).edit();
        edit.putLong(StringDecoder.decode(""), System.currentTimeMillis());
        edit.apply();
        // The random value comes back as a string, bounded by 10000 and 50000, and is parsed to an
        // int before it is stored.
        String s = NumberUtils.randomIntString(10000, 50000);
        int parseInt = Integer.parseInt(s);
        Context context3 = CleanModule.getContext();
        SharedPreferences.Editor edit2 = PreferenceUtils.getPreferences(context3, StringDecoder.decode("")).edit();
        edit2.putInt(StringDecoder.decode(""), parseInt);
        edit2.apply();
        NewCleanDorveLiaPlusActivity.Companion.start(this, 107, true);
        // Finishing here means Back from the next page does not return to a scan that has already
        // completed.
        finish();
    }

    public final void initData() {
        // checkStoragePermission reads this field, so it must be set first; the requireNonNull
        // check there throws if the order is changed.
        rxPermissions = new RxPermissions(this);
        checkStoragePermission();
    }

    private final void transitionBackgroundVirus() {
        ValueAnimator ofInt = ObjectAnimator.ofInt(getBinding().rootView, StringDecoder.decode(""), new int[]{pBackGround, vBackGround});
        // ArgbEvaluator blends each colour channel separately. Plain int interpolation would pass
        // through unrelated colours between the two values.
        ofInt.setEvaluator(new ArgbEvaluator());
        ofInt.setDuration(1000L);
        ofInt.start();
    }

    private final void transitionBackgroundNet() {
        //인터넷피해검사중변경
        ValueAnimator ofInt = ObjectAnimator.ofInt(getBinding().rootView, StringDecoder.decode(""), new int[]{vBackGround, nBackGround});
        ofInt.setEvaluator(new ArgbEvaluator());
        ofInt.setDuration(1000L);
        ofInt.start();
    }

    private final void transitionBackgroundFinal() {
        // At 60 the solid fade colour is replaced by a gradient drawable, and nothing animates it
        // after this.
        getBinding().rootView.setBackground(getDrawable(R.drawable.bg_gradient_soft_check));
    }

    private final void showPermissionDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // The check runs before show, so no dialog window is opened for an activity that is
        // already closing.
        if (isFinishing()) {
            return;
        }
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.alite_redp_send_dialog);
            WindowManager.LayoutParams p = window.getAttributes();
            p.gravity = Gravity.CENTER;
            // The view with id btnOk is held in cancle and leads to settings. The btnCancle view,
            // held in ok, closes the screen.
            TextView cancle = (TextView) AdEventDispatcher.findViewInWindow(window, p, 0, R.id.btnOk);
            TextView ok = window.findViewById(R.id.btnCancle);
            TextView title = window.findViewById(R.id.tipTxt);
            TextView content = window.findViewById(R.id.content);
            ok.setText(StringDecoder.decode(""));
            cancle.setText(StringDecoder.decode(""));
            title.setText(StringDecoder.decode(""));
            content.setText(StringDecoder.decode(""));
            cancle.setOnClickListener(view -> {
                dialog.dismiss();
                goSetting();
            });
            ok.setOnClickListener(view -> {
                dialog.dismiss();
                finish();
            });
        }
    }

    private final void goSetting() {
        Intent localIntent = new Intent(StringDecoder.decode(""));
        // The package name is appended, so the URI points at this app's own settings entry.
        localIntent.setData(Uri.parse(StringDecoder.decode("") + getPackageName()));
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The flag is set only when some activity can handle the intent. Otherwise nothing is
        // started, and onResume will not ask again.
        if (localIntent.resolveActivity(getPackageManager()) != null) {
            setIsGotoSetting(true);
            startActivity(localIntent);
        }
    }

    private final void setIsGotoSetting(boolean isGotoSetting) {
        this.isGotoSetting = isGotoSetting;
    }

    private final void checkStoragePermission() {
        String[] permissionArray = new String[]{StringDecoder.decode(""), StringDecoder.decode("")};
        RxPermissions rxPermissions = this.rxPermissions;
        Objects.requireNonNull(rxPermissions);
        // request emits a single boolean, which is true only when every listed permission is
        // granted.
        Disposable accept = rxPermissions.request(Arrays.copyOf(permissionArray, 2)).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> {
            if ((boolean) v) {
                // The counter and the ticker both wait one second and run for about 16 s, so the
                // file names stop changing just before the counter reaches 100.
                updateProgress();
                scanFiles();
                virusKillOverallStart();
            } else {
                showPermissionDialog();
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        compositeDisposable.add(accept);
    }

    private final void scanFiles() {
        long[] premTime = {0L};
        long[] pos = {0L};
        // The list is read once and covers only the direct children of the storage root. It may be
        // null when the root cannot be read.
        File[] scanFiles = Environment.getExternalStorageDirectory().listFiles();
        Disposable accept = Observable.interval(50L, TimeUnit.MILLISECONDS).delay(1000L, TimeUnit.MILLISECONDS, Schedulers.computation(), false).takeWhile(v -> {
            // The stream ends once tick 300 has been stored, about 1000 + 301×50 ms, or roughly 16
            // s.
            return premTime[0] < 300L;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(actual -> {
            premTime[0] = actual;
            // the storage root may be unreadable or empty
            if (scanFiles == null || scanFiles.length == 0) {
                return;
            }
            // The index moves forward before each display and wraps to 0 after the last entry. For
            // three entries the order is 1, 2, 0, 1 and so on, so index 0 is not shown first.
            if (pos[0] < (scanFiles.length - 1)) {
                pos[0]++;
            } else {
                pos[0] = 0L;
            }
            // Only the path is displayed; the file itself is never opened or read.
            getBinding().tvScanningProgressFile.setText(getString(R.string.scanning_file, scanFiles[(int) pos[0]].getAbsolutePath()));
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        compositeDisposable.add(accept);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListUtils.setupStatusBar(this);
        setStatusBarDarkTheme(false);
        getBinding().pageTitleView.setTitleText(getString(R.string.tool_kill_virus_overall));
        // initData starts the permission request, and the scan and animation begin only after the
        // answer arrives.
        initData();
    }

    @Override
    public void onDestroy() {
        getBinding().lottieVirusKillOverall.cancelAnimation();
        // Disposing stops any tick that would otherwise touch the binding after the view is gone.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        getBinding().lottieVirusKillOverall.pauseAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().lottieVirusKillOverall.resumeAnimation();
        // This runs on return from settings. The flag is cleared so that later resumes do not ask
        // again, and a grant now starts the counter, ticker and animation from the beginning.
        if (isGotoSetting) {
            checkStoragePermission();
            isGotoSetting = false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_virus_kill_overall;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }
}
