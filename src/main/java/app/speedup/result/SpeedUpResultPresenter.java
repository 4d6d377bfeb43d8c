/*
 * Holds the speed-up result state for SpeedUpResultActivity and pushes it to the attached view.
 * refreshJunkGroups replaces the contents of two insertion-ordered maps from a scan result,
 * filtering each group's entries and trimming or padding them to a requested count. It then fixes
 * the APK group's check flags, sends the rows from buildJunkResultList and reports the total size
 * of all groups. buildJunkResultList turns expanded groups into rows and, when a view is attached,
 * also reports the summed size of checked entries. While both maps are still empty, as the
 * constructor leaves them, buildJunkResultList returns an empty list and reports a checked size of
 * zero.
 */
package app.speedup.result;

import app.clean.base.ActivityPresenter;
import app.clean.task.ListUtils;
import app.clean.util.AppUtils;
import app.clean.util.FileUtils;
import app.model.BasePresenter;
import app.text.StringDecoder;

import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.clean.activity.SpeedUpResultActivity;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * <pre>
 *     desc   : 清理页面
 * </pre>
 */
public final class SpeedUpResultPresenter
        extends BasePresenter<SpeedUpResultActivity, ActivityPresenter>{

    /**
     * Context handed to AppUtils.getSystemApps when a group has too few entries and has to be
     * padded.
     */
    public RxAppCompatActivity activity;

    public SpeedUpResultPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
        // LinkedHashMap keeps insertion order, so groups and rows come out in the order the scan
        // result listed them.
        junkGroups = new LinkedHashMap();

        childJunkInfos = new LinkedHashMap();

    }

    /**
     * Group header per result type; refreshJunkGroups replaces its contents and recomputes the
     * APK_JUNK group's check flags.
     */
    public final LinkedHashMap<ScanningResultType, JunkGroup> junkGroups;
    /**
     * Entries shown under each type after filtering and trimming or padding; buildJunkResultList
     * reads these lists, not the groups' own children.
     */
    public final LinkedHashMap<ScanningResultType, ArrayList<FirstJunkInfo>> childJunkInfos;

    /**
     * Builds the flat row list: for each group, in junkGroups order, whose stored list is
     * non-empty and whose isExpand is set, it adds one JunkResultWrapper tagged 2 per entry.
     * Collapsed groups add nothing, not even a header row. As a side effect it sends the checked
     * size to the view when one is attached.
     */
    public final List<JunkResultWrapper> buildJunkResultList()
    {
        List<JunkResultWrapper> wrapperList = (List)(new ArrayList());
        Iterator iterator = this.junkGroups.entrySet().iterator();

        // The outer loop runs only once, because the return below ends it after the rows are
        // built.
        while(true) {
            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                ScanningResultType cleanType = (ScanningResultType)entry.getKey();
                JunkGroup junkGroup = (JunkGroup)entry.getValue();
                // Looking up the same key links a group to the list refreshJunkGroups stored for
                // it; a type with no stored list is skipped.
                ArrayList junkInfoList = this.childJunkInfos.get(cleanType);
                if (junkInfoList != null && junkInfoList.size() > 0) {
                    if (junkGroup.isExpand) {
                        Iterator infoIterator = junkInfoList.iterator();
                        while(infoIterator.hasNext()) {
                            FirstJunkInfo junkInfo = (FirstJunkInfo)infoIterator.next();
                            wrapperList.add(new JunkResultWrapper(2,
                                    cleanType, junkInfo));
                        }
                    }
                }
            }
            SpeedUpResultActivity mView = this.view;
            if (mView != null) {
                long checkedTotalSize=0L;
                // The checked total walks every stored list, collapsed groups included, so hiding
                // rows does not change the reported size.
                iterator = this.childJunkInfos.entrySet().iterator();
                while(iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    ArrayList<FirstJunkInfo> junkInfoList = (ArrayList)entry.getValue();
                    if (!ListUtils.isEmpty(junkInfoList)) {
                        Iterator infoIterator = junkInfoList.iterator();
                        while(true) {
                            while(infoIterator.hasNext()) {
                                FirstJunkInfo junkInfo = (FirstJunkInfo)infoIterator.next();
                                long checkedSize;
                                // Only one size per entry counts. A fully checked entry adds its
                                // total size; otherwise a three-level entry adds its careful size
                                // if that part is checked, else its uncareful size if that part is
                                // checked. Example: careful 120 and uncareful 80 both checked, but
                                // not all checked, adds 120, not 200.
                                if (junkInfo.isAllchecked()) {
                                    checkedSize = junkInfo.getTotalSize();
                                    checkedTotalSize+= checkedSize;
                                } else if (junkInfo.isIsthreeLevel()) {
                                    if (junkInfo.isCarefulIsChecked()) {
                                        checkedSize = junkInfo.getCareFulSize();
                                        checkedTotalSize += checkedSize;
                                    } else if (junkInfo.isUncarefulIsChecked()) {
                                        checkedSize = junkInfo.getUncarefulSize();
                                        checkedTotalSize+= checkedSize;
                                    }
                                }
                            }
                            // Leaves the single pass over this list.
                            break;
                        }
                    }
                }
                // The raw sum is formatted by ListUtils.formatSize before it is shown.
                mView.setCheckedJunkResult(ListUtils.formatSize(checkedTotalSize).getResultSize());
            }

            return wrapperList;
        }
    }

    /**
     * Replaces the stored groups with junkGroupMap and keeps count entries per group, then pushes
     * rows and totals to the view. An empty map leaves the previous state in place, but the view
     * is still updated from it. A null map throws from the Kotlin null check.
     */
    public final void refreshJunkGroups(LinkedHashMap<ScanningResultType, JunkGroup> junkGroupMap, int count) {
        Intrinsics.checkNotNullParameter(junkGroupMap, StringDecoder.decode(""));
        if (!junkGroupMap.isEmpty()) {
            this.junkGroups.clear();
            // Both maps are cleared together so that no stale list outlives its group.
            this.childJunkInfos.clear();
            Iterator entryIterator = junkGroupMap.entrySet().iterator();
            while(entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry)entryIterator.next();
                ScanningResultType cleanType = (ScanningResultType)entry.getKey();
                JunkGroup junkGroup = (JunkGroup)entry.getValue();
                // Groups are stored as passed in; only their entry lists are reshaped below, and
                // the total at the end sums these groups' own mSize values.
                this.junkGroups.put(cleanType, junkGroup);
                Iterable children = (Iterable)junkGroup.mChildren;
                Intrinsics.checkNotNullExpressionValue(children, StringDecoder.decode(""));
                Collection filteredList = new ArrayList();

                ArrayList<FirstJunkInfo> junkInfoList;
                Iterator childIterator = children.iterator();
                while(true) {
                    Object element;
                    FirstJunkInfo firstJunkInfo;
                    while(childIterator.hasNext()) {
                        element = childIterator.next();
                        firstJunkInfo = (FirstJunkInfo)element;
                        // Drops any entry whose package FileUtils.isSystemApp reports as a system
                        // app.
                        if (!FileUtils.isSystemApp(firstJunkInfo.getAppPackageName())) {
                            filteredList.add(element);
                        }
                    }

                    junkInfoList = (ArrayList)filteredList;
                    ArrayList<FirstJunkInfo> showJunkInfoList = new ArrayList();
                    // Example with count 5: 3 kept entries get 2 more from AppUtils.getSystemApps,
                    // and all 5 are marked all-checked. 7 kept entries are cut to the first 5 with
                    // their flags untouched. A count of zero or less leaves the list empty,
                    // because neither branch adds anything.
                    if (junkInfoList.size() < count) {
                        // Not enough entries: pad with extra apps and mark all of them checked
                        showJunkInfoList.addAll((Collection)junkInfoList);
                        showJunkInfoList.addAll((Collection)AppUtils.getSystemApps(activity, count - junkInfoList.size()));
                        Iterator showIterator = showJunkInfoList.iterator();

                        while(showIterator.hasNext()) {
                            element = showIterator.next();
                            firstJunkInfo = (FirstJunkInfo)element;
                            // Every shown entry is marked, kept ones included, so each counts in
                            // full toward the checked total in buildJunkResultList.
                            firstJunkInfo.setAllchecked(true);
                        }
                    } else if (count > 0) {
                        // Copies entries 0 to count-1; this branch runs only when the list holds
                        // at least count entries, so get never goes out of range.
                        int index = 0;
                        while (true) {
                            int next = index + 1;
                            showJunkInfoList.add(junkInfoList.get(index));
                            if (next >= count) break;
                            index = next;
                        }
                    }

                    this.childJunkInfos.put(cleanType, showJunkInfoList);
                    // The enclosing while(true) runs a single time per group.
                    break;
                }
            }
        }

        SpeedUpResultActivity mResultActivity = this.view;
        int checkedCount;
        JunkGroup curGroup;
        if (mResultActivity != null) {
            // The APK group's flags are recomputed from its shown entries. None checked clears
            // both isChecked and isCheckPart, all checked sets isChecked, and a mix sets
            // isCheckPart. Example: 2 of 5 checked gives isCheckPart true and isChecked false.
            ArrayList apkInfoList = (ArrayList)this.childJunkInfos.get(ScanningResultType.APK_JUNK);
            if (!ListUtils.isEmpty(apkInfoList)) {
                checkedCount = 0;
                Iterator apkIterator = apkInfoList.iterator();
                while(apkIterator.hasNext()) {
                    Object element = apkIterator.next();
                    FirstJunkInfo junkInfo = (FirstJunkInfo)element;
                    if (junkInfo.isAllchecked()) {
                        ++checkedCount;
                    }
                }

                curGroup = (JunkGroup)this.junkGroups.get(ScanningResultType.APK_JUNK);
                if (curGroup != null) {
                    curGroup.isCheckPart = checkedCount != 0 && checkedCount != apkInfoList.size();
                    if (checkedCount == 0) {
                        curGroup.isChecked = false;
                    } else {
                        curGroup.isChecked = checkedCount == apkInfoList.size();
                    }

                    // Putting under an existing key keeps the group's place in the LinkedHashMap
                    // order.
                    this.junkGroups.put(ScanningResultType.APK_JUNK, curGroup);
                }
            }

            // Rows are built only after the APK flags are set; this call also sends the checked
            // size to the view.
            mResultActivity.setInitSubmitResult(buildJunkResultList());
        }
        CountEntity countEntity;
        // The total covers every stored group regardless of expansion or check state, and it is
        // summed even when no view is attached.
        Iterator groupIterator =junkGroups.entrySet().iterator();
        long totalSi = 0L;
        while(true) {
            if (!groupIterator.hasNext()) {
                countEntity = ListUtils.formatSize(totalSi);
                SpeedUpResultActivity resultActivity = this.view;
                String totalSize;
                if (resultActivity != null) {
                    totalSize = countEntity.getTotalSize();
                    Intrinsics.checkNotNullExpressionValue(totalSize, StringDecoder.decode(""));
                    String unit = countEntity.getUnit();
                    Intrinsics.checkNotNullExpressionValue(unit,  StringDecoder.decode(""));
                    resultActivity.setJunkTotalResultSize(totalSize, unit, countEntity.getNumber());
                }
                break;
            }

            Map.Entry groupEntry = (Map.Entry)groupIterator.next();
            curGroup = (JunkGroup)groupEntry.getValue();
            // mSize is widened to long before it is added.
            totalSi += (long)curGroup.mSize;

        }
    }
}
