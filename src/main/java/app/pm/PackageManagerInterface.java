package app.pm;

import android.content.pm.PackageStats;
import android.os.RemoteException;

/**
 * The result callback that PackageManager's hidden getPackageSizeInfo(String, observer) reports to
 * (before Android O; from O on the sizes come from StorageStatsManager).
 */
public interface PackageManagerInterface {

    abstract class PackageStatsStub implements PackageManagerInterface {
        public abstract void onGetStatsCompleted(PackageStats pStats, boolean succeeded) throws RemoteException;
    }
}
