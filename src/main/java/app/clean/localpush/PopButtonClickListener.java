/*
 * Handles a tap on the local push popup. When the activity holds a non-empty URL schema, it
 * dismisses the popup, clears the schema, opens the schema through DeepLinkHelper if it is a
 * target URI, and finishes the activity.
 */
package app.clean.localpush;

import android.text.TextUtils;
import android.view.View;

import app.text.StringDecoder;
import app.clean.util.DeepLinkHelper;

import com.solroto.clean.ui.localpush.PopPushActivity;

public final class PopButtonClickListener implements View.OnClickListener {
    public final PopPushActivity activity;

    public PopButtonClickListener(PopPushActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PopPushActivity activity = this.activity;
        // With a null or empty schema the tap is ignored and the popup stays open.
        if (!TextUtils.isEmpty(activity.urlSchema)) {
            activity.mPopupWindow.dismiss();
            String schema = activity.urlSchema;
            // The schema is cleared before launching, so a repeated tap finds it empty and does
            // nothing.
            activity.urlSchema = StringDecoder.decode("");
            if (!TextUtils.isEmpty(schema) && DeepLinkHelper.isTargetUri(schema)) {
                DeepLinkHelper.launchUri(activity, schema);
            }
            activity.finish();
        }
    }

}
