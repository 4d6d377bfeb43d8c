/*
 * Implements the empty HomeRecommendDao over a RoomDatabase. The constructor's work is creating an
 * insertion adapter for HomeRecommendListEntity and a shared SQL statement, both tied to the given
 * database. Their statement text comes from each createQuery.
 */
package app.db.main;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.text.StringDecoder;

import com.solroto.clean.ui.main.bean.HomeRecommendListEntity;

public final class HomeRecommendDaoImpl implements HomeRecommendDao {

    public HomeRecommendDaoImpl(RoomDatabase database) {
        new EntityInsertionAdapter<HomeRecommendListEntity>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            // Binds nine string fields to parameters 1 to 9 in a fixed order: id, sort,
            // positionCode, name, content, iconUrl, buttonName, linkType, linkUrl. A null getter
            // becomes SQL NULL instead of a bindString call, so the placeholders in the statement
            // text must follow this same order.
            @Override
            public void bind(SupportSQLiteStatement statement, HomeRecommendListEntity value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }

                if (value.getSort() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getSort());
                }

                if (value.getPositionCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPositionCode());
                }

                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }

                if (value.getContent() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getContent());
                }

                if (value.getIconUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getIconUrl());
                }

                if (value.getButtonName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getButtonName());
                }

                if (value.getLinkType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getLinkType());
                }

                if (value.getLinkUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getLinkUrl());
                }

            }
        };
        // SharedSQLiteStatement compiles the text from createQuery and lets callers reuse it
        // through acquire and release.
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringDecoder.decode("");
                return StringDecoder.decode("");
            }
        };
    }
}
