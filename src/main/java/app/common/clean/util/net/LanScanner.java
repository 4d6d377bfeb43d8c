package app.common.clean.util.net;

import android.os.Handler;
import android.os.Looper;

import app.toolbox.model.KeyValueItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the devices on the local network that the phone's neighbour (ARP) table knows:
 * one item (address, hardware address) per device, delivered on the main thread.
 */
public final class LanScanner {

    public interface Callback {
        void onDevicesFound(List<KeyValueItem> devices);
    }

    static final String ARP_TABLE = "/proc/net/arp";
    private static final String EMPTY_MAC = "00:00:00:00:00:00";

    public Callback callBack;
    public String arpTablePath = ARP_TABLE;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean stopped;
    private Thread worker;

    public void start() {
        stopped = false;
        worker = new Thread(() -> {
            final List<KeyValueItem> devices = readDevices(new File(arpTablePath));
            mainHandler.post(() -> {
                Callback callback = callBack;
                if (!stopped && callback != null && !devices.isEmpty()) {
                    callback.onDevicesFound(devices);
                }
            });
        });
        worker.start();
    }

    public void stop() {
        stopped = true;
        Thread thread = worker;
        if (thread != null) {
            thread.interrupt();
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** Parses an ARP table: "IP address  HW type  Flags  HW address  Mask  Device". */
    static List<KeyValueItem> readDevices(File table) {
        List<KeyValueItem> devices = new ArrayList<>();
        if (!table.canRead()) {
            return devices;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(table))) {
            String line = reader.readLine(); // header
            while ((line = reader.readLine()) != null) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length < 4) {
                    continue;
                }
                String ip = parts[0];
                String flags = parts[2];
                String mac = parts[3];
                if ("0x0".equals(flags) || EMPTY_MAC.equals(mac)) {
                    continue;
                }
                devices.add(new KeyValueItem(ip, mac));
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        return devices;
    }
}
