// Stand-in for the Baidu Mobads (BQT) SDK's content feed item: it answers that it has no ad.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

/** One item of the content (news) feed. */
public interface IBasicCPUData {
    String getType();

    String getTitle();

    String getAuthor();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    double getScore();

    String getHotWord();

    void onImpression(View view);

    void handleClick(View view);

    void clickHotItem(View view);
}
