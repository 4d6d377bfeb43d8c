/*
 * Recognises and opens URIs handled inside this app: isTargetUri matches both scheme and host
 * against decoded constants, while launchUri checks only the scheme and then starts a matching
 * activity of this package.
 */
package app.clean.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import app.text.StringDecoder;

import java.util.List;

public class DeepLinkHelper {
    public static boolean isTargetUri(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return false;
        }

        Uri uriTmp = Uri.parse(uri);
        String scheme = uriTmp.getScheme();
        String host = uriTmp.getHost();
        // TextUtils.equals accepts null, so a URI with no scheme or no host simply yields false.
        return TextUtils.equals(StringDecoder.decode(""), scheme)
                && TextUtils.equals(StringDecoder.decode(""), host);
    }

    public static boolean launchUri(Context context, String uri) {
        if (!TextUtils.isEmpty(uri)) {
            Uri uriTmp = Uri.parse(uri);
            String scheme = uriTmp.getScheme();
            if (StringDecoder.decode("").equals(scheme)) {
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.setData(uriTmp);
                intent.addCategory(StringDecoder.decode(""));
                // Restricting the intent to this package means only the app's own activities can
                // resolve it.
                intent.setPackage(context.getPackageName());
                PackageManager packageManager = context.getPackageManager();
                List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
                // The activity starts only when at least one activity resolves, which avoids the
                // ActivityNotFoundException that startActivity throws for an unmatched intent; an
                // empty list returns false.
                boolean validIntent = list != null && list.size() > 0 ? true: false;
                if (validIntent) {
                    // NEW_TASK is needed because the context passed in may not be an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return true;
                }
            }
        }
        return false;
    }
}
