/*
 * Reports the free and total bytes of the partition that holds the data directory. Each call
 * builds a fresh StatFs.
 */
package system.info;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import app.text.StringDecoder;

public class StorageInfo {
    public static final String label = StringDecoder.decode("");
    public static final Companion Companion = new Companion();
    public final Context context;

    public StorageInfo(Context context) {
        this.context = context;
    }


    public final long getAvailableStorage() {
        final File path = Environment.getDataDirectory();
        final StatFs stat = new StatFs(path.getPath());
        final long blockSize = stat.getBlockSizeLong();
        final long availableBlocks = stat.getAvailableBlocksLong();
        // Blocks available to applications times the block size, computed in long. For example,
        // 1000 blocks of 4096 bytes give 4096000.
        return availableBlocks * blockSize;
    }


    public final long getTotalStorage() {
        final File path = Environment.getDataDirectory();
        final StatFs stat = new StatFs(path.getPath());
        final long blockSize = stat.getBlockSizeLong();
        final long totalBlocks = stat.getBlockCountLong();
        // Counts every block, including reserved ones, so it is at least the value that
        // getAvailableStorage returns.
        return totalBlocks * blockSize;
    }

    public static final class Companion {
    }
}
