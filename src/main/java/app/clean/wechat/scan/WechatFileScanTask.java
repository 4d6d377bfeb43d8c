/*
 * Runs on subscription. It fills the scanner's six title-group lists from string arrays and walks
 * scanner.rootPath, handing folders to scanFolder, scanDocuments, scanDirs and scanVideos and
 * sorting files into date buckets. It then builds a fresh WxCleanScanner, resets its static state
 * and launches one batch scan per path type. The emitter goes only to SizeCheckCallback and this
 * method never calls it directly. When there is nothing to scan, it finishes at once through
 * emitSizeResult.
 */
package app.clean.wechat.scan;

import android.os.Environment;

import app.clean.util.AppExecutor;
import app.clean.util.DateUtil;
import app.text.StringDecoder;
import clean.wx.scan.ScanEndCallback;
import clean.wx.scan.ScanResultCallback;
import clean.wx.scan.ScanStartCallback;
import clean.wx.scan.TypeBatchTask;
import clean.wx.scan.WxCleanScanner;
import com.solroto.clean.tool.wechat.bean.Logger;
import com.solroto.clean.tool.wechat.bean.WxAndQqScanPathInfo;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.together.yyfc.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 按类型整理微信文件分组，然后启动清理扫描
 */
public final class WechatFileScanTask implements ObservableOnSubscribe<Long> {

    /**
     * Host whose lists and cleanScanner field this task writes. The lists are only appended to
     * here, so each subscription adds another full set of groups and entries.
     */
    public final WechatScanner scanner;

