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

public final class WifiListAdapter extends BaseExpandableListAdapter {

    public static final class GroupHolder {
        public AppCompatTextView title;
    }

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

    public static final class KeyValueHolder {

    }

    public static final class DeviceHolder {
        public LinearLayoutCompat container;

        public final LinearLayoutCompat getContainer() {
            LinearLayoutCompat linearLayoutCompat = this.container;
            if (linearLayoutCompat == null)
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            return linearLayoutCompat;
        }

    }

    public static final class WifiDetailHolder {
        public AppCompatTextView name;
        public AppCompatTextView level;
        public AppCompatTextView delay;
        public AppCompatTextView encrypt;
        public AppCompatTextView ip;
        public AppCompatTextView mac;
    }

    public final List<ScanReport> groups = new ArrayList();

    public WifiListAdapter() {
        new ArrayList<>();
    }


    @Override
    public Object getGroup(int i) {
        return groups.get(i);
    }


    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int i) {
        return groups.get(i).timestamp;
    }

    @Override
    public View getGroupView(int i, boolean isExpanded, View convertView, ViewGroup viewGroup) {
        GroupHolder groupHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(viewGroup == null ? null : viewGroup.getContext()).
                    inflate(R.layout.item_wifi_parent_layout, viewGroup, false);
            groupHolder = new GroupHolder();
            View viewFindViewById = convertView.findViewById(R.id.parent_title);
            if (viewFindViewById == null)
                throw new NullPointerException(StringDecoder.decode(""));
            AppCompatTextView appCompatTextView = (AppCompatTextView) viewFindViewById;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, StringDecoder.decode(""));
            groupHolder.title = appCompatTextView;
            convertView.setTag(groupHolder);
        } else {
            Object tag = convertView.getTag();
            if (tag == null)
                throw new NullPointerException(StringDecoder.decode(""));
            groupHolder = (GroupHolder) tag;
        }
        ScanReport scanReport = groups.get(i);
        AppCompatTextView title = groupHolder.title;
        if(title == null)
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        title.setText(scanReport.title);
        Drawable drawable = null;
        Context context = viewGroup == null ? null : viewGroup.getContext();
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null)
                drawable = resources.getDrawable(scanReport.count);
        }
        AppCompatTextView title1 = groupHolder.title;
        if (title1 == null)
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        title1.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return convertView;
    }



    @Override
    public ScanResult getChild(int i, int i1) {
        return groups.get(i).entries.get(i1);
    }

    @Override
    public long getChildId(int i, int i1) {
        return groups.get(i).entries.get(i1).kind;
    }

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
                if ((convertView == null ? null : convertView.getTag(R.string.tag_0)) != null) {
                    Object tag = convertView.getTag(R.string.tag_0);
                    if (tag == null)
                        throw new NullPointerException(StringDecoder.decode(""));
                    stepHolder = (StepHolder) tag;
                } else {
                    convertView = LayoutInflater.from(parent == null ? null : parent.getContext()).inflate(R.layout.item_wifi_child_0, parent, false);
                    stepHolder = new StepHolder();
                    View viewFindViewById = convertView.findViewById(R.id.step_1);
                    Intrinsics.checkNotNull(viewFindViewById, StringDecoder.decode(""));
                    AppCompatTextView appCompatTextView = (AppCompatTextView) viewFindViewById;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, StringDecoder.decode(""));
                    stepHolder.step1 = appCompatTextView;
                    View viewFindViewById2 = convertView.findViewById(R.id.step_2);
                    Intrinsics.checkNotNull(viewFindViewById2, StringDecoder.decode(""));
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) viewFindViewById2;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView2, StringDecoder.decode(""));
                    stepHolder.step2 = appCompatTextView2;
                    View viewFindViewById3 = convertView.findViewById(R.id.step_3);
                    Intrinsics.checkNotNull(viewFindViewById3, StringDecoder.decode(""));
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) viewFindViewById3;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView3, StringDecoder.decode(""));
                    stepHolder.step3 = appCompatTextView3;
                    View viewFindViewById4 = convertView.findViewById(R.id.step_4);
                    Intrinsics.checkNotNull(viewFindViewById4, StringDecoder.decode(""));
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) viewFindViewById4;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView4, StringDecoder.decode(""));
                    stepHolder.step4 = appCompatTextView4;
                    View viewFindViewById5 = convertView.findViewById(R.id.icon_1);
                    Intrinsics.checkNotNull(viewFindViewById5, StringDecoder.decode(""));
                    AppCompatImageView appCompatImageView = (AppCompatImageView) viewFindViewById5;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, StringDecoder.decode(""));
                    stepHolder.icon1 = appCompatImageView;
                    View viewFindViewById6 = convertView.findViewById(R.id.icon_2);
                    Intrinsics.checkNotNull(viewFindViewById6, StringDecoder.decode(""));
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) viewFindViewById6;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView2, StringDecoder.decode(""));
                    stepHolder.icon2 = appCompatImageView2;
                    View viewFindViewById7 = convertView.findViewById(R.id.icon_3);
                    Intrinsics.checkNotNull(viewFindViewById7, StringDecoder.decode(""));
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) viewFindViewById7;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView3, StringDecoder.decode(""));
                    stepHolder.icon3 = appCompatImageView3;
                    View viewFindViewById8 = convertView.findViewById(R.id.icon_4);
                    Intrinsics.checkNotNull(viewFindViewById8, StringDecoder.decode(""));
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) viewFindViewById8;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView4, StringDecoder.decode(""));
                    stepHolder.icon4 = appCompatImageView4;
                    View viewFindViewById9 = convertView.findViewById(R.id.line_1);
                    Intrinsics.checkNotNull(viewFindViewById9, StringDecoder.decode(""));
                    Intrinsics.checkNotNullExpressionValue(viewFindViewById9, StringDecoder.decode(""));
                    stepHolder.line1 = viewFindViewById9;
                    View viewFindViewById10 = convertView.findViewById(R.id.line_2);
                    Intrinsics.checkNotNull(viewFindViewById10, StringDecoder.decode(""));
                    Intrinsics.checkNotNullExpressionValue(viewFindViewById10, StringDecoder.decode(""));
                    stepHolder.line2 = viewFindViewById10;
                    View viewFindViewById11 = convertView.findViewById(R.id.line_3);
                    Intrinsics.checkNotNull(viewFindViewById11, StringDecoder.decode(""));
                    Intrinsics.checkNotNullExpressionValue(viewFindViewById11, StringDecoder.decode(""));
                    stepHolder.line3 = viewFindViewById11;
                    convertView.setTag(R.string.tag_0, stepHolder);
                }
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
                if ((convertView == null ? null : convertView.getTag(R.string.tag_1)) != null) {
                    Object tag = convertView.getTag(R.string.tag_1);
                    if (tag == null)
                        throw new NullPointerException(StringDecoder.decode(""));
                    deviceHolder = (DeviceHolder) tag;
                } else {
                    convertView = LayoutInflater.from(parent == null ? null : parent.getContext()).inflate(R.layout.item_wifi_child_1, parent, false);
                    deviceHolder = new DeviceHolder();
                    View viewFindViewById12 = convertView.findViewById(R.id.device_container);
                    if (viewFindViewById12 != null) {
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) viewFindViewById12;
                        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, StringDecoder.decode(""));
                        deviceHolder.container = linearLayoutCompat;
                        convertView.setTag(R.string.tag_1, deviceHolder);
                    } else throw new NullPointerException(StringDecoder.decode(""));
                }
                deviceHolder.getContainer().removeAllViews();
                ScanDetail scanDetail = getChild(groupPosition, childPosition).scanDetail;
                if (scanDetail == null)
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, ListUtils.dpToPx(60.0f));
                View viewInflate = LayoutInflater.from(parent == null ? null : parent.getContext()).inflate(R.layout.item_wifi_child_1_item, null);
                AppCompatTextView appCompatTextView8 = (AppCompatTextView) viewInflate.findViewById(R.id.device_name);
                AppCompatTextView appCompatTextView9 = (AppCompatTextView) viewInflate.findViewById(R.id.device_mac);
                appCompatTextView8.setText(Intrinsics.stringPlus(scanDetail.title, StringDecoder.decode("")));
                appCompatTextView9.setText(scanDetail.summary);
                deviceHolder.getContainer().addView(viewInflate, layoutParams);
                List<KeyValueItem> list = scanDetail.items;
                for (KeyValueItem keyValueItem : list) {
                    View view4 = LayoutInflater.from(parent == null ? null : parent.getContext()).inflate(R.layout.item_wifi_child_1_item, null);
                    AppCompatTextView appCompatTextView10 = (AppCompatTextView) view4.findViewById(R.id.device_name);
                    AppCompatTextView appCompatTextView11 = (AppCompatTextView) view4.findViewById(R.id.device_mac);
                    appCompatTextView10.setText(keyValueItem.key);
                    appCompatTextView11.setText(keyValueItem.value);
                    deviceHolder.getContainer().addView(view4, layoutParams);
                }
                break;
            case 2:
                if ((convertView == null ? null : convertView.getTag(R.string.tag_2)) != null) {
                    Object tag2 = convertView.getTag(R.string.tag_2);
                    if (tag2 == null)
                        throw new NullPointerException(StringDecoder.decode(""));
                    keyValueHolder = (KeyValueHolder) tag2;
                } else {
                    convertView = LayoutInflater.from(parent == null ? null : parent.getContext()).inflate(R.layout.item_wifi_child_2, parent, false);
                    keyValueHolder = new KeyValueHolder();
                    View view5 = convertView.findViewById(R.id.key_1);
                    if (view5 != null) {
                        Intrinsics.checkNotNullExpressionValue((AppCompatTextView) view5, StringDecoder.decode(""));
                        View view6 = convertView.findViewById(R.id.value_1);
                        if (view6 != null) {
                            Intrinsics.checkNotNullExpressionValue((AppCompatTextView) view6, StringDecoder.decode(""));
                            convertView.setTag(R.string.tag_2, keyValueHolder);
                        } else throw new NullPointerException(StringDecoder.decode(""));
                    } else throw new NullPointerException(StringDecoder.decode(""));
                }
                break;
            case 3:
                if ((convertView == null ? null : convertView.getTag(R.string.tag_3)) != null) {
                    Object tag3 = convertView.getTag(R.string.tag_3);
                    if (tag3 == null)
                        throw new NullPointerException(StringDecoder.decode(""));
                    wifiDetailHolder = (WifiDetailHolder) tag3;
                } else {
                    convertView = LayoutInflater.from(parent == null ? null : parent.getContext()).inflate(R.layout.item_wifi_child_3, parent, false);
                    wifiDetailHolder = new WifiDetailHolder();
                    View viewFindViewById13 = convertView.findViewById(R.id.name);
                    if (viewFindViewById13 != null) {
                        AppCompatTextView appCompatTextView12 = (AppCompatTextView) viewFindViewById13;
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView12, StringDecoder.decode(""));
                        wifiDetailHolder.name = appCompatTextView12;
                        View viewFindViewById14 = convertView.findViewById(R.id.level);
                        if (viewFindViewById14 != null) {
                            AppCompatTextView appCompatTextView13 = (AppCompatTextView) viewFindViewById14;
                            Intrinsics.checkNotNullExpressionValue(appCompatTextView13, StringDecoder.decode(""));
                            wifiDetailHolder.level = appCompatTextView13;
                            View viewFindViewById15 = convertView.findViewById(R.id.delay);
                            if (viewFindViewById15 != null) {
                                AppCompatTextView appCompatTextView14 = (AppCompatTextView) viewFindViewById15;
                                Intrinsics.checkNotNullExpressionValue(appCompatTextView14, StringDecoder.decode(""));
                                wifiDetailHolder.delay = appCompatTextView14;
                                View viewFindViewById16 = convertView.findViewById(R.id.encrypt);
                                if (viewFindViewById16 != null) {
                                    AppCompatTextView appCompatTextView15 = (AppCompatTextView) viewFindViewById16;
                                    Intrinsics.checkNotNullExpressionValue(appCompatTextView15, StringDecoder.decode(""));
                                    wifiDetailHolder.encrypt = appCompatTextView15;
                                    View viewFindViewById17 = convertView.findViewById(R.id.ip);
                                    if (viewFindViewById17 != null) {
                                        AppCompatTextView appCompatTextView16 = (AppCompatTextView) viewFindViewById17;
                                        Intrinsics.checkNotNullExpressionValue(appCompatTextView16, StringDecoder.decode(""));
                                        wifiDetailHolder.ip = appCompatTextView16;
                                        View viewFindViewById18 = convertView.findViewById(R.id.mac);
                                        if (viewFindViewById18 != null) {
                                            AppCompatTextView appCompatTextView17 = (AppCompatTextView) viewFindViewById18;
                                            Intrinsics.checkNotNullExpressionValue(appCompatTextView17, StringDecoder.decode(""));
                                            wifiDetailHolder.mac = appCompatTextView17;
                                            convertView.setTag(R.string.tag_3, wifiDetailHolder);
                                        } else throw new NullPointerException(StringDecoder.decode(""));
                                    } else throw new NullPointerException(StringDecoder.decode(""));
                                } else throw new NullPointerException(StringDecoder.decode(""));
                            } else throw new NullPointerException(StringDecoder.decode(""));
                        } else throw new NullPointerException(StringDecoder.decode(""));
                    } else throw new NullPointerException(StringDecoder.decode(""));
                }
                ScanInfo scanInfo = getChild(groupPosition, childPosition).resultInfo;
                if (scanInfo == null)
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                AppCompatTextView appCompatTextView18 = wifiDetailHolder.name;
                if (appCompatTextView18 == null)
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                appCompatTextView18.setText(scanInfo.title);
                AppCompatTextView appCompatTextView19 = wifiDetailHolder.level;
                if (appCompatTextView19 == null)
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                appCompatTextView19.setText(scanInfo.summary);
                AppCompatTextView appCompatTextView20 = wifiDetailHolder.delay;
                if (appCompatTextView20 == null)
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                appCompatTextView20.setText(scanInfo.subtitle);
                AppCompatTextView appCompatTextView21 = wifiDetailHolder.encrypt;
                if (appCompatTextView21 == null)
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                appCompatTextView21.setText(scanInfo.description);
                AppCompatTextView appCompatTextView22 = wifiDetailHolder.ip;
                if (appCompatTextView22 == null)
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                appCompatTextView22.setText(scanInfo.tag);
                AppCompatTextView appCompatTextView23 = wifiDetailHolder.mac;
                if (appCompatTextView23 != null) {
                    appCompatTextView23.setText(scanInfo.extra);
                } else Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
