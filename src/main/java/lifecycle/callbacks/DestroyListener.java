/*
 * Single-method callback whose onDestroy takes no arguments and returns nothing.
 */
package lifecycle.callbacks;

public interface DestroyListener {
    void onDestroy();
}
