/*
 * Like the game list, it turns FirstJunkInfo apps into checkable rows, but every row starts
 * checked. checkedData therefore returns all the apps until the user unchecks some.
 */
package com.solroto.clean.ui.main.adapter;

import android.text.format.Formatter;

import com.solroto.clean.ui.main.bean.FirstJunkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 超强省电页的应用列表
 */
public class SuperPowerCleanAdapter extends ToolLineAdapter {

    public interface ItemListener {
    }

    public final ItemListener itemListener;

    public SuperPowerCleanAdapter(List<FirstJunkInfo> apps, ItemListener itemListener) {
        this.itemListener = itemListener;
        List<Line> newLines = new ArrayList<>();
        for (FirstJunkInfo app : apps) {
            Line line = new Line(app.getGarbageIcon(), app.getAppName(), app.getAppPackageName(), app);
            line.checkable = true;
            // Every app starts selected.
            line.checked = true;
            newLines.add(line);
        }
        setLines(newLines);
    }
}
