/*
 * Callback that replaces the loader's cpuAds with a non-empty loaded list, then sets a hot-word
 * hint on its marker.
 */
package ad.cpu;

import ad.callback.AdMarker;
import ad.callback.CpuAdCallback;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

public class CpuLoadCallback implements CpuAdCallback {
    public final AdMarker marker;
    public final CpuAdLoader loader;

    public CpuLoadCallback(CpuAdLoader loader, AdMarker marker) {
        this.loader = loader;
        this.marker = marker;
    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> ads) {
        // A null or empty result keeps the previous items, so applyHotWord still runs against the
        // older data.
        if (ads != null && ads.size() > 0) {
            loader.cpuAds.clear();
            loader.cpuAds.addAll(ads);
        }
        loader.applyHotWord(marker);
    }

    /**
     * Errors and dislikes are ignored, so a failed load leaves the hint as it was.
     */
    @Override
    public void onAdError(String message, int code) {

    }

    @Override
    public void onDisLikeAdClick(int position, String reason) {

    }
}
