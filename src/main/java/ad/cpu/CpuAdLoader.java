/*
 * Requests content-feed items through NativeCPUManager and uses them to fill a search box hint.
 * requestAd binds a manager to the top activity and builds a request carrying a per-install user
 * id kept in preferences. It then forwards the listener's events to the given CpuAdCallback. The
 * loader never stores results itself: CpuLoadCallback copies loaded items into cpuAds, and
 * applyHotWord later reads that list to pick a random hot word for a HintMarker's edit text.
 */
package ad.cpu;

import android.app.Activity;
import android.text.TextUtils;

import ad.callback.AdMarker;
import ad.callback.CpuAdCallback;
import app.ad.util.PreferenceHelper;
import app.ad.util.ThreadUtils;

import app.text.StringDecoder;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.solroto.adsdk.news.HRActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class CpuAdLoader {

    /**
     * Shared between CpuLoadCallback, which replaces its contents after a load, and applyHotWord,
     * which reads it.
     */
    public List<IBasicCPUData> cpuAds = new ArrayList<>(); //信息流广告数据
    /**
     * volatile so that the double-checked locking in getInstance never hands another thread a
     * partly constructed loader.
     */
    public volatile static CpuAdLoader instance;

    public static CpuAdLoader getInstance() {
        if (instance == null) {
            synchronized (CpuAdLoader.class) {
                if (instance == null) {
                    instance = new CpuAdLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Passes an empty keyword, so a channel-1022 request made through this method sends empty
     * keywords.
     */
    public void loadAd(String unitId, int channel, int cpu, CpuAdCallback callback) {
        requestAd(unitId, channel, cpu, "", callback);
    }

    public void requestAd(String unitId, int channel, int cpu, String kw, CpuAdCallback callback) {
        final Activity activity = ThreadUtils.getTopActivity();
        // With no foreground activity the request is dropped and the callback is never called, not
        // even onAdError.
        if (activity == null) {
            return;
        }

        // Forwards errors, loaded items and dislikes to callback when it is non-null; the video
        // download events do nothing.
        NativeCPUManager.CPUAdListener cpuListener = new NativeCPUManager.CPUAdListener() {

            @Override
            public void onAdError(String errorMsg, int errorCode) {
                //广告请求错误
                if (callback != null) {
                    callback.onAdError(errorMsg, errorCode);
                }
            }

            @Override
            public void onAdLoaded(List<IBasicCPUData> cpuAds) {
                //广告请求成功，cpuAds为返回的信息流数据列表
                if (callback != null) {
                    callback.onAdLoaded(cpuAds);
                }
            }

            @Override
            public void onDisLikeAdClick(int position, String reason) {
                //广告点击了不喜欢
                if (callback != null) {
                    callback.onDisLikeAdClick(position, reason);
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                //视频下载成功
            }

            @Override
            public void onVideoDownloadFailed() {
                //视频下载失败
            }
        };

        NativeCPUManager cpuManager = new NativeCPUManager(activity, unitId, cpuListener);

        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        builder.setLpFontSize(CpuLpFontSize.REGULAR);
        //落地页不使用夜间模式
        builder.setLpDarkMode(false);
        //设置app下载弹窗策略
        builder.setDownloadAppConfirmPolicy(1);

        // Lazily creates the shared PreferenceHelper with the same double-checked locking as
        // getInstance before its prefs and editor are used.
        if (PreferenceHelper.instance == null) {
            synchronized (PreferenceHelper.class) {
                if (PreferenceHelper.instance == null) {
                    PreferenceHelper.instance = new PreferenceHelper();
                }
            }
        }
        PreferenceHelper helper = PreferenceHelper.instance;
        String userIdKey = StringDecoder.decode("");
        String userId = helper.prefs.getString(userIdKey, "");
        // On first use no id is stored, so one is made from a random UUID with a decoded substring
        // removed and cut to 16 characters. It is then committed, so later requests reuse the same
        // id.
        if (TextUtils.isEmpty(userId)) {
            userId = UUID.randomUUID().toString().replace(StringDecoder.decode(""), "").substring(0, 16);
            String savedKey = StringDecoder.decode("");
            helper.editor.putString(savedKey, userId);
            helper.editor.commit();
        }

        builder.setCustomUserId(userId);
        // Channel 1090 sets list scene 19, and 1022 sets scene 15 plus the keywords kw; any other
        // channel sets neither.
        if (channel == 1090) {
            builder.setListScene(19);
        } else if (channel == 1022) {
            builder.setListScene(15);
            builder.setKeyWords(kw);
        }
        cpuManager.setRequestParameter(builder.build());
        // Waits up to 5000 ms, that is 5 seconds, before the request times out.
        cpuManager.setRequestTimeoutMillis(5000);
        cpuManager.loadAd(cpu, channel, true);
    }


    /**
     * Picks a random index from 0 to 7 and uses that item's hot word if cpuAds has more items than
     * the index, else the first item's. For example, with 3 items and index 5 it uses item 0. An
     * empty list leaves the title empty and the hint unchanged. A marker that is not a HintMarker
     * throws ClassCastException, which the catch absorbs like any other exception.
     */
    public final void applyHotWord(AdMarker marker) {
        if (marker != null) {
            try {
                Random random = new Random();
                int index = random.nextInt(8);
                String title = "";
                if (cpuAds != null && cpuAds.size() > 0) {
                    if (cpuAds.size() > index) {
                        title = cpuAds.get(index).getHotWord();
                    } else {
                        title = cpuAds.get(0).getHotWord();
                    }
                }
                HRActivity.HintMarker hintMarker = ((HRActivity.HintMarker) marker);
                if (hintMarker.activity.editText != null && !TextUtils.isEmpty(title)) {
                    hintMarker.activity.editText.setHint(title);
                }
            } catch (Exception e) {
            }
        }
    }
}
