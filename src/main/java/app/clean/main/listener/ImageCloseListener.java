/*
 * Closes the image screen on click by finishing its activity.
 */
package app.clean.main.listener;

import android.app.Activity;
import android.view.View;

import app.core.AppActivityStack;
import app.text.StringDecoder;

import com.solroto.clean.ui.main.activity.ImageActivity;

public final class ImageCloseListener implements View.OnClickListener {

    public final ImageActivity activity;

    public ImageCloseListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Activity activity = this.activity;
        // This check of the activity stack's entries against a decoded string does not change the
        // result: the activity finishes either way.
        if (AppActivityStack.getInstance().getEntries() != null
                && AppActivityStack.getInstance().getEntries().contains(StringDecoder.decode(""))) {
            StringDecoder.decode("");
        }
        activity.finish();
    }
}
