package com.solroto.clean.ui.cybetro;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import app.cybetro.AccDesktopAnimationListener;
import app.clean.task.ListUtils;
import app.text.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.together.yyfc.R;

public final class AccDesktopAnimationActivity extends Activity {
  public Context context = this;

  public String animationImage = StringDecoder.decode("");

  public String animationJson = StringDecoder.decode("");

  public final Context getContext() {
    return this.context;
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

    this.setContentView(R.layout.activity_widget_acc_animation_layout);
    // Without its animation file the speed-up ends as when the animation ends
    ((LottieAnimationView)this.findViewById(R.id.lottie_animation))
        .setFailureListener(error -> new AccDesktopAnimationListener(this).onAnimationEnd(new ValueAnimator()));
    ((LottieAnimationView)this.findViewById(R.id.lottie_animation))
        .setImageAssetsFolder(this.animationImage);
    ((LottieAnimationView)this.findViewById(R.id.lottie_animation))
        .setAnimation(this.animationJson);
    ((LottieAnimationView)this.findViewById(R.id.lottie_animation)).playAnimation();
    ((LottieAnimationView)this.findViewById(R.id.lottie_animation))
        .addAnimatorListener(new AccDesktopAnimationListener(this));
  }
}
