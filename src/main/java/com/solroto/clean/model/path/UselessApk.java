/*
 * Room entity for the uselessApk table. It holds only an id and a directory path, both fixed when
 * the object is constructed.
 */
package com.solroto.clean.model.path;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 无用安装包所在的目录
 */
@Entity(tableName = "uselessApk")
public class UselessApk {
    /**
     * Primary key. Each row needs a distinct, non-null id.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private String filePath;

    public UselessApk(@NonNull String id, String filePath) {
        this.id = id;
        this.filePath = filePath;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getFilePath() {
        return filePath;
    }
}
