/*
 * Supplies device figures in gigabytes, battery readings, and randomly chosen thresholds and usage
 * values through one lazily created shared instance obtained from Companion.getInstance. Storage
 * and memory readers convert raw bytes with FileUtils.toUnitString and parse that text back to a
 * float, so they depend on its output staying a plain number. Random values come from NumberUtils.
 * Thresholds are drawn once and cached in public fields, while usage and low-battery values are
 * redrawn on each call. Battery values come from the sticky broadcast returned by registering a
 * null receiver, and messages go through logInfo to Logger2.
 */
package app.clean.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import system.info.StorageInfo;
import app.text.StringDecoder;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class DeviceStatus {

    /**
     * Written only inside Companion.getInstance under its lock; volatile so a thread reading it
     * without the lock sees a fully constructed object.
     */
    public static volatile DeviceStatus instance;
    public static final Companion Companion = new Companion(null);
    public float randomUsage = 0;
    public int lowBattery = 0;
    /**
     * Zero marks a threshold as not yet drawn; the getters fill it on first use and then keep
     * returning the same value for this instance.
     */
    public int lowThreshold = 0;
    public int highThreshold = 0;

    public float getTotalStorageInGB(Context context) {
        // toUnitString divides the byte count by 1024 three times, so 8589934592 bytes become 8
        // before formatting.
        String totalLabel = FileUtils.toUnitString(new StorageInfo(context).getTotalStorage());
        return Float.parseFloat(totalLabel);
    }

    public float getAvailableStorageInGB(Context context) {
        StorageInfo storageInfo = new StorageInfo(context);
        // Subtracts available from total, so for 64 GiB total and 20 GiB available the result is
        // 44, the space in use.
        float space = (float) storageInfo.getTotalStorage() - storageInfo.getAvailableStorage();
        String spaceLabel = FileUtils.toUnitString(space);
        return Float.parseFloat(spaceLabel);
    }

    public int getLowThreshold() {
        if(lowThreshold == 0){
            lowThreshold = Integer.parseInt(NumberUtils.randomIntString(15, 30));
        }
        return lowThreshold;
    }

    public int getHighThreshold() {
        if(highThreshold == 0){
            highThreshold = Integer.parseInt(NumberUtils.randomIntString(70, 85));
        }
        return highThreshold;
    }


    public float getTotalMemoryInGB(Context context) {
        LazySingleton.Companion companion = LazySingleton.Companion;
        // Double-checked creation of the LazySingleton instance, the same pattern as
        // Companion.getInstance; the memory reading below does not read it.
        if (LazySingleton.instance == null) {
            synchronized (companion) {
                if (LazySingleton.instance == null) {
                    LazySingleton.instance = new LazySingleton(null);
                }
            }
        }
        Object storageCompanion = StorageInfo.Companion;
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
        long totalMem;
        // A null service result sets the byte count to 0 rather than throwing.
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
            totalMem = memoryInfo.totalMem;
        } else {
            totalMem = 0L;
        }
        String totalLabel = FileUtils.toUnitString(totalMem);
        return Float.parseFloat(totalLabel);
    }

    public int getBatteryLevelPercentage(Context context) {
        // Registering a null receiver subscribes to nothing and only returns the current sticky
        // broadcast or null; null is replaced by an empty Intent so the extras fall back to their
        // defaults.
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(StringDecoder.decode("")));
        if (batteryIntent == null) {
            batteryIntent = new Intent();
        }
        int current = batteryIntent.getIntExtra(StringDecoder.decode(""), -1);
        int total = batteryIntent.getIntExtra(StringDecoder.decode(""), -1);
        // Float division of the two extras scaled to percent: 45 of 100 gives 45, and with an
        // empty Intent both defaults are -1, giving 100.
        return (int)((float) current / total * 100.0F);
    }

    public float getBatteryTemperature(Context context) {
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(StringDecoder.decode("")));
        int temperatureIntValue = (batteryIntent == null ? new Intent() : batteryIntent).getIntExtra(StringDecoder.decode(""), 0);
        // The integer extra is divided by ten, so 315 becomes 31.5; an empty Intent yields 0.
        return (float)(temperatureIntValue / 10.0);
    }

    public float getFreeMemoryDelta(Context context) {
        String memoryKey = StringDecoder.decode("");
        // Reads a byte count stored in MMKV, 0 when absent; it is compared below against
        // getAvailableStorageInGB, which is total minus available storage.
        long lastMem = MMKV.mmkvWithID(StringDecoder.decode(""), 2).decodeLong(memoryKey, 0L);
        logInfo(StringDecoder.decode("") + lastMem );
        String lastMemStr = FileUtils.toUnitString(lastMem);
        float availableMem = getAvailableStorageInGB(context);
        logInfo(StringDecoder.decode("") + lastMemStr );
        logInfo(StringDecoder.decode("") + availableMem );
        // Both operands are on the toUnitString scale, so 44.0 now against a stored value
        // converting to 42.5 gives 1.5; the result is negative when the figure dropped.
        float delta = availableMem - Float.parseFloat(lastMemStr);
        logInfo(StringDecoder.decode("") + delta );
        return roundToOneDecimal(delta);
    }

    public float roundToOneDecimal(double f) {
        // new BigDecimal(double) keeps the exact binary value, so 2.25 rounds to 2.3 but a double
        // argument of 0.15, held slightly below, rounds to 0.1.
        BigDecimal bd = new BigDecimal(f).setScale(1, RoundingMode.HALF_UP);
        return bd.floatValue();
    }

    public void storeRandomBatteryLevel(Context context) {
        int levelPerCent = getBatteryLevelPercentage(context);
        String randomStr ="";
        // A higher current charge picks a higher random band: 65 falls in the 50 band and draws
        // between 20 and 50, while anything below 10 draws between 5 and 15.
        if(levelPerCent >= 70){
            randomStr = NumberUtils.randomIntString(30, 59);
        }else if(levelPerCent >= 50){
            randomStr = NumberUtils.randomIntString(20, 50);
        }else if(levelPerCent >= 20){
            randomStr = NumberUtils.randomIntString(10, 45);
        }else if(levelPerCent >= 10){
            randomStr = NumberUtils.randomIntString(10, 30);
        }else{
            randomStr = NumberUtils.randomIntString(5, 15);
        }
        int random = Integer.parseInt(randomStr);
        SharedPreferences.Editor editor = ScanPrefs.getEditor();
        // commit writes synchronously; its boolean result is ignored.
        editor.putInt(StringDecoder.decode(""), random).commit();
        logInfo(StringDecoder.decode("") + randomStr);
    }

    public int randomizeBatteryLevel(Context context){
        int random = NumberUtils.randomInt(5, 10);
        // Stores the draw in lowBattery as well as returning it, replacing the previous value each
        // call.
        return lowBattery = random;
    }

    public float getRandomUsage(Context context) {
        // Redrawn on every call, unlike the cached thresholds; the int draw is widened into the
        // float field.
        randomUsage = NumberUtils.randomInt(40, 60);
        logInfo(StringDecoder.decode("") + randomUsage );
        return randomUsage;
    }

    public DeviceStatus(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

        public final DeviceStatus getInstance() {
            // Copies the volatile field into a local so the fast path reads it once; the second
            // check under the lock keeps two racing threads from both constructing an instance.
            DeviceStatus current = DeviceStatus.instance;
            if (current == null) {
                synchronized (this) {
                    current = DeviceStatus.instance;
                    if (current == null) {
                        current = new DeviceStatus(null);
                        DeviceStatus.instance = current;
                    }
                }
            }
            return current;
        }
    }

    public void logInfo(String message) {
        // Goes through logError, so these messages log at error level and only while
        // Logger2.errorEnabled is true.
        Logger2.logError(StringDecoder.decode("") + message);
    }

}
