/*
 * Room row for table GameSelect, keyed on position, so there is one row per position. Room builds
 * instances through the constructor because the class has no setters.
 */
package com.solroto.clean.ui.main.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 游戏加速里选中的一个应用
 */
@Entity(tableName = "GameSelect")
public class GameSelectEntity {
    @PrimaryKey
    private int position;
    private String appName;

    public GameSelectEntity(int position, String appName) {
        this.position = position;
        this.appName = appName;
    }

    public int getPosition() {
        return position;
    }

    public String getAppName() {
        return appName;
    }
}
