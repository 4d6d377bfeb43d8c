/*
 * Two static lists of CleanWxClearInfo shared by every caller that reads or writes them; both are
 * plain ArrayLists.
 */
package app.clean.wechat.cache;

import com.solroto.clean.tool.qq.bean.CleanWxClearInfo;

import java.util.ArrayList;
import java.util.List;

public class WxClearInfoCache {

    public static List<CleanWxClearInfo> clearInfos = new ArrayList<>();
    public static List<CleanWxClearInfo> pendingClearInfos = new ArrayList<>();

}
