/*
 * Supplies an Android Context to whatever holds an implementation.
 */
package app.ui.holder;

import android.content.Context;

public interface ContextProvider {

    Context getContext();
}