    public WechatFileScanTask(WechatScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void subscribe(ObservableEmitter<Long> emitter) {
        // Each title becomes one group whose type and id are its array index. List position
        // matches that index only if folderTypes was empty beforehand. The same pattern repeats
        // for docTypes, mediaTypes, videoTypes, fileGroups and videoGroups.
        String[] stringArray = scanner.context.getResources().getStringArray(R.array.wx_file_titles);
        for (int i = 0; i < stringArray.length; i++) {
            FileTitleEntity fileTitleEntity = new FileTitleEntity();
            fileTitleEntity.title = stringArray[i];
            fileTitleEntity.type = i;
            fileTitleEntity.id = String.valueOf(i);
            scanner.folderTypes.add(fileTitleEntity);
        }
        // Two-level walk. Under rootPath, only directories with names longer than 20 characters
        // are entered: 21 passes, 20 does not. Inside them, only child directories matching a
        // decoded name are opened, and every entry in those goes to scanFolder. listFiles returns
        // null for an unreadable or non-directory path, hence each null check.
        File file = new File(scanner.rootPath);
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    if (file2.isDirectory() && file2.getName().length() > 20) {
                        File[] listFiles2 = file2.listFiles();
                        if (listFiles2 != null) {
                            for (File file3 : listFiles2) {
                                if (file3.isDirectory()) {
                                    if (file3.getName().equals(StringDecoder.decode(""))) {
                                        File[] listFiles3 = file3.listFiles();
                                        if (listFiles3 != null) {
                                            for (File wxFileChildDir : listFiles3) {
                                                scanner.scanFolder(wxFileChildDir.getPath());
                                            }
                                        }
                                    } else if (file3.getName().equals(StringDecoder.decode(""))) {
                                        File[] listFiles3 = file3.listFiles();
                                        if (listFiles3 != null) {
                                            for (File wxFileChildDir : listFiles3) {
                                                scanner.scanFolder(wxFileChildDir.getPath());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String[] stringArray2 = scanner.context.getResources().getStringArray(R.array.wx_file_titles);
        for (int i = 0; i < stringArray2.length; i++) {
            FileTitleEntity fileTitleEntity2 = new FileTitleEntity();
            fileTitleEntity2.title = stringArray2[i];
            fileTitleEntity2.type = i;
            fileTitleEntity2.id = String.valueOf(i);
            scanner.docTypes.add(fileTitleEntity2);
        }
        // Called only after docTypes has its title groups; mediaTypes and videoTypes below follow
        // the same order.
        scanner.scanDocuments(scanner.rootPath + StringDecoder.decode(""));

        String[] stringArray3 = scanner.context.getResources().getStringArray(R.array.wx_file_titles);
        for (int i = 0; i < stringArray3.length; i++) {
            FileTitleEntity fileTitleEntity3 = new FileTitleEntity();
            fileTitleEntity3.title = stringArray3[i];
            fileTitleEntity3.type = i;
            fileTitleEntity3.id = String.valueOf(i);
            scanner.mediaTypes.add(fileTitleEntity3);
        }
        scanner.scanDirs(scanner.rootPath + StringDecoder.decode(""));

        // Video groups take their titles from wx_file_titles_video, not from the array used by the
        // other lists.
        String[] stringArray4 = scanner.context.getResources().getStringArray(R.array.wx_file_titles_video);
        for (int i = 0; i < stringArray4.length; i++) {
            FileTitleEntity fileTitleEntity4 = new FileTitleEntity();
            fileTitleEntity4.title = stringArray4[i];
            fileTitleEntity4.type = i;
            fileTitleEntity4.id = String.valueOf(i);
            scanner.videoTypes.add(fileTitleEntity4);
        }

        scanner.scanVideos(scanner.rootPath + StringDecoder.decode(""));

        // Positions 0 to 4 of fileGroups are addressed directly below. So wx_file_titles needs at
        // least five entries, and fileGroups must start empty for each position to match its
        // title; otherwise get throws or files land in the wrong group.
        String[] titles = scanner.context.getResources().getStringArray(R.array.wx_file_titles);
        for (int i = 0; i < titles.length; i++) {
            FileTitleEntity cleanData = new FileTitleEntity();
            cleanData.title = titles[i];
            cleanData.type = i;
            cleanData.id = String.valueOf(i);
            scanner.fileGroups.add(cleanData);
        }
        File fileChild = new File(scanner.rootPath);
        if (fileChild.isDirectory()) {
            File[] chFiles = fileChild.listFiles();
            if (chFiles != null) {
                for (File wxFCDir : chFiles) {
                    // Same name-length filter as the first walk. Only one decoded child name is
                    // entered, and only plain files directly inside it are read; subdirectories
                    // there are not descended.
                    if (wxFCDir.isDirectory() && wxFCDir.getName().length() > 20) {
                        File[] chChFiles = wxFCDir.listFiles();
                        if (chChFiles != null) {
                            for (File wxFCChDir : chChFiles) {
                                if (wxFCChDir.isDirectory() && wxFCChDir.getName().equals(StringDecoder.decode(""))) {
                                    File[] filesFinish = wxFCChDir.listFiles();
                                    if (filesFinish != null) {
                                        for (File wxFFile : filesFinish) {
                                            if (!wxFFile.isDirectory()) {
                                                // Files with either of the first two suffixes go to
                                                // group 0 with parentId 0 and no date split. Files
                                                // matching none of the three suffixes are ignored.
                                                if (wxFFile.getName().endsWith(StringDecoder.decode("")) || wxFFile.getName().endsWith(StringDecoder.decode(""))) {
                                                    FileChildEntity fileChildEntity = new FileChildEntity();
                                                    fileChildEntity.name = wxFFile.getName();
                                                    fileChildEntity.path = wxFFile.getPath();
                                                    fileChildEntity.size = wxFFile.length();
                                                    fileChildEntity.parentId = 0;
                                                    scanner.fileGroups.get(0).lists.add(fileChildEntity);
                                                } else if (wxFFile.getName().endsWith(StringDecoder.decode(""))) {
                                                    FileChildEntity fileChildEntity2 = new FileChildEntity();
                                                    fileChildEntity2.name = wxFFile.getName();
                                                    fileChildEntity2.path = wxFFile.getPath();
                                                    fileChildEntity2.size = wxFFile.length();
                                                    fileChildEntity2.fileType = 1;
                                                    if (DateUtil.isSameDay(System.currentTimeMillis(), wxFFile.lastModified())) {
                                                        fileChildEntity2.parentId = 1;
                                                        scanner.fileGroups.get(1).lists.add(fileChildEntity2);
                                                    } else if (DateUtil.isYesterday(wxFFile.lastModified())) {
                                                        fileChildEntity2.parentId = 2;
                                                        scanner.fileGroups.get(2).lists.add(fileChildEntity2);
                                                    } else if (DateUtil.isSameMonth(System.currentTimeMillis(), wxFFile.lastModified())) {
                                                        fileChildEntity2.parentId = 3;
                                                        scanner.fileGroups.get(3).lists.add(fileChildEntity2);
                                                    } else {
                                                        fileChildEntity2.parentId = 4;
                                                        scanner.fileGroups.get(4).lists.add(fileChildEntity2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        // videoGroups is indexed 0 to 3 below, with the same date order shifted down by one
        // because there is no suffix group. wx_file_titles_video therefore needs at least four
        // entries.
        String[] stringArray5 = scanner.context.getResources().getStringArray(R.array.wx_file_titles_video);
        for (int i = 0; i < stringArray5.length; i++) {
            FileTitleEntity fileTitleEntity5 = new FileTitleEntity();
            fileTitleEntity5.title = stringArray5[i];
            fileTitleEntity5.type = i;
            fileTitleEntity5.id = String.valueOf(i);
            scanner.videoGroups.add(fileTitleEntity5);
        }
        String str = scanner.rootPath + "";
        File file8 = new File(str);
        if (file8.isDirectory()) {
            File[] files2 = file8.listFiles();
            if (files2 != null) {
                for (File file6 : files2) {
                    // Subdirectories of rootPath go to scanVideos. Plain top-level files are kept
                    // only if their name does not start with one decoded string and does end with
                    // another; they are then bucketed by date.
                    if (file6.isDirectory()) {
                        scanner.scanVideos(str + StringDecoder.decode("") + file6.getName());
                    } else if (!file6.getName().startsWith(StringDecoder.decode("")) && file6.getName().endsWith(StringDecoder.decode(""))) {
                        FileChildEntity videoFile = new FileChildEntity();
                        videoFile.name = file6.getName();
                        videoFile.path = file6.getPath();
                        videoFile.size = file6.length();
                        videoFile.fileType = 1;
                        if (DateUtil.isSameDay(System.currentTimeMillis(), file6.lastModified())) {
                            scanner.videoGroups.get(0).lists.add(videoFile);
                        } else if (DateUtil.isYesterday(file6.lastModified())) {
                            scanner.videoGroups.get(1).lists.add(videoFile);
                        } else if (DateUtil.isSameMonth(System.currentTimeMillis(), file6.lastModified())) {
                            scanner.videoGroups.get(2).lists.add(videoFile);
                        } else {
                            scanner.videoGroups.get(3).lists.add(videoFile);
                        }
                    }
                }
            }
        }


        // A new WxCleanScanner is created per subscription and stored on the host, replacing any
        // earlier one. Its listener, the only holder of the emitter, is set before any batch is
        // launched.
        scanner.cleanScanner = new WxCleanScanner();
        SizeCheckCallback sizeCheckCallback = new SizeCheckCallback(scanner, emitter);
        scanner.cleanScanner.skipPath = null;
        scanner.cleanScanner.listener = sizeCheckCallback;

        // totalScannedSize and the category info objects are static, so these resets reach every
        // WxCleanScanner, including one still running from an earlier subscription.
        WxCleanScanner.totalScannedSize = 0L;
        scanner.cleanScanner.headFinished = false;
        scanner.cleanScanner.allFinished = false;

        // reDataInfo runs on all eleven static category objects before the first batch is
        // subscribed.
        WxCleanScanner.pictureInfo.reDataInfo();
        WxCleanScanner.documentInfo.reDataInfo();
        WxCleanScanner.videoInfo.reDataInfo();
        WxCleanScanner.audioInfo.reDataInfo();
        WxCleanScanner.apkInfo.reDataInfo();
        WxCleanScanner.archiveInfo.reDataInfo();
        WxCleanScanner.cacheInfo.reDataInfo();
        WxCleanScanner.otherInfo.reDataInfo();
        WxCleanScanner.mineInfo.reDataInfo();
        WxCleanScanner.mineVideoInfo.reDataInfo();
        WxCleanScanner.miniProgramInfo.reDataInfo();
        // accountDirs collects every entry, file or directory, directly under the decoded
        // external-storage path whose name is exactly 32 characters long. Names of 31 or 33
        // characters are skipped.
        String str3 = StringDecoder.decode("");
        ArrayList<String> accountDirs = new ArrayList<>();
        File wechatDir = new File(Environment.getExternalStorageDirectory() + str3);
        if (wechatDir.exists()) {
            File[] wechatFiles = wechatDir.listFiles();
            if (wechatFiles != null) {
                for (int i2 = 0; i2 < wechatFiles.length; i2++) {
                    if (wechatFiles[i2].getName().length() == 32) {
                        accountDirs.add(wechatFiles[i2].getName());
                    }
                }
            }
            // Each entry pairs a type with a path. The 32 entries use nine distinct types: 19 of
            // type 1, three each of 3 and 10, two of 6, and one each of 4, 5, 9, 8 and 2. The type
            // is the key the batching loop groups by.
            ArrayList<WxAndQqScanPathInfo> scanPaths = new ArrayList<>();
            scanPaths.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(3, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(3, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(3, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(4, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(6, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(6, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(5, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(9, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(8, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(2, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(10, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(10, StringDecoder.decode("")));
            scanPaths.add(new WxAndQqScanPathInfo(10, StringDecoder.decode("")));
            // When this branch runs, it marks four categories finished and drops every path of
            // type 1, 3 or 4. After a removal i3 steps back, so the element that slid into the gap
            // is checked. For types [1, 6, 3], the 1 goes, 6 stays at index 0, then the 3 goes,
            // leaving [6].
            if (StringDecoder.decode("").equals(null) || StringDecoder.decode("").equals(null)) {
                scanner.cleanScanner.pictureInfo.setFinished(true);
                scanner.cleanScanner.audioInfo.setFinished(true);
                scanner.cleanScanner.videoInfo.setFinished(true);
                scanner.cleanScanner.documentInfo.setFinished(true);
                int i3 = 0;
                while (i3 < scanPaths.size()) {
                    if (scanPaths.get(i3).getType() == 1 || scanPaths.get(i3).getType() == 3 || scanPaths.get(i3).getType() == 4) {
                        scanPaths.remove(i3);
                        i3--;
                    }
                    i3++;
                }
            }

            // When accountDirs is non-empty, each path containing a decoded marker is replaced by
            // one copy per account dir, with every occurrence of the marker swapped for that name.
            // Copies are appended and the original is removed with i stepped back. size() is
            // re-read each pass, so copies are visited too. Example: two account dirs turn 32
            // entries with one marked path into 33. With no account dirs, marked paths stay
            // unchanged.
            for (int i = 0; i < scanPaths.size(); i++) {
                if (scanPaths.get(i).getFilePath().contains(StringDecoder.decode("")) && accountDirs.size() > 0) {
                    Iterator<String> accounts = accountDirs.iterator();
                    while (accounts.hasNext()) {
                        scanPaths.add(new WxAndQqScanPathInfo(scanPaths.get(i).getType(), scanPaths.get(i).getFilePath().replace(StringDecoder.decode(""), accounts.next())));
                    }
                    scanPaths.remove(i);
                    i--;
                }
            }

            // Both callbacks are queued on AppExecutor before any batch is subscribed.
            if (scanPaths.size() > 0) {
                AppExecutor.execute(new ScanStartCallback(scanner.cleanScanner));
                AppExecutor.execute(new ScanEndCallback(scanner.cleanScanner));
                // 按类型分批扫描
                while (scanPaths.size() > 0) {
                    ArrayList<WxAndQqScanPathInfo> sameTypePaths = new ArrayList<>();
                    sameTypePaths.add(scanPaths.get(0));
                    scanPaths.remove(0);
                    if (scanPaths.size() > 0) {
                        int i4 = 0;
                        while (i4 < scanPaths.size()) {
                            if (scanPaths.get(i4).getType() == sameTypePaths.get(0).getType()) {
                                sameTypePaths.add(scanPaths.get(i4));
                                scanPaths.remove(i4);
                                i4--;
                            }
                            i4++;
                        }
                    }
                    if (sameTypePaths.size() > 0) {
                        TypeBatchTask typeBatchTask = new TypeBatchTask(scanner.cleanScanner, sameTypePaths);
                        // subscribeOn(Schedulers.io()) runs TypeBatchTask.subscribe on an IO
                        // thread, and observeOn(mainThread) delivers its items to
                        // ScanResultCallback on the Android main thread. Each batch is subscribed
                        // separately, so batches may run at the same time.
                        Observable.create(typeBatchTask).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ScanResultCallback(scanner.cleanScanner));
                    }
                }

            } else {
                // If wechatDir exists but no paths remain, the scan is finished at once and
                // emitSizeResult is called directly, since no batch was started to report.
                Logger.i(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                scanner.cleanScanner.markAllFinished();
                sizeCheckCallback.emitSizeResult();
            }
        } else {
            // A missing wechatDir takes the same immediate finish through markAllFinished and
            // emitSizeResult.
            scanner.cleanScanner.markAllFinished();
            sizeCheckCallback.emitSizeResult();
            Logger.i(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

}
