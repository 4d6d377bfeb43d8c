package app.toolbox.model;

/**
 * Group of a WiFi result: each has its own child layout in WifiListAdapter (by ordinal).
 */
public enum ScanType {
    SPEED,
    DEVICE,
    SECURITY,
    DETAIL
}
