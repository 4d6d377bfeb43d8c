package ad.callback;

/**
 * Target of the text animations of RadiusTextView.
 */
public interface TextViewCallback {
}
