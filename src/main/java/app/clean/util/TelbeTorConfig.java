package app.clean.util;

/**
 * The finish page's settings for this tool (ScanStrategy picks it by finish type).
 */
public class TelbeTorConfig implements ConfigMarker {
}
