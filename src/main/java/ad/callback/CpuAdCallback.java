/*
 * Receives CpuAdLoader request results: loaded feed items, an error message with its code, or a
 * dislike.
 */
package ad.callback;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

public interface CpuAdCallback {

    void onAdLoaded(List<IBasicCPUData> ads);

    void onAdError(String message, int code);

    void onDisLikeAdClick(int position, String reason);

}
