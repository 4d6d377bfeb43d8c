/*
 * Gathers a snapshot of device hardware state into one HardwareInfo object and pushes it to the
 * cooling screen. The constructor captures the current sticky battery broadcast once, and
 * loadHardwareInfo reads battery level and charging state from that saved intent. It then queries
 * Bluetooth, location and Wi-Fi state, reads two system files for the CPU model and load, adds the
 * processor count and finally calls the view.
 */
package app.clean.task;

import android.content.Context;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;

import app.clean.util.JunkScanner;
import app.model.BasePresenter;
import app.text.StringDecoder;

import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.bean.HardwareInfo;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class HardwareInfoPresenter extends BasePresenter {
    public final JunkScanner coolingHelper = new JunkScanner();
    public final HardwareInfo hardwareInfo;
    /**
     * Sticky battery broadcast saved at construction; when it is null, the battery readings stay
     * at -1.
     */
    public Intent batteryIntent;


    public HardwareInfoPresenter(RxAppCompatActivity context) {
        super();
        // Registering with a null receiver only returns the last matching sticky broadcast, so no
        // receiver is left registered.
        IntentFilter filter =new IntentFilter(StringDecoder.decode(""));
        batteryIntent = CleanModule.getContext().registerReceiver(null, filter);
        this.hardwareInfo = new HardwareInfo();
    }

    public void loadHardwareInfo(boolean isFirst) {
        // -1 marks an unread value, and the percentage is set only when both the current and total
        // values were read.
        int current = -1;
        int total = -1;
        int status = -1;
        try {
            current = batteryIntent == null ? -1 : batteryIntent.getIntExtra(StringDecoder.decode(""), -1);
            total = batteryIntent == null ? -1 : batteryIntent.getIntExtra(StringDecoder.decode(""), -1);
            status = batteryIntent == null ? -1 : batteryIntent.getIntExtra(StringDecoder.decode(""), -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (current != -1 && total != -1) {
            // Dividing as a float avoids integer truncation: a current of 37 over a total of 50
            // gives 0.74 × 100 = 74.
            int percent = Math.round(current / (float) total * 100);
            hardwareInfo.setBatteryLevel(percent + StringDecoder.decode(""));
        }
        // Both the charging and full statuses count as charging; an unread status of -1 gives
        // false.
        boolean mIsCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL;
        hardwareInfo.setCharge(mIsCharging);
        //蓝牙
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Devices without Bluetooth return a null adapter, which leaves the Bluetooth flag unset.
        if (mBluetoothAdapter != null) {
            hardwareInfo.setBluetoothOpen(mBluetoothAdapter.isEnabled());
        }

        //GPS定位
        LocationManager locationManager;
        locationManager = (LocationManager) CleanModule.getContext()
                .getSystemService(StringDecoder.decode(""));
        hardwareInfo.setGPSOpen(locationManager.isProviderEnabled(StringDecoder.decode("")));

        //WiFi设备
        WifiManager wifiManager = (WifiManager) CleanModule.getContext().getApplicationContext()
                .getSystemService(StringDecoder.decode(""));
        hardwareInfo.setWiFiOpen(wifiManager.isWifiEnabled());
        //CPU相关信息
        //CPU型号
        String cpuPath = StringDecoder.decode("");
        File cpuFile = new File(cpuPath);
        // The model is the second half of any line that splits into exactly two parts whose first
        // part contains the decoded key. If several lines match, the last one wins. Read errors
        // are swallowed and leave the model unset.
        if (cpuFile.exists()) {
            try {
                BufferedReader reader = new BufferedReader(new FileReader(cpuFile));
                String line = reader.readLine();
                while (line != null) {
                    String[] arr = line.split(StringDecoder.decode(""));
                    if (arr.length == 2) {
                        if (arr[0].contains(StringDecoder.decode(""))) {
                            hardwareInfo.setCPUType(
                                    arr[1]);
                        }
                    }
                    line = reader.readLine();
                }
                reader.close();
            } catch (Exception e) {
            }
        }
        //CPU核数
        hardwareInfo.setCPUCore(
                Runtime.getRuntime().availableProcessors() + StringDecoder.decode(""));
        //CPU负载
        String loaderpath = StringDecoder.decode("");
        File loadfile = new File(loaderpath);
        if (loadfile.exists()) {
            try {
                BufferedReader reader;
                reader = new BufferedReader(new FileReader(loadfile));
                String load = reader.readLine();
                while (load != null) {
                    // Split always yields at least one part, so only the first line is used. The
                    // load is its second space-separated field, and a line without one throws into
                    // the catch, leaving the load unset.
                    String[] one = load.split(" ");
                    if (one.length > 0) {
                        hardwareInfo.setCPULoad(
                                one[1] + StringDecoder.decode(""));
                        break;
                    }
                }
            } catch (Exception e) {
            }
        }
        ((PhoneCoolingActivity) view).showHardwareInfo(hardwareInfo, isFirst);
    }

}
