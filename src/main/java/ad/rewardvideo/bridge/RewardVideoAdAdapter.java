/*
 * Adapts a Baidu reward video ad to the mediation base class. The constructor initialises the SDK
 * and builds the Baidu ad with a BaiduRewardListener bound to this adapter. loadAD and showAD
 * forward to that ad, and the listener writes back shown and expireTimestamp. Events reach the
 * most recently set ADListener through postEvent on a main-looper handler, and any event that runs
 * while no listener is set is dropped.
 */
package ad.rewardvideo.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import ad.init.AdSdkInitializer;
import app.text.StringDecoder;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.mediation.interfaces.BaseRewardAd;

import java.lang.ref.WeakReference;

/**
 * 本类是广点通Reward Video广告Adapter，扮演百度RewardVideo广告SDK和广点通RewardVideo广告SDK的桥梁。
 */
public class RewardVideoAdAdapter extends BaseRewardAd {
  public static final String TAG;
  public ADListener adListener;
  /**
   * Stays zero until a video download succeeds, then holds elapsed realtime plus 30 minutes.
   */
  public long expireTimestamp;
  /**
   * Held weakly so the adapter does not keep the context alive; showAD does nothing once it has
   * been cleared.
   */
  public WeakReference<Context> contextRef;
  /**
   * Bound to the main looper, so every posted event runs on the UI thread whatever thread the SDK
   * calls back on.
   */
  public Handler mainHandler;
  public String posId;
  public RewardVideoAd rewardVideoAd;
  public boolean shown;

  static {
    TAG = "";
  }

  public RewardVideoAdAdapter(Context context, String appId, String posId, String serverExtra) {
    super(context, appId, posId, serverExtra);
    AdSdkInitializer.init(context, appId);
    contextRef = new WeakReference<>(context);
    this.posId = posId;
    mainHandler = new Handler(Looper.getMainLooper());
    Log.d(TAG, StringDecoder.decode(""));
    // get() cannot return null here, because the constructor's context parameter still holds a
    // strong reference.
    rewardVideoAd = new RewardVideoAd(contextRef.get(), this.posId, new BaiduRewardListener(this), false);
  }

  @Override
  public int getECPM() {
    // No bid price is reported; this value and the level below are fixed.
    return -1;
  }

  @Override
  public String getECPMLevel() {
    return null;
  }

  @Override
  public long getExpireTimestamp() {
    return expireTimestamp;
  }

  @Override
  public boolean hasShown() {
    return shown;
  }

  @Override
  public void loadAD() {
    Log.d(TAG, StringDecoder.decode(""));
    rewardVideoAd.load();
  }

  @Override
  public void setAdListener(ADListener adListener) {
    this.adListener = adListener;
  }

  @Override
  public void setServerSideVerificationOptions(ServerSideVerificationOptions serverSideVerificationOptions) {
  }

  @Override
  public void setVolumeOn(boolean volumeOn) {
  }

  @Override
  public void showAD() {
    Log.d(TAG, StringDecoder.decode(""));
    // If the context has been collected, the show is skipped silently and no event is posted.
    if (contextRef.get() != null) {
      rewardVideoAd.show();
    }
  }

  @Override
  public int getVideoDuration() {
    return 0;
  }

  // delivers the event to the listener on the main thread
  public static void postEvent(RewardVideoAdAdapter ad, int eventType, Object[] params) {
    ad.mainHandler.post(new AdEventRunnable(ad, eventType, params));
  }
}
