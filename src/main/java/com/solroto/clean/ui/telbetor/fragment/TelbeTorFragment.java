package com.solroto.clean.ui.telbetor.fragment;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ad.event.AdEventDispatcher;
import app.telbetor.task.AnimationCompleteTask;
import app.telbetor.task.ReloadDataTask;
import app.telbetor.task.UpdateAdapterItemSafeTask;
import app.telbetor.task.UpdateAdapterItemTask;
import app.toolbox.model.ScanCallback;
import app.toolbox.model.ScanCallbackItem;
import app.clean.util.Logger2;
import app.clean.util.ScanPrefs;
import app.text.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.CleanModule;
import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.solroto.clean.ui.toolbox.BanScrollLayoutManager;
import com.solroto.clean.ui.toolbox.adapter.TelbeTorAdapter;
import com.together.yyfc.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;

public final class TelbeTorFragment extends SimpleFragment {
  private final String animationImage = StringDecoder.decode("");

  private final String animationJson = StringDecoder.decode("");

  private final Handler mHandle = new Handler();

  private TelbeTorAdapter mAdapter;

  private boolean isViewDestroy;

  public Disposable mDisposable;

  private final List<ScanCallbackItem> mPayData =
      CollectionsKt.listOf(
          new ScanCallbackItem(R.mipmap.scan_waiting, StringDecoder.decode(""), ScanCallback.DEFAULT),
          new ScanCallbackItem(R.mipmap.scan_waiting, StringDecoder.decode(""), ScanCallback.DEFAULT),
          new ScanCallbackItem(R.mipmap.scan_waiting, StringDecoder.decode(""), ScanCallback.DEFAULT),
          new ScanCallbackItem(R.mipmap.scan_waiting, StringDecoder.decode(""), ScanCallback.DEFAULT));

  private final List<ScanCallbackItem> mPayData2 =
      CollectionsKt.listOf(
          new ScanCallbackItem(R.mipmap.scan_waiting, StringDecoder.decode(""), ScanCallback.DEFAULT),
          new ScanCallbackItem(R.mipmap.scan_waiting, StringDecoder.decode(""), ScanCallback.DEFAULT),
          new ScanCallbackItem(R.mipmap.scan_waiting, StringDecoder.decode(""), ScanCallback.DEFAULT),
          new ScanCallbackItem(R.mipmap.scan_waiting, StringDecoder.decode(""), ScanCallback.DEFAULT));

  public void _$_clearFindViewByIdCache() {
  }

  public final String getAnimationImage() {
    return this.animationImage;
  }

  public final String getAnimationJson() {
    return this.animationJson;
  }

  public final Handler getMHandle() {
    return this.mHandle;
  }

  public final TelbeTorAdapter getMAdapter() {
    return this.mAdapter;
  }

  public final void setMAdapter(TelbeTorAdapter mAdapter) {
    this.mAdapter = mAdapter;
  }

  public final boolean isViewDestroy() {
    return this.isViewDestroy;
  }

  public final void setViewDestroy(boolean isViewDestroy) {
    this.isViewDestroy = isViewDestroy;
  }

  public final Disposable getMDisposable() {
    return this.mDisposable;
  }

  public final void setMDisposable(Disposable mDisposable) {
    this.mDisposable = mDisposable;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_account_detection;
  }

