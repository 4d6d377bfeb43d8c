/*
 * Feeds an expandable list of Wi-Fi scan reports, where each ScanReport in groups becomes one
 * header row with a title and a leading icon. Its child row is drawn by one of four layouts,
 * chosen by the report's status ordinal. Header rows reuse views through a GroupHolder kept in the
 * plain view tag. Child rows keep a StepHolder, DeviceHolder, KeyValueHolder or WifiDetailHolder
 * under a separate keyed tag per layout, so a recycled child view is reused by the same kind
 * alone. Child data comes from the report's entry at the child position: a ScanCode drives a
 * four-step progress row, a ScanDetail fills a stack of rows, and a ScanInfo fills six text
 * fields.
 */
package app.wifi.list;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.clean.task.ListUtils;
import app.text.StringDecoder;
import app.toolbox.model.KeyValueItem;
import app.toolbox.model.ScanReport;
import app.toolbox.model.ScanResult;
import app.toolbox.model.ScanResult.ScanCode;
import app.toolbox.model.ScanResult.ScanDetail;
import app.toolbox.model.ScanResult.ScanInfo;

import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ids come from the data: group ids from each report's timestamp and child ids from the entry's
 * kind, so two reports with the same timestamp give the list the same group id.
 */
public final class WifiListAdapter extends BaseExpandableListAdapter {

    /**
     * Caches the header's title view so a recycled header skips findViewById; it is built once in
     * getGroupView and attached with setTag.
     */
    public static final class GroupHolder {
        public AppCompatTextView title;
    }

    /**
     * Holds the four step labels, four step icons and three connector lines of the progress
     * layout; getChildView highlights them with setSelected(true).
     */
    public static final class StepHolder {
        public AppCompatTextView step1;
        public AppCompatTextView step2;
        public AppCompatTextView step3;
        public AppCompatTextView step4;
        public AppCompatImageView icon1;
        public AppCompatImageView icon2;
        public AppCompatImageView icon3;
        public AppCompatImageView icon4;
        public View line1;
        public View line2;
        public View line3;

        /**
         * These getters throw UninitializedPropertyAccessException through Kotlin's Intrinsics
         * when the field was never assigned, rather than returning null; getChildView assigns all
         * eleven fields before storing the holder, so a holder read back from a tag has every
         * field set.
         */
        public final AppCompatTextView getStep1() {
            AppCompatTextView appCompatTextView = this.step1;
            if (appCompatTextView == null)
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            return appCompatTextView;
        }

        public final AppCompatTextView getStep2() {
            AppCompatTextView appCompatTextView = this.step2;
            if (appCompatTextView == null)
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            return appCompatTextView;
        }

        public final AppCompatImageView getIcon1() {
            AppCompatImageView appCompatImageView = this.icon1;
            if (appCompatImageView == null)
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            return appCompatImageView;
        }

        public final AppCompatImageView getIcon2() {
            AppCompatImageView appCompatImageView = this.icon2;
            if (appCompatImageView == null)
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            return appCompatImageView;
        }

        public final View getLine1() {
            View view = this.line1;
            if (view == null)
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            return view;
        }
    }

    /**
     * Carries no views; getChildView stores an instance under the tag_2 key to mark a view as
     * already inflated from item_wifi_child_2.
     */
    public static final class KeyValueHolder {

    }

    /**
     * Holds the LinearLayoutCompat that getChildView empties and refills with rows each time it
     * binds a device entry.
     */
    public static final class DeviceHolder {
        public LinearLayoutCompat container;

        public final LinearLayoutCompat getContainer() {
            LinearLayoutCompat linearLayoutCompat = this.container;
            if (linearLayoutCompat == null)
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            return linearLayoutCompat;
        }

    }

    /**
     * Holds the six text views of item_wifi_child_3, one for each ScanInfo field shown.
     */
    public static final class WifiDetailHolder {
        public AppCompatTextView name;
        public AppCompatTextView level;
        public AppCompatTextView delay;
        public AppCompatTextView encrypt;
        public AppCompatTextView ip;
        public AppCompatTextView mac;
    }

    /**
     * Backing data for the whole adapter, read directly by every getter; the list index is the
     * group position. The reference is final but callers change its contents, and the adapter
     * keeps no copy.
     */
    public final List<ScanReport> groups = new ArrayList();

