package system.info;

/**
 * WiFi helper object; the WiFi result page reads the link through it.
 */
public final class WifiHelper {

    public static final WifiHelper INSTANCE = new WifiHelper();

    private WifiHelper() {
    }
}
