// Stand-in for the GDT (Tencent YLH) ad SDK's load parameters: no ad is ever served here.
package com.qq.e.comm.constants;

public class LoadAdParams {
}
