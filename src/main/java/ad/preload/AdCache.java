/*
 * Shared process-wide preload state: one Gson instance and two insertion-ordered maps keyed by
 * string, one holding loaded AdInfo objects and one holding AdLayerModel objects.
 */
package ad.preload;

import com.google.gson.Gson;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdCache {
    public static final AdCache INSTANCE;
    public static final Map<String, AdInfo> adInfoCache;
    public static final Gson gson;
    public static final Map<String, AdLayerModel> layerCache;

    static {
        INSTANCE = null;
        gson = new Gson();
        adInfoCache = new LinkedHashMap<>();
        layerCache = new LinkedHashMap<>();
    }
}
