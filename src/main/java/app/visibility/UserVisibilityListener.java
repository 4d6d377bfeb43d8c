/*
 * Callbacks for a change in a fragment's own user visibility and for a change in its parent's
 * visibility.
 */
package app.visibility;

public interface UserVisibilityListener {

    void onUserVisibilityChanged(boolean visible);

    void onParentUserVisibilityChanged(boolean visible);
}
