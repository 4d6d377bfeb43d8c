// Stand-in for the Baidu Mobads (BQT) SDK's landing page font size: it answers that it has no ad.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE, EXTRA_LARGE
}
