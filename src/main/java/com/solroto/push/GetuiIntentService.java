/*
 * Handles callbacks from the push SDK's intent service. Most handlers only run Kotlin null checks
 * on their arguments and then return. Only two do real work: the client-id handler saves the id to
 * SharedPreferences, and the notification-click handler passes the click to whatever callback is
 * stored at that moment in the static PushHandler.onNotificationClicked field. No state is kept in
 * the service itself.
 */
package com.solroto.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.push.PushHandler;
import app.text.StringDecoder;

import app.prefs.PreferenceUtils;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GetuiIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        // Each Intrinsics check throws before the handler body runs if the SDK passes null for
        // that argument. Here the process id itself is ignored.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(clientId, StringDecoder.decode(""));
        // Logs the new id at error level, then saves it so the rest of the app can read it from
        // preferences.
        Log.e(TAG, Intrinsics.stringPlus(StringDecoder.decode(""), clientId));
        SharedPreferences sp = PreferenceUtils.getPreferences(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(sp, StringDecoder.decode(""));
        SharedPreferences.Editor editor = sp.edit();
        Intrinsics.checkNotNullExpressionValue(editor, StringDecoder.decode(""));
        // The id is written under one fixed key, so a later client id replaces the earlier one.
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.putString(StringDecoder.decode(""), clientId);
        editor.apply();
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        // The online state, like the pass-through message payload and the arrived notification
        // below, is only null-checked and otherwise ignored.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(msg, StringDecoder.decode(""));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(cmdMessage, StringDecoder.decode(""));
        // A command result is only logged at debug level; nothing acts on it.
        Log.d(TAG, Intrinsics.stringPlus(StringDecoder.decode(""), cmdMessage));
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(msg, StringDecoder.decode(""));
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(msg, StringDecoder.decode(""));
        // 交给外部注册的点击回调处理
        Function2 p = PushHandler.onNotificationClicked;
        if (p == null) return;
        p.invoke(context, msg);
    }
}
