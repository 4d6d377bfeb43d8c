/*
 * Turns callbacks from the Baidu reward video ad into numbered events posted to the adapter's
 * main-thread handler. Showing posts events 3 and 4, and a finished download posts 1 and 2 and
 * sets the expiry. A load failure or a failed download posts 9 with a code. Either completion or a
 * close at full progress grants the reward, and the rewarded flag keeps that to one event 5 per
 * listener.
 */
package ad.rewardvideo.bridge;

import android.os.SystemClock;
import android.util.Log;

import app.text.StringDecoder;

import com.baidu.mobads.sdk.api.RewardVideoAd;

public class BaiduRewardListener implements RewardVideoAd.RewardVideoAdListener {
  /**
   * Set by the first notifyRewarded, so playCompletion followed by onAdClose at progress 1 posts
   * only one reward event.
   */
  public boolean rewarded;
  public final RewardVideoAdAdapter ad;

  public BaiduRewardListener(RewardVideoAdAdapter ad) {
    this.ad = ad;
  }

  /**
   * The code is carried as the event's single parameter: 5004 for a load failure and 5002 for a
   * failed video download.
   */
  public final void notifyError(int code) {
    Log.d(RewardVideoAdAdapter.TAG, StringDecoder.decode(""));
    RewardVideoAdAdapter.postEvent(ad, 9, new Object[]{code});
  }

  public final void notifyRewarded() {
    Log.d(RewardVideoAdAdapter.TAG, StringDecoder.decode(""));
    if (rewarded) {
      return;
    }
    rewarded = true;
    RewardVideoAdAdapter.postEvent(ad, 5, new Object[]{});
  }

  @Override
  public void onAdClick() {
    Log.d(RewardVideoAdAdapter.TAG, StringDecoder.decode(""));
    RewardVideoAdAdapter.postEvent(ad, 6, new Object[]{});
  }

  @Override
  public void onAdClose(float progress) {
    Log.d(RewardVideoAdAdapter.TAG, StringDecoder.decode("") + progress);
    // With no listener the close is ignored completely, so no reward is recorded and no close
    // event is posted.
    if (ad.adListener == null) return;
    // For example, a close at 0.6 posts only event 8, while a close at 1.0 first attempts the
    // reward and then posts 8.
    if (progress >= 1f) {
      notifyRewarded();
    }
    RewardVideoAdAdapter.postEvent(ad, 8, null);
  }

  @Override
  public void onAdFailed(String reason) {
    Log.d(RewardVideoAdAdapter.TAG, StringDecoder.decode("") + reason);
    notifyError(5004);
  }

  @Override
  public void onAdLoaded() {
  }

  @Override
  public void onAdShow() {
    Log.d(RewardVideoAdAdapter.TAG, StringDecoder.decode(""));
    ad.shown = true;
    RewardVideoAdAdapter.postEvent(ad, 3, null);
    RewardVideoAdAdapter.postEvent(ad, 4, null);
  }

  @Override
  public void onAdSkip(float progress) {
  }

  @Override
  public void onVideoDownloadFailed() {
    Log.d(RewardVideoAdAdapter.TAG, StringDecoder.decode(""));
    notifyError(5002);
  }

  @Override
  public void onVideoDownloadSuccess() {
    Log.d(RewardVideoAdAdapter.TAG, StringDecoder.decode(""));
    // These events are posted only after the video file is cached, and the expiry below uses the
    // boot-relative elapsed-realtime clock, not wall-clock time.
    RewardVideoAdAdapter.postEvent(ad, 1, null);
    RewardVideoAdAdapter.postEvent(ad, 2, null);
    // the cached ad stays valid for 30 minutes
    ad.expireTimestamp = SystemClock.elapsedRealtime() + 1800000L;
  }

  @Override
  public void onRewardVerify(boolean verified) {
  }

  @Override
  public void playCompletion() {
    Log.d(RewardVideoAdAdapter.TAG, StringDecoder.decode(""));
    RewardVideoAdAdapter.postEvent(ad, 7, null);
    notifyRewarded();
  }
}
