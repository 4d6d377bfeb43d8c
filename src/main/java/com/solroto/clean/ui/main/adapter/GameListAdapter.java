/*
 * Turns each FirstJunkInfo into a checkable row, initially unchecked, with its icon, app name and
 * package name. checkedData then returns the checked FirstJunkInfo objects. The listener is only
 * stored.
 */
package com.solroto.clean.ui.main.adapter;

import com.solroto.clean.ui.main.bean.FirstJunkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏加速页的应用列表
 */
public class GameListAdapter extends ToolLineAdapter {

    public interface ItemListener {
    }

    public final ItemListener itemListener;

    public GameListAdapter(List<FirstJunkInfo> apps, ItemListener itemListener) {
        this.itemListener = itemListener;
        List<Line> newLines = new ArrayList<>();
        for (FirstJunkInfo app : apps) {
            Line line = new Line(app.getGarbageIcon(), app.getAppName(), app.getAppPackageName(), app);
            line.checkable = true;
            newLines.add(line);
        }
        setLines(newLines);
    }
}
