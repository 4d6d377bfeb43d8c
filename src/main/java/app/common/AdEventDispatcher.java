package app.common;

/**
 * Reads the parameters of an adapter event.
 */
public final class AdEventDispatcher {
    private AdEventDispatcher() {
    }

    /** The parameter at index, or null when the event carries fewer. */
    public static Object getPara(String name, Object[] checked, Object[] paras, int index) {
        return paras != null && index >= 0 && index < paras.length ? paras[index] : null;
    }
}
