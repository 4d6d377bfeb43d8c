package ad.callback;

/**
 * Target of the corner radius animation of RadiusTextView.
 */
public interface RadiusCallback {
}
