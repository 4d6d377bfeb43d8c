/*
 * Walks directory trees and sorts each qualifying file into one of eleven static category holders,
 * choosing the category from the type of the first scan-path entry passed in and adding to that
 * holder's size, count and selection totals. Each file is queued with addTempItem; when the
 * holder's merge flag is set, mergeTempByDay folds the queued items into day headers with rows of
 * at most four, and a local broadcast carrying the holder's tag is sent. Completion has two
 * phases: checkHeadFinished waits on picture, audio and video, and checkAllFinished waits on the
 * other seven holders except documents. Once both per-instance flags are true, either check sends
 * a local broadcast with -2. The holders and totalScannedSize are static, so every scanner
 * instance shares them, while the two flags belong to each instance.
 */
package clean.wx.scan;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.clean.util.FileUtils;
import app.clean.wechat.scan.SizeCheckCallback;
import app.text.StringDecoder;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solroto.clean.CleanModule;
import com.solroto.clean.tool.wechat.bean.CleanWxEasyInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxFourItemInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxHeadInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.solroto.clean.tool.wechat.bean.Logger;
import com.solroto.clean.tool.wechat.bean.WxAndQqScanPathInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WxCleanScanner {
    /**
     * The first four holders get their second constructor argument from ScanEventBus.getBoolean
     * under a decoded key, with true as the default; the other seven get false. Tags run 1 to 11,
     * and tags 1 to 6, 8, 9 and 10 match the scan types handled in scanDirectory's switch.
     */
    public static final CleanWxEasyInfo pictureInfo = new CleanWxEasyInfo(1, ScanEventBus.getInstance().getBoolean(StringDecoder.decode(""), true));
    public static final CleanWxEasyInfo documentInfo = new CleanWxEasyInfo(2, ScanEventBus.getInstance().getBoolean(StringDecoder.decode(""), true));
    public static final CleanWxEasyInfo videoInfo = new CleanWxEasyInfo(3, ScanEventBus.getInstance().getBoolean(StringDecoder.decode(""), true));
    public static final CleanWxEasyInfo audioInfo = new CleanWxEasyInfo(4, ScanEventBus.getInstance().getBoolean(StringDecoder.decode(""), true));
    public static final CleanWxEasyInfo apkInfo = new CleanWxEasyInfo(5, false);
    public static final CleanWxEasyInfo archiveInfo = new CleanWxEasyInfo(6, false);
    /**
     * Tag 7 has no case of its own in scanDirectory; this holder is filled only from type-2 scans
     * whose files match the cache tests there.
     */
    public static final CleanWxEasyInfo cacheInfo = new CleanWxEasyInfo(7, false);
    public static final CleanWxEasyInfo otherInfo = new CleanWxEasyInfo(8, false);
    public static final CleanWxEasyInfo mineInfo = new CleanWxEasyInfo(9, false);
    /**
     * Tag 11 has no switch case either; this holder is filled from type-9 scans whose file names
     * end with the decoded suffix.
     */
    public static final CleanWxEasyInfo mineVideoInfo = new CleanWxEasyInfo(11, false);
    public static final CleanWxEasyInfo miniProgramInfo = new CleanWxEasyInfo(10, false);

    /**
     * Both flags only ever go from false to true in this class, so a scanner instance is not reset
     * for a second scan.
     */
    public boolean allFinished = false;
    public boolean headFinished = false;
    /**
     * checkHeadFinished casts this field to SizeCheckCallback, so any listener assigned here must
     * also implement that interface or the cast throws ClassCastException.
     */
    public ScanListener listener;

    /**
     * Only pictures, videos, counted audio and documents taken before documentInfo is finished add
     * to this total. For example, a 2,000-byte picture and a 1,000-byte video give 3,000. Cache,
     * apk, archive and the other holders never add to it.
     */
    public static long totalScannedSize = 0;
    /**
     * In type-2 scans, files that are not diverted to the cache holder are skipped entirely when
     * this value equals either of the two decoded strings compared in scanDirectory.
     */
    public String skipPath;

    /**
     * Synchronized so that the check-and-set of headFinished runs once per instance even if
     * several scan threads finish together. emitSizeResult is therefore called at most once per
     * instance.
     */
    public synchronized void checkHeadFinished() {
        // Documents are not waited on: the head phase forces documentInfo finished here. From then
        // on, scanDirectory routes further type-2 files into cacheInfo instead of documentInfo.
        if (!headFinished && pictureInfo.isFinished() && audioInfo.isFinished() && videoInfo.isFinished()) {
            documentInfo.setFinished(true);
            headFinished = true;
            if (listener != null) {
                ((SizeCheckCallback) listener).emitSizeResult();
            }
        }

        // This check runs on every call, so once both phases are done, each later call to either
        // check method sends the broadcast again.
        if (allFinished && headFinished) {
            Intent intent = new Intent().setAction(StringDecoder.decode(""))
                    .putExtra(StringDecoder.decode(""), -2);
            LocalBroadcastManager.getInstance(CleanModule.getContext()).sendBroadcast(intent);
        }
    }

    // Groups pending items under a header per day, at most four items per row
    public void mergeTempByDay(CleanWxEasyInfo easyInfo) {
        // The label lets a placed item jump straight to the next queued item, skipping the
        // new-header code below.
        head:
        for (int i = 0; i < easyInfo.getTempList().size(); i++) {
            // The flat list holds each header followed directly by its visible rows, and the
            // insert positions below depend on that layout.
            List<MultiItemEntity> items = easyInfo.getList();
            CleanWxItemInfo itemInfo = (CleanWxItemInfo) easyInfo.getTempList().get(i);
            try {
                // The display day comes from the file's last-modified time, formatted with the
                // default locale's date format.
                itemInfo.setStringDay(SimpleDateFormat.getDateInstance().format(new Date(itemInfo.getFile().lastModified())));
                for (int j = 0; j < items.size(); j++) {
                    if (items.get(j) instanceof CleanWxHeadInfo) {
                        CleanWxHeadInfo headItem = ((CleanWxHeadInfo) items.get(j));
                        // Items are grouped by exact equality of their days value, found by a
                        // linear search over the headers in the list.
                        if (headItem.getDays() == itemInfo.getDays()) {
                            for (int k = 0; k < headItem.getChildNode().size(); k++) {
                                // The item goes into the first existing row under this header that
                                // holds fewer than four items.
                                if (headItem.getChildNode().get(k) != null && ((CleanWxFourItemInfo) headItem.getChildNode().get(k)).getFourItem().size() < 4) {
                                    ((CleanWxFourItemInfo) headItem.getChildNode().get(k)).getFourItem().add(itemInfo);
                                    headItem.setTotalNum(headItem.getTotalNum() + 1);
                                    continue head;
                                }
                            }
                            // Every row under this header is full, so a new row starts with this
                            // item.
                            CleanWxFourItemInfo fourNode = new CleanWxFourItemInfo();
                            // File types 8 and 10 give the row item type 12, so those rows can be
                            // shown differently from ordinary rows.
                            if (itemInfo.getFileType() == 8 || itemInfo.getFileType() == 10) {
                                fourNode.setItemType(12);
                            }
                            fourNode.setDays(itemInfo.getDays());
                            fourNode.getFourItem().add(itemInfo);
                            headItem.setTotalNum(headItem.getTotalNum() + 1);
                            headItem.addSubItem(fourNode);
                            if (headItem.isExpanded()) {
                                // Inserts the row right after the header's last visible row. For
                                // example, a header at index 3 with one row at index 4 now has two
                                // children, so the new row goes to index 5.
                                items.add(j + headItem.getChildNode().size(), fourNode);
                            }
                            continue head;
                        }
                    }
                }
            } catch (Exception e) {

            }
            try {
                CleanWxHeadInfo head = new CleanWxHeadInfo();
                head.setDays(itemInfo.getDays());
                // A new header takes its checked state from the first item placed under it.
                head.setChecked(itemInfo.isChecked());
                head.setExpanded(true);
                head.setStringDay(itemInfo.getStringDay());
                CleanWxFourItemInfo nodeInfo = new CleanWxFourItemInfo();
                if (itemInfo.getFileType() == 8 || itemInfo.getFileType() == 10) {
                    nodeInfo.setItemType(12);
                }
                nodeInfo.setDays(itemInfo.getDays());
                nodeInfo.getFourItem().add(itemInfo);
                head.setTotalNum(head.getTotalNum() + 1);
                nodeInfo.setDays(itemInfo.getDays());
                head.addSubItem(nodeInfo);
                boolean needAdd = true;
                // Headers stay ordered by descending days. The new header goes before the first
                // header with a smaller value, so with headers 5 and 2, a new 3 lands between
                // them.
                for (int j = 0; j < items.size(); j++) {
                    if (items.get(j) instanceof CleanWxHeadInfo) {
                        if (head.getDays() > ((CleanWxHeadInfo) items.get(j)).getDays()) {
                            items.add(j, head);
                            if (head.isExpanded()) {
                                items.add(j + 1, nodeInfo);
                            }
                            needAdd = false;
                            break;
                        }
                    }
                }
                // No header has a smaller days value, so the header and its row are appended at
                // the end.
                if (needAdd) {
                    items.add(head);
                    if (head.isExpanded()) {
                        items.add(nodeInfo);
                    }
                }
            } catch (Exception e) {

            }
        }
        // The queue is cleared after the loop, including any items whose placement threw, so those
        // are dropped rather than retried.
        easyInfo.getTempList().clear();
    }

    /**
     * Every item is queued, but merging only happens while the holder's merge flag is set. Because
     * the flag is cleared at once, later items wait in the queue until the flag is set again
     * elsewhere.
     */
    public final void addTempItem(CleanWxEasyInfo easyInfo, CleanWxItemInfo itemInfo) {
        easyInfo.getTempList().add(itemInfo);
        if (easyInfo.isMergTemp()) {
            mergeTempByDay(easyInfo);
            easyInfo.setMergTemp(false);

            // The broadcast carries the holder's tag, so receivers can tell which category's list
            // changed.
            Intent intent = new Intent().setAction(StringDecoder.decode(""))
                    .putExtra(StringDecoder.decode(""), easyInfo.getTag());
            LocalBroadcastManager.getInstance(CleanModule.getContext()).sendBroadcast(intent);
        }
    }

    /**
     * Every file in the whole tree is classified by rootNodeBeen.get(0).getType(), so only the
     * first entry matters. The list must not be empty once a qualifying file is reached.
     */
    public void scanDirectory(File rootDirectory, List<WxAndQqScanPathInfo> rootNodeBeen) {
        // listFiles returns null for a path that is not a readable directory, and the null check
        // below makes that a no-op.
        File[] currentAndDirFiles = rootDirectory.listFiles();
        if (currentAndDirFiles != null) {
            for (File rootFile : currentAndDirFiles) {
                if (rootFile != null) {
                    if (rootFile.isDirectory()) {
                        try {
                            File[] children = rootFile.listFiles();
                            // A directory with no entries is deleted before the recursive call
                            // below. Recursing into it then finds listFiles returning null and
                            // does nothing.
                            if (children == null || children.length == 0) {
                                FileUtils.deleteRecursively(rootFile);
                            }
                        } catch (Exception e) {
                            // A failure while listing or deleting is logged, and scanning still
                            // goes on into that directory.
                            Logger.iCatch(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), e);
                        }
                        scanDirectory(rootFile, rootNodeBeen);
                    } else {//文件
                        // Skips the file with the decoded name and any file shorter than 5 bytes,
                        // so a 4-byte file is never counted.
                        if (!StringDecoder.decode("").equals(rootFile.getName()) && rootFile.length() >= 5 && rootFile.exists()) {

                            CleanWxItemInfo itemInfo = new CleanWxItemInfo();
                            itemInfo.setFileType(rootNodeBeen.get(0).getType());
                            itemInfo.setFile(rootFile);
                            itemInfo.setDays(ScanDayUtils.getDays(itemInfo.getFile().lastModified()));
                            itemInfo.setFileSize(rootFile.length());
                            // Scan types not listed, such as 7 or 11, build the item but add it to
                            // no holder.
                            switch (rootNodeBeen.get(0).getType()) {
                                case 1:
                                    totalScannedSize += itemInfo.getFileSize();
                                    pictureInfo.setTotalSize(pictureInfo.getTotalSize() + itemInfo.getFileSize());
                                    pictureInfo.setTotalNum(pictureInfo.getTotalNum() + 1);
                                    // An item is pre-checked only when its holder is checked, and
                                    // only then are the select size and count increased alongside
                                    // the totals.
                                    if (pictureInfo.isChecked()) {
                                        itemInfo.setChecked(true);
                                        pictureInfo.setSelectSize(pictureInfo.getSelectSize() + itemInfo.getFileSize());
                                        pictureInfo.setSelectNum(pictureInfo.getSelectNum() + 1);
                                    }
                                    itemInfo.setDays(ScanDayUtils.getDays(rootFile.lastModified()));
                                    addTempItem(pictureInfo, itemInfo);
                                    break;
                                case 2:
                                    // A type-2 file is counted as cache when its path ends with
                                    // the decoded suffix or a sibling with a decoded suffix
                                    // appended exists. Such files are never pre-checked and do not
                                    // add to totalScannedSize.
                                    if (rootFile.getAbsolutePath().endsWith(StringDecoder.decode("")) || new File(rootFile.getAbsolutePath() + StringDecoder.decode("")).exists()) {
                                        cacheInfo.setTotalSize(cacheInfo.getTotalSize() + itemInfo.getFileSize());
                                        cacheInfo.setTotalNum(cacheInfo.getTotalNum() + 1);
                                        addTempItem(cacheInfo, itemInfo);
                                        break;
                                    }
                                    if (!StringDecoder.decode("").equals(skipPath) && !StringDecoder.decode("").equals(skipPath)) {
                                        // After checkHeadFinished marks documents finished, later
                                        // type-2 files go to the cache holder, without a selection
                                        // count or totalScannedSize.
                                        if (documentInfo.isFinished()) {
                                            cacheInfo.setTotalNum(cacheInfo.getTotalNum() + 1);
                                            cacheInfo.setTotalSize(cacheInfo.getTotalSize() + itemInfo.getFileSize());
                                            addTempItem(cacheInfo, itemInfo);
                                        } else {
                                            totalScannedSize += itemInfo.getFileSize();
                                            documentInfo.setTotalNum(documentInfo.getTotalNum() + 1);
                                            documentInfo.setTotalSize(documentInfo.getTotalSize() + itemInfo.getFileSize());
                                            if (documentInfo.isChecked()) {
                                                itemInfo.setChecked(true);
                                                documentInfo.setSelectNum(documentInfo.getSelectNum() + 1);
                                                documentInfo.setSelectSize(documentInfo.getSelectSize() + itemInfo.getFileSize());
                                            }
                                            addTempItem(documentInfo, itemInfo);
                                        }

                                    }
                                    break;
                                case 3:
                                    totalScannedSize += itemInfo.getFileSize();
                                    videoInfo.setTotalSize(videoInfo.getTotalSize() + itemInfo.getFileSize());
                                    videoInfo.setTotalNum(videoInfo.getTotalNum() + 1);
                                    if (videoInfo.isChecked()) {
                                        itemInfo.setChecked(true);
                                        videoInfo.setSelectSize(videoInfo.getSelectSize() + itemInfo.getFileSize());
                                        videoInfo.setSelectNum(videoInfo.getSelectNum() + 1);
                                    }
                                    addTempItem(videoInfo, itemInfo);
                                    break;
                                case 4:
                                    // Audio files whose names start with the decoded prefix are
                                    // deleted from disk and not counted at all.
                                    if (rootFile.getName().startsWith(StringDecoder.decode(""))) {
                                        rootFile.delete();
                                        break;
                                    }
                                    // Counted only depending on whether its companion files exist
                                    if (!rootFile.getName().startsWith(StringDecoder.decode(""))
                                            ? !rootFile.getName().startsWith(StringDecoder.decode(""))
                                            || !new File(rootFile.getAbsolutePath().replace(StringDecoder.decode(""), StringDecoder.decode(""))).exists()
                                            : !new File(rootFile.getAbsolutePath().replace(StringDecoder.decode(""), StringDecoder.decode(""))).exists()
                                            && !new File(rootFile.getAbsolutePath().replace(StringDecoder.decode(""), StringDecoder.decode(""))).exists()) {
                                        // Only audio files that pass the test above add to
                                        // totalScannedSize and to the audio totals and selection.
                                        totalScannedSize += itemInfo.getFileSize();
                                        audioInfo.setTotalSize(audioInfo.getTotalSize() + itemInfo.getFileSize());
                                        audioInfo.setTotalNum(audioInfo.getTotalNum() + 1);
                                        if (audioInfo.isChecked()) {
                                            itemInfo.setChecked(true);
                                            audioInfo.setSelectSize(audioInfo.getSelectSize() + itemInfo.getFileSize());
                                            audioInfo.setSelectNum(audioInfo.getSelectNum() + 1);
                                        }
                                        addTempItem(audioInfo, itemInfo);
                                    }
                                    break;
                                case 5:

                                    // Type-5 files with this decoded suffix are deleted
                                    // immediately instead of being listed.
                                    if (rootFile.getName().endsWith(StringDecoder.decode(""))) {
                                        rootFile.delete();
                                        break;
                                    }
                                    // Names with this prefix leave the switch without being
                                    // counted, whatever their suffix.
                                    if (rootFile.getName().startsWith(StringDecoder.decode(""))) {
                                        if (rootFile.getName().endsWith(StringDecoder.decode(""))) {

                                        }
                                        break;
                                    }
                                    // Apk, archive, cache, other, mine and mini-program items
                                    // update totals only; they are never pre-checked here.
                                    apkInfo.setTotalSize(apkInfo.getTotalSize() + itemInfo.getFileSize());
                                    apkInfo.setTotalNum(apkInfo.getTotalNum() + 1);
                                    addTempItem(apkInfo, itemInfo);
                                    break;
                                case 6:
                                    // Type-6 files whose absolute path contains the decoded
                                    // substring are ignored entirely.
                                    if (!rootFile.getAbsolutePath().contains(StringDecoder.decode(""))) {
                                        if (rootFile.getName().endsWith(StringDecoder.decode(""))) {
                                            // A file with the decoded suffix is deleted when its
                                            // path with a substring replaced points to no existing
                                            // file; otherwise it is listed under otherInfo, not
                                            // under archives.
                                            if (!new File(rootFile.getAbsolutePath().replace(StringDecoder.decode(""), StringDecoder.decode(""))).exists()) {
                                                rootFile.delete();
                                            } else {
                                                otherInfo.setTotalSize(otherInfo.getTotalSize() + itemInfo.getFileSize());
                                                otherInfo.setTotalNum(otherInfo.getTotalNum() + 1);
                                                addTempItem(otherInfo, itemInfo);
                                            }
                                            break;
                                        }
                                        archiveInfo.setTotalSize(archiveInfo.getTotalSize() + itemInfo.getFileSize());
                                        archiveInfo.setTotalNum(archiveInfo.getTotalNum() + 1);
                                        addTempItem(archiveInfo, itemInfo);
                                    }
                                    break;
                                case 9:
                                    // Type-9 files are split by name ending. Each is also added to
                                    // its holder's mine list, besides the temp queue used for the
                                    // day grouping.
                                    if (!rootFile.getName().endsWith(StringDecoder.decode(""))) {
                                        mineInfo.setTotalSize(mineInfo.getTotalSize() + itemInfo.getFileSize());
                                        mineInfo.setTotalNum(mineInfo.getTotalNum() + 1);
                                        mineInfo.getMineList().add(itemInfo);
                                        addTempItem(mineInfo, itemInfo);
                                    } else {
                                        mineVideoInfo.setTotalSize(mineVideoInfo.getTotalSize() + itemInfo.getFileSize());
                                        mineVideoInfo.setTotalNum(mineVideoInfo.getTotalNum() + 1);
                                        mineVideoInfo.getMineList().add(itemInfo);
                                        addTempItem(mineVideoInfo, itemInfo);
                                    }
                                    break;
                                case 8:
                                case 10:
                                    // Cases 8 and 10 share this code, and the scan type decides
                                    // between the mini-program holder and the other holder.
                                    if (rootNodeBeen.get(0).getType() == 10) {
                                        miniProgramInfo.setTotalSize(miniProgramInfo.getTotalSize() + itemInfo.getFileSize());
                                        miniProgramInfo.setTotalNum(miniProgramInfo.getTotalNum() + 1);
                                        addTempItem(miniProgramInfo, itemInfo);
                                    } else {
                                        otherInfo.setTotalSize(otherInfo.getTotalSize() + itemInfo.getFileSize());
                                        otherInfo.setTotalNum(otherInfo.getTotalNum() + 1);
                                        addTempItem(otherInfo, itemInfo);
                                    }

                                    break;
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Unlike the head phase, this waits on seven holders and calls no listener. Once allFinished
     * is true, it stays true.
     */
    public synchronized void checkAllFinished() {
        if (!allFinished) {
            if (miniProgramInfo.isFinished() && mineInfo.isFinished() && mineVideoInfo.isFinished() &&
                    otherInfo.isFinished() && cacheInfo.isFinished() && archiveInfo.isFinished() && apkInfo.isFinished()) {
                allFinished = true;
            }
        }

        if (allFinished && headFinished) {
            Intent intent = new Intent().setAction(StringDecoder.decode(""))
                    .putExtra(StringDecoder.decode(""), -2);
            LocalBroadcastManager.getInstance(CleanModule.getContext()).sendBroadcast(intent);
        }
    }

    /**
     * Sets every flag directly without calling emitSizeResult or sending a broadcast. Afterwards
     * checkHeadFinished can no longer emit, but either check method will still broadcast -2.
     */
    public final void markAllFinished() {
        headFinished = true;
        allFinished = true;
        pictureInfo.setFinished(true);
        videoInfo.setFinished(true);
        audioInfo.setFinished(true);
        documentInfo.setFinished(true);
        otherInfo.setFinished(true);
        archiveInfo.setFinished(true);
        apkInfo.setFinished(true);
        miniProgramInfo.setFinished(true);
        mineVideoInfo.setFinished(true);
        cacheInfo.setFinished(true);
        mineInfo.setFinished(true);
    }

    /**
     * The interface declares no methods, so the size callback is reached only through the cast to
     * SizeCheckCallback in checkHeadFinished.
     */
    public interface ScanListener {

    }

}
