/*
 * Declares a Room database at schema version 2 with three entity tables (AppPath, UninstallList,
 * UselessApk), with no schema export. It exposes one abstract accessor per DAO, which the Room
 * subclass implements.
 */
package com.solroto.clean.room.clean;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.db.path.AppPathDao;
import app.db.path.UninstallListDao;
import app.db.path.UselessApkDao;

import com.solroto.clean.model.path.AppPath;
import com.solroto.clean.model.path.UninstallList;
import com.solroto.clean.model.path.UselessApk;

@Database(entities = {AppPath.class, UninstallList.class, UselessApk.class},version = 2,exportSchema = false)
public abstract class AppPathDataBase extends RoomDatabase {

    public abstract AppPathDao cleanPathDao();

    public abstract UninstallListDao uninstallListDao();

    public abstract UselessApkDao uselessApkDao();

}
