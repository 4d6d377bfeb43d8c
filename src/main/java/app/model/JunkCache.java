/*
 * Lazily created process-wide singleton that holds groups keyed by ScanningResultType, plus a
 * counter whose validity depends on when updateGroups last ran. Only instance creation is
 * synchronized; the other fields are public and unguarded.
 */
package app.model;

import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class JunkCache {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object.
     */
    public volatile static JunkCache instance;

    public int count = 0;

    public long createTime = 0;

    public long updateTime = 0;

    public CountEntity countEntity;

    public LinkedHashMap<ScanningResultType, ArrayList<FirstJunkInfo>> firstJunkInfos;

    public LinkedHashMap<ScanningResultType, JunkGroup> junkGroups = new LinkedHashMap<>();

    public List<JunkResultWrapper> wrappers = new LinkedList<>();

    public static JunkCache getInstance() {
        if (instance == null)
            synchronized (JunkCache.class) {
                if (instance == null)
                    instance = new JunkCache();
            }
        return instance;
    }

    // The count is reset once the groups are older than five minutes
    public int getCount() {
        long gap = System.currentTimeMillis() - updateTime;
        // Five minutes is 300000 ms. For example, while updateTime is still 0, any real clock
        // exceeds the limit, so count reads 0 until updateGroups runs.
        if (gap > 1000 * 60 * 5) {
            count = 0;
        }
        return count;
    }

    public void updateGroups(LinkedHashMap<ScanningResultType, JunkGroup> temp){
        // Clearing and then copying keeps the same map instance, so references held elsewhere see
        // the new contents.
        junkGroups.clear();
        junkGroups.putAll(temp);
        updateTime = System.currentTimeMillis();
    }
}