    public WifiListAdapter() {
        new ArrayList<>();
    }


    /**
     * Returns the ScanReport itself; an out-of-range position throws IndexOutOfBoundsException
     * from the list.
     */
    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }


    @Override
    public int getGroupCount() {
        return groups.size();
    }

    /**
     * Uses the report's timestamp as its id, which hasStableIds declares to stay tied to the same
     * report across data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groups.get(groupPosition).timestamp;
    }

    /**
     * Builds or reuses a header row: when nothing can be recycled, item_wifi_parent_layout is
     * inflated against the parent without being attached, and its title view is cached in a
     * GroupHolder.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {
        GroupHolder groupHolder;
        // A null convertView means there is nothing to recycle, so the layout is inflated and the
        // holder created here, once per new view.
        if (convertView == null) {
            convertView = LayoutInflater.from(viewGroup == null ? null : viewGroup.getContext()).
                    inflate(R.layout.item_wifi_parent_layout, viewGroup, false);
            groupHolder = new GroupHolder();
            View viewFindViewById = convertView.findViewById(R.id.parent_title);
            // A layout without parent_title fails at once with NullPointerException, before the
            // holder is tagged.
            if (viewFindViewById == null)
                throw new NullPointerException(StringDecoder.decode(""));
            AppCompatTextView appCompatTextView = (AppCompatTextView) viewFindViewById;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, StringDecoder.decode(""));
            groupHolder.title = appCompatTextView;
            convertView.setTag(groupHolder);
        } else {
            // A recycled header must carry the GroupHolder set above; a view with no plain tag
            // throws here.
            Object tag = convertView.getTag();
            if (tag == null)
                throw new NullPointerException(StringDecoder.decode(""));
            groupHolder = (GroupHolder) tag;
        }
        // Binding runs on both paths, so a recycled row always shows the current report's title
        // and icon, not those of the row it last showed.
        ScanReport scanReport = groups.get(groupPosition);
        AppCompatTextView title = groupHolder.title;
        if(title == null)
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        title.setText(scanReport.title);
        Drawable drawable = null;
        // The report's count is passed to Resources.getDrawable as a drawable resource id rather
        // than shown as a number; with no parent context the drawable stays null.
        Context context = viewGroup == null ? null : viewGroup.getContext();
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null)
                drawable = resources.getDrawable(scanReport.count);
        }
        AppCompatTextView title1 = groupHolder.title;
        if (title1 == null)
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        // Places the drawable before the title at its intrinsic size; passing null removes any
        // icon left from a recycled row.
        title1.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return convertView;
    }



    /**
     * Reads the entry from the report's entries list; throws if the report has fewer than
     * childPosition + 1 entries.
     */
    @Override
    public ScanResult getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).entries.get(childPosition);
    }

    /**
     * Uses the entry's kind as the child id, so two entries with equal kind in one report would
     * share an id.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groups.get(groupPosition).entries.get(childPosition).kind;
    }

    /**
     * Counts by position, not by entries size: positions 0 to 3 report one child each and any
     * later group reports none. For example, with five reports the fifth shows only its header.
     * Each of the first four reports therefore needs at least one entry, or getChild throws when
     * the row is drawn.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        switch (groupPosition) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 1;
            case 3:
                return 1;
        }
        return 0;
    }

    /**
     * Draws a group's child, picking the layout from the report's status ordinal rather than the
     * group position. Each branch either reuses a holder found under its own tag key or inflates
     * the layout and stores a new holder, then binds the entry's data.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        KeyValueHolder keyValueHolder;
        StepHolder stepHolder;
        WifiDetailHolder wifiDetailHolder;
        DeviceHolder deviceHolder;
        ScanReport scanReport = groups.get(groupPosition);
        // Each group kind has its own child layout, cached under its own tag key
        switch (scanReport.status.ordinal()) {
            case 0:
                // A recycled view from another branch has no tag_0 entry, so it is replaced by a
                // fresh inflation. For example, a view built by the device branch that arrives
                // here returns null for tag_0, and item_wifi_child_0 is inflated.
                if ((convertView == null ? null : convertView.getTag(R.string.tag_0)) != null) {
                    Object tag = convertView.getTag(R.string.tag_0);
                    if (tag == null)
                        throw new NullPointerException(StringDecoder.decode(""));
                    stepHolder = (StepHolder) tag;
                } else {
                    // Inflated against the parent so its layout params resolve, but not attached,
                    // since the list attaches the returned view itself.
                    convertView = LayoutInflater.from(parent == null ? null : parent.getContext()).inflate(R.layout.item_wifi_child_0, parent, false);
                    stepHolder = new StepHolder();
                    View foundStep1 = convertView.findViewById(R.id.step_1);
                    // Each lookup is checked through Intrinsics before use; a layout missing any
                    // of the eleven views throws before the holder is stored, so a half-built
                    // holder is never tagged.
                    Intrinsics.checkNotNull(foundStep1, StringDecoder.decode(""));
                    AppCompatTextView step1 = (AppCompatTextView) foundStep1;
                    Intrinsics.checkNotNullExpressionValue(step1, StringDecoder.decode(""));
                    stepHolder.step1 = step1;
                    View foundStep2 = convertView.findViewById(R.id.step_2);
                    Intrinsics.checkNotNull(foundStep2, StringDecoder.decode(""));
                    AppCompatTextView step2 = (AppCompatTextView) foundStep2;
                    Intrinsics.checkNotNullExpressionValue(step2, StringDecoder.decode(""));
                    stepHolder.step2 = step2;
                    View foundStep3 = convertView.findViewById(R.id.step_3);
                    Intrinsics.checkNotNull(foundStep3, StringDecoder.decode(""));
                    AppCompatTextView step3 = (AppCompatTextView) foundStep3;
                    Intrinsics.checkNotNullExpressionValue(step3, StringDecoder.decode(""));
                    stepHolder.step3 = step3;
                    View foundStep4 = convertView.findViewById(R.id.step_4);
                    Intrinsics.checkNotNull(foundStep4, StringDecoder.decode(""));
                    AppCompatTextView step4 = (AppCompatTextView) foundStep4;
                    Intrinsics.checkNotNullExpressionValue(step4, StringDecoder.decode(""));
                    stepHolder.step4 = step4;
                    View foundIcon1 = convertView.findViewById(R.id.icon_1);
                    Intrinsics.checkNotNull(foundIcon1, StringDecoder.decode(""));
                    AppCompatImageView icon1 = (AppCompatImageView) foundIcon1;
                    Intrinsics.checkNotNullExpressionValue(icon1, StringDecoder.decode(""));
                    stepHolder.icon1 = icon1;
                    View foundIcon2 = convertView.findViewById(R.id.icon_2);
                    Intrinsics.checkNotNull(foundIcon2, StringDecoder.decode(""));
                    AppCompatImageView icon2 = (AppCompatImageView) foundIcon2;
                    Intrinsics.checkNotNullExpressionValue(icon2, StringDecoder.decode(""));
                    stepHolder.icon2 = icon2;
                    View foundIcon3 = convertView.findViewById(R.id.icon_3);
                    Intrinsics.checkNotNull(foundIcon3, StringDecoder.decode(""));
                    AppCompatImageView icon3 = (AppCompatImageView) foundIcon3;
                    Intrinsics.checkNotNullExpressionValue(icon3, StringDecoder.decode(""));
                    stepHolder.icon3 = icon3;
                    View foundIcon4 = convertView.findViewById(R.id.icon_4);
                    Intrinsics.checkNotNull(foundIcon4, StringDecoder.decode(""));
                    AppCompatImageView icon4 = (AppCompatImageView) foundIcon4;
                    Intrinsics.checkNotNullExpressionValue(icon4, StringDecoder.decode(""));
                    stepHolder.icon4 = icon4;
                    View line1 = convertView.findViewById(R.id.line_1);
                    Intrinsics.checkNotNull(line1, StringDecoder.decode(""));
                    Intrinsics.checkNotNullExpressionValue(line1, StringDecoder.decode(""));
                    stepHolder.line1 = line1;
                    View line2 = convertView.findViewById(R.id.line_2);
                    Intrinsics.checkNotNull(line2, StringDecoder.decode(""));
                    Intrinsics.checkNotNullExpressionValue(line2, StringDecoder.decode(""));
                    stepHolder.line2 = line2;
                    View line3 = convertView.findViewById(R.id.line_3);
                    Intrinsics.checkNotNull(line3, StringDecoder.decode(""));
                    Intrinsics.checkNotNullExpressionValue(line3, StringDecoder.decode(""));
                    stepHolder.line3 = line3;
                    // Stored under a resource-id key, which View.setTag(int, Object) requires; the
                    // other branches use tag_1 to tag_3, so the four holder kinds never overwrite
                    // each other.
                    convertView.setTag(R.string.tag_0, stepHolder);
                }
                // The entry's ScanCode id tells how far the progress has reached; a null ScanCode
                // throws UninitializedPropertyAccessException.
                ScanCode scanCode = getChild(groupPosition, childPosition).keyValue;
                if (scanCode == null)
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                // Highlights every step up to and including the reached one
                switch (scanCode.id) {
                    case 1:
                        stepHolder.getStep1().setSelected(true);
                        stepHolder.getIcon1().setSelected(true);
                        break;
                    case 2:
                        stepHolder.getStep1().setSelected(true);
                        stepHolder.getIcon1().setSelected(true);
                        stepHolder.getLine1().setSelected(true);
                        stepHolder.getStep2().setSelected(true);
                        stepHolder.getIcon2().setSelected(true);
                        break;
                    case 3:
                        stepHolder.getStep1().setSelected(true);
                        stepHolder.getIcon1().setSelected(true);
                        stepHolder.getLine1().setSelected(true);
                        stepHolder.getStep2().setSelected(true);
                        stepHolder.getIcon2().setSelected(true);
                        // Fields without a getter are read directly, with the same uninitialized
                        // check the getters make.
                        View view = stepHolder.line2;
                        if (view == null)
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        view.setSelected(true);
                        AppCompatTextView appCompatTextView5 = stepHolder.step3;
                        if (appCompatTextView5 == null)
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        appCompatTextView5.setSelected(true);
                        AppCompatImageView appCompatImageView5 = stepHolder.icon3;
                        if (appCompatImageView5 == null)
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        appCompatImageView5.setSelected(true);
                        break;
                    // Id 4 selects all eleven views: four steps, four icons and the three lines
                    // between them.
                    case 4:
                        stepHolder.getStep1().setSelected(true);
                        stepHolder.getIcon1().setSelected(true);
                        stepHolder.getLine1().setSelected(true);
                        stepHolder.getStep2().setSelected(true);
                        stepHolder.getIcon2().setSelected(true);
                        View view2 = stepHolder.line2;
                        if (view2 == null)
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        view2.setSelected(true);
                        AppCompatTextView appCompatTextView6 = stepHolder.step3;
                        if (appCompatTextView6 == null)
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        appCompatTextView6.setSelected(true);
                        AppCompatImageView appCompatImageView6 = stepHolder.icon3;
                        if (appCompatImageView6 == null)
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        appCompatImageView6.setSelected(true);
                        View view3 = stepHolder.line3;
                        if (view3 == null)
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        view3.setSelected(true);
                        AppCompatTextView appCompatTextView7 = stepHolder.step4;
                        if (appCompatTextView7 == null)
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        appCompatTextView7.setSelected(true);
                        AppCompatImageView appCompatImageView7 = stepHolder.icon4;
                        if (appCompatImageView7 != null) {
                            appCompatImageView7.setSelected(true);
                        } else Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        break;
                }
                break;
            case 1:
                // Same tag-keyed reuse as the step branch, here under tag_1 with
                // item_wifi_child_1.
                if ((convertView == null ? null : convertView.getTag(R.string.tag_1)) != null) {
                    Object tag = convertView.getTag(R.string.tag_1);
                    if (tag == null)
                        throw new NullPointerException(StringDecoder.decode(""));
                    deviceHolder = (DeviceHolder) tag;
                } else {
                    convertView = LayoutInflater.from(parent == null ? null : parent.getContext()).inflate(R.layout.item_wifi_child_1, parent, false);
                    deviceHolder = new DeviceHolder();
                    View foundContainer = convertView.findViewById(R.id.device_container);
                    // The tag is set only after device_container is found, so a layout without it
                    // throws and leaves the view untagged.
                    if (foundContainer != null) {
                        LinearLayoutCompat container = (LinearLayoutCompat) foundContainer;
                        Intrinsics.checkNotNullExpressionValue(container, StringDecoder.decode(""));
                        deviceHolder.container = container;
                        convertView.setTag(R.string.tag_1, deviceHolder);
                    } else throw new NullPointerException(StringDecoder.decode(""));
                }
                // The container is emptied first because a reused holder still holds the rows from
                // its previous bind; without this, rows would pile up each time the view is
                // recycled.
                deviceHolder.getContainer().removeAllViews();
                ScanDetail scanDetail = getChild(groupPosition, childPosition).scanDetail;
                if (scanDetail == null)
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                // A single LayoutParams gives every row full width and a fixed height from
                // ListUtils.dpToPx(60.0f).
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ListUtils.dpToPx(60.0f));
                // Rows are inflated with a null root, so the params on their layout root are not
                // applied; the LayoutParams above are supplied when each row is added.
                View deviceRow = LayoutInflater.from(parent == null ? null : parent.getContext()).inflate(R.layout.item_wifi_child_1_item, null);
                AppCompatTextView deviceName = (AppCompatTextView) deviceRow.findViewById(R.id.device_name);
                AppCompatTextView deviceMac = (AppCompatTextView) deviceRow.findViewById(R.id.device_mac);
                // The first row shows the detail's title joined with a StringDecoder string in the
                // name slot, and its summary in the mac slot.
                deviceName.setText(Intrinsics.stringPlus(scanDetail.title, StringDecoder.decode("")));
                deviceMac.setText(scanDetail.summary);
                deviceHolder.getContainer().addView(deviceRow, layoutParams);
                // One more row per KeyValueItem follows, using the same layout with the key in the
                // name slot and the value in the mac slot. For example, a detail with three items
                // yields four rows: the title row plus three.
                List<KeyValueItem> list = scanDetail.items;
                for (KeyValueItem keyValueItem : list) {
                    View itemRow = LayoutInflater.from(parent == null ? null : parent.getContext()).inflate(R.layout.item_wifi_child_1_item, null);
                    AppCompatTextView itemKey = (AppCompatTextView) itemRow.findViewById(R.id.device_name);
                    AppCompatTextView itemValue = (AppCompatTextView) itemRow.findViewById(R.id.device_mac);
                    itemKey.setText(keyValueItem.key);
                    itemValue.setText(keyValueItem.value);
                    deviceHolder.getContainer().addView(itemRow, layoutParams);
                }
                break;
            case 2:
                if ((convertView == null ? null : convertView.getTag(R.string.tag_2)) != null) {
                    Object tag = convertView.getTag(R.string.tag_2);
                    if (tag == null)
                        throw new NullPointerException(StringDecoder.decode(""));
                    keyValueHolder = (KeyValueHolder) tag;
                } else {
                    convertView = LayoutInflater.from(parent == null ? null : parent.getContext()).inflate(R.layout.item_wifi_child_2, parent, false);
                    keyValueHolder = new KeyValueHolder();
                    // Both key_1 and value_1 must exist in item_wifi_child_2, checked in that
                    // order; the holder is tagged only when both are found, and
                    // NullPointerException is thrown otherwise.
                    View keyView = convertView.findViewById(R.id.key_1);
                    if (keyView != null) {
                        Intrinsics.checkNotNullExpressionValue((AppCompatTextView) keyView, StringDecoder.decode(""));
                        View valueView = convertView.findViewById(R.id.value_1);
                        if (valueView != null) {
                            Intrinsics.checkNotNullExpressionValue((AppCompatTextView) valueView, StringDecoder.decode(""));
                            convertView.setTag(R.string.tag_2, keyValueHolder);
                        } else throw new NullPointerException(StringDecoder.decode(""));
                    } else throw new NullPointerException(StringDecoder.decode(""));
                }
                break;
            case 3:
                // Detail branch: reuse under tag_3, or else inflate item_wifi_child_3 and collect
                // its six text views.
                if ((convertView == null ? null : convertView.getTag(R.string.tag_3)) != null) {
                    Object tag = convertView.getTag(R.string.tag_3);
                    if (tag == null)
                        throw new NullPointerException(StringDecoder.decode(""));
                    wifiDetailHolder = (WifiDetailHolder) tag;
                } else {
                    convertView = LayoutInflater.from(parent == null ? null : parent.getContext()).inflate(R.layout.item_wifi_child_3, parent, false);
                    wifiDetailHolder = new WifiDetailHolder();
                    // The nested checks look up name, level, delay, encrypt, ip and mac in that
                    // order, and the first missing one throws; the holder is tagged at the
                    // innermost level, after all six fields are assigned.
                    View foundName = convertView.findViewById(R.id.name);
                    if (foundName != null) {
                        AppCompatTextView name = (AppCompatTextView) foundName;
                        Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(""));
                        wifiDetailHolder.name = name;
                        View foundLevel = convertView.findViewById(R.id.level);
                        if (foundLevel != null) {
                            AppCompatTextView level = (AppCompatTextView) foundLevel;
                            Intrinsics.checkNotNullExpressionValue(level, StringDecoder.decode(""));
                            wifiDetailHolder.level = level;
                            View foundDelay = convertView.findViewById(R.id.delay);
                            if (foundDelay != null) {
                                AppCompatTextView delay = (AppCompatTextView) foundDelay;
                                Intrinsics.checkNotNullExpressionValue(delay, StringDecoder.decode(""));
                                wifiDetailHolder.delay = delay;
                                View foundEncrypt = convertView.findViewById(R.id.encrypt);
                                if (foundEncrypt != null) {
                                    AppCompatTextView encrypt = (AppCompatTextView) foundEncrypt;
                                    Intrinsics.checkNotNullExpressionValue(encrypt, StringDecoder.decode(""));
                                    wifiDetailHolder.encrypt = encrypt;
                                    View foundIp = convertView.findViewById(R.id.ip);
                                    if (foundIp != null) {
                                        AppCompatTextView ip = (AppCompatTextView) foundIp;
                                        Intrinsics.checkNotNullExpressionValue(ip, StringDecoder.decode(""));
                                        wifiDetailHolder.ip = ip;
                                        View foundMac = convertView.findViewById(R.id.mac);
                                        if (foundMac != null) {
                                            AppCompatTextView mac = (AppCompatTextView) foundMac;
                                            Intrinsics.checkNotNullExpressionValue(mac, StringDecoder.decode(""));
                                            wifiDetailHolder.mac = mac;
                                            convertView.setTag(R.string.tag_3, wifiDetailHolder);
                                        } else throw new NullPointerException(StringDecoder.decode(""));
                                    } else throw new NullPointerException(StringDecoder.decode(""));
                                } else throw new NullPointerException(StringDecoder.decode(""));
                            } else throw new NullPointerException(StringDecoder.decode(""));
                        } else throw new NullPointerException(StringDecoder.decode(""));
                    } else throw new NullPointerException(StringDecoder.decode(""));
                }
                // A null ScanInfo throws before any field is written, so the row is never left
                // half filled.
                ScanInfo scanInfo = getChild(groupPosition, childPosition).resultInfo;
                if (scanInfo == null)
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                AppCompatTextView nameView = wifiDetailHolder.name;
                if (nameView == null)
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                // Data goes to views in order: title to name, summary to level, subtitle to delay,
                // description to encrypt, tag to ip, and extra to mac.
                nameView.setText(scanInfo.title);
                AppCompatTextView levelView = wifiDetailHolder.level;
                if (levelView == null)
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                levelView.setText(scanInfo.summary);
                AppCompatTextView delayView = wifiDetailHolder.delay;
                if (delayView == null)
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                delayView.setText(scanInfo.subtitle);
                AppCompatTextView encryptView = wifiDetailHolder.encrypt;
                if (encryptView == null)
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                encryptView.setText(scanInfo.description);
                AppCompatTextView ipView = wifiDetailHolder.ip;
                if (ipView == null)
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                ipView.setText(scanInfo.tag);
                AppCompatTextView macView = wifiDetailHolder.mac;
                if (macView != null) {
                    macView.setText(scanInfo.extra);
                } else Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        }
        // When a branch had to inflate, this is the new view, so the list receives the view that
        // the stored holder belongs to.
        return convertView;
    }

    /**
     * Every child row reports itself selectable, so the list can deliver click events for them.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Tells the list that getGroupId and getChildId values identify the same items across data
     * changes, which the list can use to keep expanded groups in place.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }
}
