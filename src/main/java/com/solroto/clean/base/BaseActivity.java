/*
 * Base activity that inflates the subclass's layout from getLayoutId, binds it with data binding
 * and exposes the binding through getBinding. onCreate runs in a fixed order. On API 26 only, it
 * clears the screen orientation when the theme is translucent or floating, then applies the dark
 * status-bar theme, then installs the content view. The public setContentView overloads do
 * nothing, so the layout can only come from getLayoutId. A static Companion reads the status bar
 * height from the module's shared context.
 */
package com.solroto.clean.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.clean.task.ListUtils;
import app.text.StringDecoder;

import com.solroto.clean.CleanModule;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity<Binding extends ViewDataBinding> extends AppCompatActivity {

  public static final Companion Companion;

  /**
   * Set only in the private setContentView during onCreate, so reading it earlier through
   * getBinding throws.
   */
  private Binding binding;
  private boolean isOpenImmersive = true;
  private boolean statusBarDarkTheme = true;

  @LayoutRes
  public abstract int getLayoutId();

  /** 判断Activity是否为透明或浮动 */
  public final boolean isTranslucentOrFloating() {
    // Stays false if any reflective step fails, so onCreate then skips the orientation change.
    boolean isTranslucentOrFloating = false;
    try {
      // Reads a static int array field by reflection, which is why get(null) needs no instance.
      int[] styleableRes =
          (int[]) Class.forName(StringDecoder.decode(""))
              .getField(StringDecoder.decode(""))
              .get(null);
      final TypedArray ta = obtainStyledAttributes(styleableRes);
      // Resolves a public ActivityInfo method that takes the styled attributes; invoke(null, ta)
      // needs it to be static and to return a boolean.
      final Method m =
          ActivityInfo.class.getMethod(
              StringDecoder.decode(""), TypedArray.class);
      m.setAccessible(true);
      isTranslucentOrFloating = (boolean) m.invoke(null, ta);
      m.setAccessible(false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return isTranslucentOrFloating;
  }

  /** 设置Activity的屏幕方向 */
  public final boolean fixOrientation(int screenOrientation) {
    try {
      // Reads this activity's ActivityInfo through a private field of Activity and overwrites
      // screenOrientation in place. Returns false, leaving the orientation unchanged, if the field
      // cannot be found or read.
      Field field = Activity.class.getDeclaredField(StringDecoder.decode(""));
      field.setAccessible(true);
      ActivityInfo activityInfo = (ActivityInfo) field.get(this);
      activityInfo.screenOrientation = screenOrientation;
      field.setAccessible(false);
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Only on API 26, and only for translucent or floating activities, is the orientation reset to
    // unspecified; every other version skips both reflective calls.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
      if (isTranslucentOrFloating()) {
        fixOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
      }
    }
    // Forces the dark status-bar theme on every creation; a subclass can switch it off with
    // setStatusBarDarkTheme(false) after super.onCreate.
    setStatusBarDarkTheme(true);
    // Runs after super.onCreate so the inflater and window are ready; getBinding is usable from
    // here on.
    setContentView();
  }

  public void _$_clearFindViewByIdCache() {
  }

  private void setContentView() {
    // Inflated with no parent, so the root element's XML layout params are not resolved against a
    // container.
    final View view = getLayoutInflater().inflate(getLayoutId(), null, false);
    // Calls the superclass directly because this class's own setContentView overloads ignore their
    // arguments.
    super.setContentView(view);
    // Throws NullPointerException if bind returns null, so getBinding never hands out a null
    // binding.
    binding = Objects.requireNonNull(DataBindingUtil.bind(view));
  }

  /**
   * Ignores the view. All three overloads do nothing, so a subclass cannot replace the layout
   * installed from getLayoutId.
   */
  @CallSuper
  @Override
  public void setContentView(View v) {
  }

  @CallSuper
  @Override
  public void setContentView(View v, ViewGroup.LayoutParams params) {
  }

  @CallSuper
  @Override public void setContentView(int layoutResID) {
  }

  /**
   * Does nothing, so this call never changes the platform immersive flag; isOpenImmersive is kept
   * as a separate field.
   */
  @Override
  public void setImmersive(boolean isOk) {
  }

  public final void startActivity(Class<?> clz) {
    this.startActivity(new Intent(this, clz));
  }

  public static final int getStatusBarHeight() {
    return Companion.getStatusBarHeight2();
  }

  public final Binding getBinding() {
    Binding binding = this.binding;
    // Throws Kotlin's uninitialized-property exception instead of returning null, for example when
    // called before onCreate.
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
    }

    return binding;
  }

  public final boolean getStatusBarDarkTheme() {
    return this.statusBarDarkTheme;
  }

  public final void setStatusBarDarkTheme(boolean statusBarDarkTheme) {
    this.statusBarDarkTheme = statusBarDarkTheme;
    // Stores the flag and applies it to this activity's status bar straight away, so the getter
    // reports the last value applied.
    ListUtils.applyStatusBarTheme(this, statusBarDarkTheme);
  }

  public final boolean isOpenImmersive() {
    return this.isOpenImmersive;
  }

  public final void setOpenImmersive(boolean isOpenImmersive) {
    this.isOpenImmersive = isOpenImmersive;
  }

  public static final class Companion {
    public final int getStatusBarHeight() {
      return getStatusBarHeight2();
    }

    /**
     * Uses the module's shared context rather than an activity, so the static accessor works
     * without an instance.
     */
    public final int getStatusBarHeight2() {
      return ListUtils.getStatusBarHeight(
          CleanModule.Companion.getContext());
    }

    /**
     * The marker argument is never read; the static initializer passes null.
     */
    public Companion(DefaultConstructorMarker marker) {
    }
  }

  static {
    Companion = new BaseActivity.Companion(null);
  }
}
