// Stand-in for the Baidu Mobile Statistics SDK's MtjConfig.
package com.baidu.mobstat;

public class MtjConfig {
    public enum PushPlatform { BAIDUYUN, JIGUANG, GETUI, HUAWEI, XIAOMI, UMENG, OPPO, VIVO, MEIZU }
}
