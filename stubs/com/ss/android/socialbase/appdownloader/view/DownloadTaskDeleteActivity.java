// Stand-in for the Pangle (CSJ, ByteDance) ad SDK's download task page: it answers that it has no ad.
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;

public class DownloadTaskDeleteActivity extends Activity {
}
