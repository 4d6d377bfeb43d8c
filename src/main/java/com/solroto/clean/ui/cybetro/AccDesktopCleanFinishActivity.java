package com.solroto.clean.ui.cybetro;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.clean.task.ListUtils;
import app.clean.util.NumberUtils;
import app.clean.util.ScanPrefs;
import app.text.StringDecoder;

import com.solroto.clean.ui.clean.activity.NowCleanActivity;
import com.together.yyfc.R;

public final class AccDesktopCleanFinishActivity extends Activity {
  @Override
  public void finish() {
    super.finish();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    if (Build.VERSION.SDK_INT >= 23) {
      ListUtils.setStatusBarColor(
          this, this.getResources().getColor(android.R.color.transparent), true);
    } else {
      ListUtils.setStatusBarColor(
          this, this.getResources().getColor(android.R.color.transparent), false);
    }

    this.setContentView(R.layout.activity_acc_widget_clean_finish_layout);
    int randomValue;
    if (ScanPrefs.isRecheckDue()) {
      randomValue = NumberUtils.randomInt(10, 30);
      View memoryView = this.findViewById(R.id.tv_cleaned_memory);
      StringBuilder builder = new StringBuilder();
      String prefix = StringDecoder.decode("");
      ((TextView)memoryView).setText(builder.append(prefix).append(randomValue).append("").toString());
      ((TextView)this.findViewById(R.id.tv_cleaned_memory_sub))
          .setText(StringDecoder.decode(""));
    } else {
      ((TextView)this.findViewById(R.id.tv_cleaned_memory))
          .setText(StringDecoder.decode(""));
      ((TextView)this.findViewById(R.id.tv_cleaned_memory_sub))
          .setText(StringDecoder.decode(""));
    }

    randomValue = NumberUtils.randomInt(300, 800);
    TextView garbageView = (TextView)this.findViewById(R.id.tv_storage_garbage);
    StringBuilder storageBuilder = new StringBuilder();
    CharSequence suffix = StringDecoder.decode("");
    garbageView.setText(storageBuilder.append(randomValue).append(suffix).toString());
    View clickView = this.findViewById(R.id.tv_goCleanStorage);
    clickView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          AccDesktopCleanFinishActivity.openNowCleanActivity(AccDesktopCleanFinishActivity.this, view);
        }
      });
    clickView = this.findViewById(R.id.scene_close);
    clickView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          AccDesktopCleanFinishActivity.closeActivity(AccDesktopCleanFinishActivity.this, view);
        }
      });
    if (!ScanPrefs.isShortExpired()) {
      ((ConstraintLayout)this.findViewById(R.id.memory_view)).setVisibility(View.GONE);
      ((TextView)this.findViewById(R.id.tv_goCleanStorage)).setVisibility(View.GONE);
    }

  }

  public static void openNowCleanActivity(AccDesktopCleanFinishActivity activity,
      View view) {
    Intent intent = new Intent();
    intent.setClass(activity, NowCleanActivity.class);
    activity.startActivity(intent);
    activity.finish();
  }

  public static void closeActivity(AccDesktopCleanFinishActivity activity, View view) {
    activity.finish();
  }
}
