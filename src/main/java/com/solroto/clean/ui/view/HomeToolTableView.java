/*
 * Builds the home screen's grid of cleaning tools from an inflated layout and refreshes the text,
 * icons and colours of each tile from scan preferences and device status. The constructor binds
 * every clickable view to its own listener object that holds this view, and dispatchItemClick
 * forwards a click index to the listener set through setOnItemClickListener. refreshToolItems
 * fills all tiles in turn and falls back to resetNotifyItem and refreshTemperatureContent when a
 * check is not due.
 */
package com.solroto.clean.ui.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.clean.ui.click.DeepCleanClickListener;
import app.clean.ui.click.FolderItemClickListener;
import app.clean.ui.click.NetworkCleanClickListener;
import app.clean.ui.click.NetworkItemClickListener;
import app.clean.ui.click.NotifyCleanClickListener;
import app.clean.ui.click.NotifyItemClickListener;
import app.clean.ui.click.TemperatureCleanClickListener;
import app.clean.ui.click.TemperatureItemClickListener;
import app.clean.ui.click.WxCleanClickListener;
import app.clean.ui.main.home.ToolTableClickListener;
import clean.ui.main.card.CardProvider;
import app.clean.util.AppUtils;
import app.clean.util.DeviceStatus;
import app.clean.util.ScanPrefs;
import app.text.StringDecoder;
import common.text.AdEventDispatcher;

import com.together.yyfc.R;

/**
 * 首页工具表格
 */
public class HomeToolTableView extends LinearLayout {

    /**
     * Views are public so the separate click listener classes, which receive this view, can reach
     * them.
     */
    public View wxCleanView;
    public TextView// 文字
            wxContentText
            ;
    public TextView// 控制按钮
            deepCleanButton,
            temperatureCleanButton,
            notifyCleanButton,
            networkCleanButton;
    public HomeToolTableItemView// item
            temperatureItem,
            notifyItem,
            networkItem,
            folderItem;

    public ItemClickListener itemClickListener;

