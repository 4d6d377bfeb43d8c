/*
 * Callback for a clicked item, passing its view, model and position.
 */
package app.clean.util;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View view, T model, int position);
}