  @Override
  public void initView() {
    this.isViewDestroy = false;
    View  view = this.getView();
    view = view == null ? null : view.findViewById(R.id.back_title);
    ((AppCompatTextView)view)
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public final void onClick(View clickedView) {
                Activity activity = TelbeTorFragment.this.getActivity();
                if (activity != null) {
                  activity.finish();
                }
              }
            });
    view = this.getView();
    ((LottieAnimationView)(view == null ? null : view.findViewById(R.id.account_animation)))
        .setImageAssetsFolder(this.animationImage);
    view = this.getView();
    ((LottieAnimationView)(view == null ? null : view.findViewById(R.id.account_animation)))
        .setAnimation(this.animationJson);
    view = this.getView();
    ((LottieAnimationView)(view == null ? null : view.findViewById(R.id.account_animation)))
        .setRepeatCount(5);
    view = this.getView();
    ((LottieAnimationView)(view == null ? null : view.findViewById(R.id.account_animation)))
        .playAnimation();
    view = this.getView();
    ((RecyclerView)(view == null ? null : view.findViewById(R.id.recycle_view)))
        .setLayoutManager(new BanScrollLayoutManager(
            this.getActivity(), false));
    view = this.getView();
    ((RecyclerView)(view == null ? null : view.findViewById(R.id.recycle_view)))
        .setHasFixedSize(true);
    this.loadData1();
  }

  public final boolean isDestroy() {
    if (this.mAdapter != null) {
      View view = this.getView();
      if ((view == null ? null : view.findViewById(R.id.recycle_view)) != null && !this.isViewDestroy) {
        return false;
      }
    }
    return true;
  }

  public final void loadData1() {
    this.mAdapter = new TelbeTorAdapter();
    View view = this.getView();
    ((RecyclerView)(view == null ? null : view.findViewById(R.id.recycle_view)))
        .setAdapter(this.mAdapter);
    if (this.mAdapter != null) {
      TelbeTorAdapter adapter = this.mAdapter;
      adapter.setPayData(this.mPayData);
    }

    Observable observable = Observable.intervalRange(0L, 4L, 0L, 800L, TimeUnit.MILLISECONDS);
    Observer observer = new Observer() {
      @Override
      public void onSubscribe(Disposable disposable) {
        TelbeTorFragment.this.setMDisposable(disposable);
      }

      @Override
      public void onNext(Object value) {
        long index = ((Number)value).longValue();
        TelbeTorAdapter adapter = TelbeTorFragment.this.getMAdapter();
        if (adapter != null) {
          adapter.updateItemScan((int)index);
        }

        TelbeTorFragment.this.getMHandle()
            .postDelayed(new UpdateAdapterItemTask(TelbeTorFragment.this, index), 800L);
        Logger2.logError(StringDecoder.decode(""));
      }

      @Override
      public void onError(Throwable error) {
      }

      @Override
      public void onComplete() {
        TelbeTorFragment.this.getMHandle()
            .postDelayed(new ReloadDataTask(TelbeTorFragment.this), 1600L);
        Logger2.logError(StringDecoder.decode(""));
        TelbeTorFragment.this.getMDisposable().dispose();
      }
    };
    observable.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
  }

  public final void loadData2() {
    if (!this.isDestroy()) {
      this.mAdapter = new TelbeTorAdapter();
      View view = this.getView();
      ((RecyclerView)(view == null ? null : view.findViewById(R.id.recycle_view)))
          .setAdapter(this.mAdapter);
      if (this.mAdapter != null) {
        TelbeTorAdapter adapter = this.mAdapter;
        adapter.setPayData(this.mPayData2);
      }

      Observable observable = Observable.intervalRange(0L, 4L, 0L, 800L, TimeUnit.MILLISECONDS);
      Observer observer = new Observer() {
        @Override
        public void onSubscribe(Disposable disposable) {
          TelbeTorFragment.this.setMDisposable(disposable);
        }

        @Override
        public void onNext(Object value) {
          long index = ((Number)value).longValue();
          TelbeTorAdapter adapter = TelbeTorFragment.this.getMAdapter();
          if (adapter != null) {
            adapter.updateItemScan((int)index);
          }

          Handler handler = TelbeTorFragment.this.getMHandle();
          if (handler != null) {
            handler.postDelayed(new UpdateAdapterItemSafeTask(TelbeTorFragment.this, index), 800L);
          }

        }

        @Override
        public void onError(Throwable error) {
        }

        @Override
        public void onComplete() {
          Handler handler = TelbeTorFragment.this.getMHandle();
          if (handler != null) {
            handler.postDelayed(new AnimationCompleteTask(TelbeTorFragment.this), 1600L);
          }

          TelbeTorFragment.this.getMDisposable().dispose();
        }
      };
      observable.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
  }

  public final void onAnimationComplete() {
    if (!this.isDestroy()) {
      int value = ScanPrefs.ZERO;
      AdEventDispatcher.dispatch(
          AdEventDispatcher.create(
              "", CleanModule.getContext()), StringDecoder.decode(""));
      NewCleanDorveLiaPlusActivity.Companion companion = NewCleanDorveLiaPlusActivity.Companion;
      Activity activity = this.getActivity();
      companion.start(activity, 101, true);
      activity = this.getActivity();
      if (activity != null) {
        activity.finish();
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    View view = this.getView();
    LottieAnimationView animationView =
        (LottieAnimationView)(view == null ? null : view.findViewById(R.id.pay_animation));
    if (animationView != null) {
      animationView.pauseAnimation();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    View view = this.getView();
    LottieAnimationView animationView =
        (LottieAnimationView)(view == null ? null : view.findViewById(R.id.pay_animation));
    if (animationView != null) {
      animationView.resumeAnimation();
    }
  }

  @Override
  public void onDestroyView() {
    this.isViewDestroy = true;
    Disposable disposable = this.getMDisposable();
    if (!disposable.isDisposed()) {
      this.getMDisposable().dispose();
    }
    super.onDestroyView();
  }
}
