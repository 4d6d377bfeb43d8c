// Stand-in for the GDT (Tencent YLH) ad SDK's server side verification options: no ad is ever served here.
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {
}
