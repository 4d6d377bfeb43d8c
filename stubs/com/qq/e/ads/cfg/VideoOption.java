// Stand-in for the GDT (Tencent YLH) ad SDK's video option: no ad is ever served here.
package com.qq.e.ads.cfg;

public class VideoOption {
}
