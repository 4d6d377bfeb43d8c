/*
 * Lets the user keep a list of daily scan times, each an hour, a minute and an on/off switch, and
 * asks for a permission before new times can be added. initLayout loads the saved list (or one
 * default entry) into the adapter, and initViews wires the toolbar, the bottom button and a
 * bottom-sheet time picker. Adding or toggling an entry writes the whole list back through
 * ScanPrefs.saveVirusList. A one-second timer started in initData refreshes the button text,
 * closes the permission dialog once permission is granted and rebinds every row, until onDestroy
 * disposes it.
 */
package com.solroto.clean.ui.autov;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import extra.base.prefs.JsonPrefs;

import app.callback.ItemToggleCallback;
import app.clean.task.ListUtils;
import app.clean.util.AutoVirusListType;
import app.clean.util.ScanPrefs;
import app.clean.util.ToastUtils;
import app.text.StringDecoder;
import shared.module.base.config.AppConfig2;
import shared.outline.base.helper.AdEventDispatcher;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.solroto.clean.CleanModule;
import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.ui.autov.adapter.AutoVirusAdapter;
import com.solroto.clean.ui.autov.model.AutoVirusBean;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.Ref;

/**
 * @ModuleName: 自动查毒软件
 */
public final class AutomaticVirusActivity
  extends BaseActivity
{
  /**
   * Built once in setTimePickerDialog and then only shown or hidden, so its picker keeps the last
   * time chosen.
   */
  private BottomSheetDialog bottomSheetDialog;

  private AutoVirusAdapter mAdapter;

  /**
   * Backs the adapter directly, so adapter positions are indices into this list; each change is
   * saved as a whole list.
   */
  private final ArrayList<AutoVirusBean> items = new ArrayList<>();

  /**
   * Dialog from the last button click made without permission; it may be null, and the timer
   * cancels it when permission appears.
   */
  private AlertDialog permissionDialog;

  private final CompositeDisposable compositeDisposable = new CompositeDisposable();


  /**
   * The duplicate check runs before the sheet is hidden, so a repeated time leaves the picker open
   * for another choice; otherwise the sheet closes even when the limit then rejects the add.
   */
  private void addTimerItem(int hour, int minute) {
    if (isRepeat(hour, minute)) {
      ToastUtils.show(StringDecoder.decode(""), Toast.LENGTH_SHORT);
    } else {
      final BottomSheetDialog mTimePickerDialog = this.bottomSheetDialog;
      if (mTimePickerDialog != null) {
        mTimePickerDialog.hide();
      }

      // Caps the list at 20 entries: with 20 already present, size 20 > 19 and the add is refused.
      if (this.items.size() > 19) {
        ToastUtils.show(StringDecoder.decode(""), Toast.LENGTH_SHORT);
        return;
      }

      // New entries start switched on, and only the appended row is notified.
      final AutoVirusBean model = new AutoVirusBean(hour, minute, true);
      items.add(model);
      mAdapter.notifyItemInserted(items.size() - 1);

      ScanPrefs.saveVirusList(items);
    }
  }

  private void changeBottomButtonState() {
    setBottomButtonText();

    if (AppConfig2.hasPermission(this)) {
      final AlertDialog dialog = permissionDialog;
      if (dialog != null) {
        dialog.cancel();
      }
    }
  }

  private void hideStatusBar() {
    ListUtils.hideStatusBar(this);
  }

  /**
   * Compares hour and minute only; the switch state does not count, so 8:05 off still blocks a new
   * 8:05.
   */
  private boolean isRepeat(int sHour, int sMinute) {
    for (AutoVirusBean model : items) {
      if (model.getHour() == sHour && model.getMinute() == sMinute) {
        return true;
      }
    }

    return false;
  }

  private void onBackClickListener() {
    final ImageView backView = findViewById(R.id.img_back);
    backView.setOnClickListener(view -> {
      onBackPressed();
    });
  }


  private void setBottomButtonText() {
    if (AppConfig2.hasPermission(this)) {
      ((Button) findViewById(R.id.tv_bottom_button)).setText(StringDecoder.decode(""));
    } else {
      ((Button) findViewById(R.id.tv_bottom_button)).setText(StringDecoder.decode(""));
    }
  }

  private void setHeaderTitle() {
    ((TextView) findViewById(R.id.tv_title_name)).setText(StringDecoder.decode(""));
  }

  /**
   * Permission is checked at click time, not when the listener is set, so a grant made later takes
   * effect on the next click.
   */
  private void setOnBottomButtonClick() {
    setBottomButtonText();

    ((Button) findViewById(R.id.tv_bottom_button)).setOnClickListener(v -> {
      if (AppConfig2.hasPermission(this)) {
        showTimePickerDialog();
      } else {
        permissionDialog = showPermissionDialog();
      }
    });
  }

  private void setTimePickerDialog() {
    bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
    if (bottomSheetDialog != null) {
      bottomSheetDialog.setContentView(R.layout.dialog_time_picker);
    }
    TimePicker timePicker = bottomSheetDialog == null ? null : bottomSheetDialog.findViewById(R.id.tp_time_picker);
    final TextView confirm = bottomSheetDialog == null ? null : bottomSheetDialog.findViewById(R.id.tv_confirm);

    // Mutable holders let the lambdas below update and read the same hour and minute; the 19:30
    // start is overwritten at once by the picker's own values.
    final Ref.IntRef curHour = new Ref.IntRef();
    curHour.element = 19;
    final Ref.IntRef curMinute = new Ref.IntRef();
    curMinute.element = 30;

    // Below API 23 only the older getCurrentHour/getCurrentMinute getters exist.
    if (Build.VERSION.SDK_INT < 23) {
      //noinspection ConstantConditions
      final Number hour = timePicker.getCurrentHour();
      curHour.element = hour.intValue();

      final Number minute = timePicker.getCurrentMinute();
      curMinute.element = minute.intValue();

    } else {
      //noinspection ConstantConditions
      curHour.element = timePicker.getHour();
      curMinute.element = timePicker.getMinute();
    }

    if (confirm != null) {
      // Confirm reads the holders at click time, so it uses the latest time reported by the change
      // listener.
      confirm.setOnClickListener(view -> {
        addTimerItem(curHour.element, curMinute.element);
      });
    }

    //noinspection ConstantConditions
    timePicker.setOnTimeChangedListener((picker, hourOfDay, minute) -> {
      curHour.element = hourOfDay;
      curMinute.element = minute;
    });
  }

  /**
   * Pushes the toolbar content below the status bar by the status bar height; the cast requires
   * its layout params to belong to a LinearLayout.
   */
  private void setToolBarMargin() {

    // 新增toolbarMargin
    final View addMargin = findViewById(R.id.include_toolbar_start_content);
    final ViewGroup.LayoutParams layoutParams = addMargin.getLayoutParams();
    ((LinearLayout.LayoutParams) layoutParams).topMargin = com.solroto.clean.base.BaseActivity.getStatusBarHeight();
  }

  /**
   * Returns a created but unshown dialog if the activity is finishing, and null if the window is
   * missing; otherwise the dialog is shown with a custom layout.
   */
  private AlertDialog showPermissionDialog() {
    final Context context = this;
    AlertDialog alertDialog = new AlertDialog.Builder(context).create();
    if (isFinishing()) {
      return alertDialog;
    }

    alertDialog.setCancelable(true);
    alertDialog.show();
    final Window dialogWindow = alertDialog.getWindow();
    if (dialogWindow == null) {
      return null;
    }
    // The window content is replaced only after show(), so the custom layout takes the place of
    // the default alert content.
    dialogWindow.setContentView(R.layout.dialog_float_window);

    final WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
    layoutParams.gravity = Gravity.CENTER;
    final TextView openNowView = (TextView) AdEventDispatcher.findViewWithAttributes(dialogWindow, layoutParams, 0, R.id.bt_open_now);
    openNowView.setOnClickListener(v -> {
      // Below API 23 the button does nothing; otherwise the settings intent is started with
      // request code 272, and a failure to start it is only printed.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(Uri.parse(StringDecoder.decode("") + context.getPackageName()));

        try {
          startActivityForResult(intent, 272);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });

    return alertDialog;
  }

  private void showTimePickerDialog() {
    if (bottomSheetDialog != null) {
      bottomSheetDialog.show();
    }
  }

  /**
   * Ticks every second on the main thread; the subscription is kept in compositeDisposable so
   * onDestroy can stop it.
   */
  private void startCountTimer() {
    Disposable disposable = Observable.interval(1000L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(aLong -> {
          changeBottomButtonState();

          int index = 0;
          for (AutoVirusBean model : items) {
            // Rows are rebound only while the list is idle, so nothing is rebound during a scroll;
            // the model is passed as the change payload.
            if (((RecyclerView) findViewById(R.id.recycle_view)).getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
              if (mAdapter != null) {
                mAdapter.notifyItemChanged(index, model);
              }
            }
            index++;
          }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());

    compositeDisposable.add(disposable);
  }

  @Override
  public void initData() {

    startCountTimer();
  }

  @Override
  public void initLayout(Bundle savedInstanceState) {
    setContentView(R.layout.activity_automatic_virus);

    final int pre = ScanPrefs.ZERO;
    // Stores the current time in milliseconds each time the layout is initialised.
    JsonPrefs.getPreferences(CleanModule.getContext(), StringDecoder.decode(""))
        .edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).apply();

    // 获取缓存
    String storedHoursStr = JsonPrefs.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getString(StringDecoder.decode(""), null);
    List<AutoVirusBean> storedList = null;
    // A stored value that is not a valid list fails parsing and is treated as missing.
    if (storedHoursStr != null) {
      try {
        storedList = new Gson().fromJson(storedHoursStr, new AutoVirusListType().getType());
      } catch (RuntimeException e) {
        // the shared key holds something else than the list of scan times
        storedList = null;
      }
    }

    // When nothing usable is stored, one 19:30 entry switched off is shown; it is not saved until
    // the user adds or toggles an entry.
    if (storedList != null && storedList.size() > 0) {
      items.addAll(storedList);
    } else {
      int defaultHour = 19;
      int defaultMinute = 30;
      AutoVirusBean defaultModel = new AutoVirusBean(defaultHour, defaultMinute, false);
      items.add(defaultModel);
    }

    // Toggling a row updates its bean and saves the whole list at once.
    mAdapter = new AutoVirusAdapter(items, this, new ItemToggleCallback() {
      @Override
      public void onItemToggled(int position, boolean switchState) {
        items.get(position).setSwitch(switchState);
        ScanPrefs.saveVirusList(items);
      }
    });

    ((RecyclerView) findViewById(R.id.recycle_view)).setLayoutManager(new LinearLayoutManager(this));
    ((RecyclerView) findViewById(R.id.recycle_view)).addItemDecoration(new SpacesItemDecoration());
    ((RecyclerView) findViewById(R.id.recycle_view)).setAdapter(mAdapter);
  }

  @RequiresApi(Build.VERSION_CODES.M)
  @Override
  public void initViews() {
    hideStatusBar();
    setHeaderTitle();
    setToolBarMargin();
    setOnBottomButtonClick();
    setTimePickerDialog();
    onBackClickListener();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // The same request code is used when the permission screen is opened; the button text and
    // dialog are refreshed as soon as the user returns.
    if (requestCode == 272) {
      mHandler.postDelayed(() -> {
        AppConfig2.hasPermission(this);
      }, 3000);

      // 刷新文本状态
      changeBottomButtonState();
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public void onDestroy() {
    // Stops the timer so it no longer touches views or the adapter after the activity is
    // destroyed.
    if (!compositeDisposable.isDisposed()) {
      compositeDisposable.dispose();
    }
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }
}
