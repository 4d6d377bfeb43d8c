/*
 * Handles a received broadcast by writing one fixed error-level line through Logger2; neither the
 * context nor the intent is read.
 */
package app.cybetro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.clean.util.Logger2;
import app.text.StringDecoder;

public final class StatusReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger2.logError(StringDecoder.decode(""));
    }

}
