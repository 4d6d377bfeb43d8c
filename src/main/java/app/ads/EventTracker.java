/*
 * Receives custom events from the anti-check SDK and forwards every one to the stats logger. It
 * also sends a device-level tracking event for each event type at most once per calendar day. The
 * types already sent are kept in MMKV as a comma-joined record next to the time of the last send,
 * and a change of day resets the record.
 */
package app.ads;

import app.ad.util.AppStorage;
import app.text.StringDecoder;

import cn.solroto.api.model.TrackEventParam;

import com.solroto.anti.EventCallback;
import com.tencent.mmkv.MMKV;

import i.a.a.EventSender;

import lib.sdk.stats.EventLogger;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EventTracker implements EventCallback {
    public static final EventTracker INSTANCE = new EventTracker();

    @Override
    public void onCustom(String eventName, int eventType) {

        EventLogger eventLogger = EventLogger.INSTANCE;
        eventLogger.track(eventName, StringDecoder.decode(""), String.valueOf(eventType));
        String recordKey = StringDecoder.decode("");
        MMKV mmkv = MMKV.mmkvWithID(AppStorage.mmkvId, 2);
        // A missing key gives an empty record, meaning no type has been sent yet.
        String deviceEventRecord = mmkv.containsKey(recordKey) ? mmkv.decodeString(recordKey) : "";

        // Defaults to 0 when never stored, which falls on a past day and so resets the record.
        long time = MMKV.mmkvWithID(AppStorage.mmkvId, 2).decodeLong(StringDecoder.decode(""), 0L);

        long now = System.currentTimeMillis();
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(new Date(now));
        Calendar lastCalendar = Calendar.getInstance();
        lastCalendar.setTime(new Date(time));
        // The record is only kept while it belongs to the current day
        boolean sameDay = nowCalendar.get(Calendar.YEAR) == lastCalendar.get(Calendar.YEAR)
                && nowCalendar.get(Calendar.MONTH) == lastCalendar.get(Calendar.MONTH)
                && nowCalendar.get(Calendar.DAY_OF_MONTH) == lastCalendar.get(Calendar.DAY_OF_MONTH);
        // Resetting here stops a list from an earlier day from blocking today's sends.
        if (!sameDay) {
            AppStorage.putString(StringDecoder.decode(""), "");
            deviceEventRecord = "";
        }

        Intrinsics.checkNotNullExpressionValue(deviceEventRecord, StringDecoder.decode(""));
        // Commas around both sides match whole entries only. The record ",3,12" becomes ",3,12,"
        // and type 1 searches for ",1,", so the 1 inside 12 does not count as a match.
        if (!StringsKt.contains(deviceEventRecord + ",", "," + eventType + ",", false)) {
            EventSender eventSender = EventSender.INSTANCE;
            TrackEventParam
                    trackEventParam = TrackEventParam.Companion.device(StringDecoder.decode(""), null, Integer.valueOf(eventType));
            eventSender.send(trackEventParam);
            // Appending the type and stamping the time makes later calls today skip this type.
            AppStorage.putString(StringDecoder.decode(""), deviceEventRecord + "," + eventType);
            AppStorage.putLong(StringDecoder.decode(""), System.currentTimeMillis());
        }
    }
}
