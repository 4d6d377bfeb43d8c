/*
 * Declares the Room database holding the two entity tables at schema version 2, and exposes one
 * abstract DAO getter per table for the concrete subclass to implement.
 */
package com.solroto.clean.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.db.main.GameSelectDao;
import app.db.main.HomeRecommendDao;

import com.solroto.clean.ui.main.bean.GameSelectEntity;
import com.solroto.clean.ui.main.bean.HomeRecommendListEntity;

@Database(entities = { HomeRecommendListEntity.class, GameSelectEntity.class }, version = 2, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    public abstract HomeRecommendDao homeRecommendDao();
    public abstract GameSelectDao gameSelectDao();
}
