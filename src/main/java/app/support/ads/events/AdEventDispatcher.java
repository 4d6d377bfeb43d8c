package app.support.ads.events;

import java.util.Map;

import app.text.StringDecoder;

/** String helpers of the data-binding mapper: its layout keys and its error messages. */
public final class AdEventDispatcher {
    private AdEventDispatcher() {
    }

    /** Maps key to the layout and answers the next key, given encoded. */
    public static String putLayoutId(int layoutId, Map<String, Integer> map, String key, String nextKey) {
        map.put(key, layoutId);
        return StringDecoder.decode(nextKey);
    }

    /** The encoded prefix followed by the value. */
    public static String appendAndBuild(String prefix, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decode(prefix)).append(value).toString();
    }
}