    /**
     * The layout is inflated with this view as its parent, so every findViewById below must run
     * after inflation or it returns null.
     */
    public HomeToolTableView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.item_home_tool_table_layout, this);
        wxCleanView = findViewById(R.id.wx_clean);
        deepCleanButton = findViewById(R.id.btn_deep_clean);
        temperatureCleanButton = findViewById(R.id.btn_temperature_clean);
        networkCleanButton = findViewById(R.id.btn_network_clean);
        notifyCleanButton = findViewById(R.id.btn_notify_clean);
        wxContentText = findViewById(R.id.tv_wx_content);
        temperatureItem = findViewById(R.id.item_temperature);
        notifyItem = findViewById(R.id.item_notify);
        networkItem = findViewById(R.id.item_network);
        folderItem = findViewById(R.id.item_folder);

        // Each view gets its own listener instance holding this table, so no view shares click
        // state with another.
        this.wxCleanView.setOnClickListener(new WxCleanClickListener(this));
        this.temperatureItem.setOnClickListener(new TemperatureItemClickListener(this));
        this.temperatureCleanButton.setOnClickListener(new TemperatureCleanClickListener(this));
        this.notifyItem.setOnClickListener(new NotifyItemClickListener(this));
        this.notifyCleanButton.setOnClickListener(new NotifyCleanClickListener(this));
        this.networkItem.setOnClickListener(new NetworkItemClickListener(this));
        this.networkCleanButton.setOnClickListener(new NetworkCleanClickListener(this));
        this.folderItem.setOnClickListener(new FolderItemClickListener(this));
        this.deepCleanButton.setOnClickListener(new DeepCleanClickListener(this));
    }

    /**
     * 将点击事件转发给已设置的监听器
     */
    public static void dispatchItemClick(HomeToolTableView view, int index) {
        // A click is silently dropped when no listener has been set, and a set listener must be a
        // ToolTableClickListener because it is cast before the index is forwarded.
        ItemClickListener listener = view.itemClickListener;
        if (listener != null) {
            ((ToolTableClickListener) listener).target.onToolClick(index);
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * 刷新工具item状态
     */
    public void refreshToolItems() {
        // 刷新微信
        if (ScanPrefs.isHeartbeatDue()) {
            wxContentText.setText(StringDecoder.decode(""));
        } else {
            wxContentText.setText(StringDecoder.decode(""));
        }
        // 刷新温度
        temperatureItem.setIcon(R.drawable.home_tool_calmdown);
        temperatureItem.setTitle(StringDecoder.decode(""));
        // When the check is due the tile shows the live battery temperature in red, otherwise it
        // shows the retry count in green.
        if (ScanPrefs.isCheckDue()) {
            String lastTempRealAfter = StringDecoder.decode("");
            String strCpuTemp = DeviceStatus.Companion.getInstance().getBatteryTemperature(getContext()) + StringDecoder.decode("");
            // Stores the same temperature text on the card provider so another card can show it.
            CardProvider.companion.getInstance().coolSizeText = strCpuTemp;
            String tempResult = AdEventDispatcher.concat(lastTempRealAfter, strCpuTemp);
            // The highlighted span covers only the value after the prefix: with a prefix of length
            // 5 and a value of length 3 the span runs from 5 to 8.
            SpannableString sp = AppUtils.highlightText(tempResult, lastTempRealAfter.length(), lastTempRealAfter.length() + strCpuTemp.length(), getRedColor());
            temperatureItem.setContent(sp);
        } else {
            refreshTemperatureContent();
        }

        notifyItem.setTitle(StringDecoder.decode(""));
        notifyItem.setIcon(R.drawable.home_tool_notify);
        // A due report turns the notify text yellow; otherwise resetNotifyItem restores the normal
        // colour, so the colour never stays yellow after the report stops being due.
        if (ScanPrefs.isReportDue()) {
            notifyItem.setContentColor(getYellowColor());
            notifyItem.setContent(StringDecoder.decode(""));
        } else {
            resetNotifyItem();
        }
        networkItem.setTitle(StringDecoder.decode(""));
        networkItem.setIcon(R.drawable.home_tool_speedup);
        networkItem.setContent(StringDecoder.decode(""));

        folderItem.setTitle(StringDecoder.decode(""));
        folderItem.setContent(StringDecoder.decode(""));
        folderItem.setIcon(R.drawable.home_tool_deepclean);
    }


    /**
     * 重置通知item状态
     */
    public void resetNotifyItem() {
        // Guards against a layout that lacks the notify item, since this method is public and can
        // be called directly.
        if (notifyItem != null) {
            notifyItem.setContentColor(getNormalColor());
            notifyItem.setContent(StringDecoder.decode(""));
        }
    }

    public void refreshTemperatureContent() {
        String result = StringDecoder.decode("");
        // The retry count is turned into text before the suffix is added, and its length sets the
        // end of the green span.
        String value = (ScanPrefs.getRetryCount()) + StringDecoder.decode("");
        String strResult = AdEventDispatcher.concat(result, value);
        SpannableString sp = AppUtils.highlightText(strResult, result.length(), (result.length() + value.length()), getGreenColor());
        temperatureItem.setContent(sp);
    }


    /**
     * Each colour getter reads the colour from resources on every call rather than caching it.
     */
    public int getNormalColor() {
        return getContext().getResources().getColor(R.color.home_content);
    }

    public int getGreenColor() {
        return getContext().getResources().getColor(R.color.home_content_green);
    }

    public int getYellowColor() {
        return getContext().getResources().getColor(R.color.home_content_yellow);
    }

    public int getRedColor() {
        return getContext().getResources().getColor(R.color.home_content_red);
    }

    /**
     * Empty marker type; dispatchItemClick only works when the object passed in is a
     * ToolTableClickListener.
     */
    public interface ItemClickListener {}

}
