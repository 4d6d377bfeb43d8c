/*
 * Runs the junk scan off the main thread and reports to two listeners on the main thread. While
 * JunkScanner works, each size it finds is added to a running total, which goes to the scan
 * listener as a Long. When every kind is done, scanAll's map of groups goes to the finish
 * listener, and onScanned tells the two apart by type. scanAll also stores the raw per-kind lists
 * in JunkCache.
 */
package com.solroto.clean.ui.clean;

import androidx.lifecycle.ViewModel;

import app.clean.util.JunkScanner;
import app.model.JunkCache;

import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;

/**
 * 垃圾扫描：在后台线程用 JunkScanner 扫描，边扫边报告已发现的大小，扫完按类别交出分组
 */
public class CleanViewModel extends ViewModel {

    private Function1 scanJunkListener;
    private Function1 scanFinishListener;
    private Disposable disposable;

    public void setScanJunkListener(Function1 listener) {
        this.scanJunkListener = listener;
    }

    public void setScanFinishListener(Function1 listener) {
        this.scanFinishListener = listener;
    }

    /**
     * Disposes a scan still running, so its late progress or result no longer reaches the
     * listeners; call it before starting a new scan.
     */
    public void readyScanningJunk() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void scanningJunk() {
        disposable = Observable.<Object>create(emitter -> {
            JunkScanner scanner = new JunkScanner();
            // A one-slot array so the anonymous listener can change the running total; for
            // example, finds of 100 and 250 bytes emit 100 and then 350.
            long[] scanned = {0L};
            scanner.listener = new JunkScanner.ScanListener() {
                @Override
                public void onPathScanned(String s) {
                }

                @Override
                public void onSizeFound(long size) {
                    scanned[0] += size;
                    emitter.onNext(scanned[0]);
                }
            };
            // Runs on the io thread; the map emitted here is the only non-Long value, which is how
            // onScanned routes it to the finish listener.
            emitter.onNext(scanAll(scanner));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onScanned, Throwable::printStackTrace);
    }

    private void onScanned(Object result) {
        if (result instanceof Long) {
            if (scanJunkListener != null) {
                scanJunkListener.invoke(result);
            }
        } else if (scanFinishListener != null) {
            scanFinishListener.invoke(result);
        }
    }

    /**
     * 依次扫描各类垃圾，按类别分组
     */
    public static LinkedHashMap<ScanningResultType, JunkGroup> scanAll(JunkScanner scanner) {
        // LinkedHashMap keeps insertion order, so the groups come out as memory, cache, ad, apk
        // and uninstall.
        LinkedHashMap<ScanningResultType, ArrayList<FirstJunkInfo>> found = new LinkedHashMap<>();
        found.put(ScanningResultType.MEMORY_JUNK, safely(scanner::scanAppMemory));
        HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> files = new HashMap<>();
        // Cache and ad junk both come from one file scan; if it throws, the map stays empty and
        // safely turns both lookups into empty lists.
        try {
            files.putAll(scanner.scanJunkFiles());
        } catch (Exception e) {
            e.printStackTrace();
        }
        found.put(ScanningResultType.CACHE_JUNK, safely(() -> files.get(ScanningResultType.CACHE_JUNK)));
        found.put(ScanningResultType.AD_JUNK, safely(() -> files.get(ScanningResultType.AD_JUNK)));
        found.put(ScanningResultType.APK_JUNK, safely(() -> {
            List<FirstJunkInfo> apks = scanner.scanApkFiles();
            return apks == null ? null : new ArrayList<>(apks);
        }));
        found.put(ScanningResultType.UNINSTALL_JUNK, safely(scanner::scanUninstalledApps));

        LinkedHashMap<ScanningResultType, JunkGroup> groups = new LinkedHashMap<>();
        for (ScanningResultType type : found.keySet()) {
            ArrayList<FirstJunkInfo> list = found.get(type);
            JunkGroup group = new JunkGroup();
            group.mName = type.name();
            if (list != null) {
                group.mChildren = list;
                for (FirstJunkInfo info : list) {
                    // A group's size is the sum of its items' total sizes; items of 1000 and 2500
                    // bytes add 3500.
                    group.mSize += info.getTotalSize();
                }
            }
            groups.put(type, group);
        }
        // The same list objects sit in the cache and in the groups' mChildren, so a change made
        // through one shows in the other.
        JunkCache.getInstance().firstJunkInfos = found;
        return groups;
    }

    /** One kind of scan; a kind that fails is reported as empty so the others still show. */
    public static ArrayList<FirstJunkInfo> safely(Callable<ArrayList<FirstJunkInfo>> scan) {
        try {
            ArrayList<FirstJunkInfo> list = scan.call();
            // A null result becomes an empty list, so callers never get null from here.
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    protected void onCleared() {
        // Stops the background scan when the ViewModel goes, so the listeners are not called after
        // their screen is gone.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
