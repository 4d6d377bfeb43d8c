/*
 * Tracks whether a fragment is visible to the user and tells its listener of each change. It can
 * also pass the new state down to child fragments that implement UserVisibilityListener.
 */
package app.visibility;

import androidx.fragment.app.Fragment;

import app.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class UserVisibilityHelper {
    public boolean visible;
    public final Fragment fragment;

    public final UserVisibilityListener listener;

    public boolean initialized;

    public UserVisibilityHelper(Fragment fragment, UserVisibilityListener listener) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(""));
        this.fragment = fragment;
        this.listener = listener;
        this.initialized = true;
    }

    /**
     * visible starts false, so on a new helper setUserVisible(false, true) does nothing, while
     * setUserVisible(true, true) notifies the listener and the children. Repeated calls with the
     * same value are ignored.
     */
    public final void setUserVisible(boolean v, boolean syncVisibility) {
        if (this.visible != v) {
            this.visible = v;
            this.listener.onUserVisibilityChanged(this.visible);
            // The isAdded check guards getChildFragmentManager, which throws for a fragment with
            // no host. Only direct children are told here; grandchildren are not visited.
            if (syncVisibility && this.fragment.isAdded()) {
                Iterable fragments = this.fragment.getChildFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, StringDecoder.decode(""));
                Iterable childFragments = fragments;

                UserVisibilityListener listener;


                for (Object element : childFragments) {
                    Fragment it = (Fragment) element;
                    if (it instanceof UserVisibilityListener) {
                        listener = (UserVisibilityListener) it;
                    }
                    else {
                       listener = null;
                    }
                    if (listener != null) {
                        listener.onParentUserVisibilityChanged(this.visible);
                    }
                }

            }
        }
    }

}
