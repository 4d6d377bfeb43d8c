/*
 * Room entity for the uninstallList table: a leftover directory together with its owning package
 * and display names in two languages. Values are fixed at construction and exposed through getters
 * only.
 */
package com.solroto.clean.model.path;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 卸载残留：应用卸载后留在存储中的目录
 */
@Entity(tableName = "uninstallList")
public class UninstallList {
    /**
     * Primary key. It must be unique and non-null for every row.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private String filePath;
    /**
     * The two display names are kept separately, and this class does not choose between them.
     */
    private String nameEn;
    private String nameZh;
    private String packageName;

    public UninstallList(@NonNull String id, String filePath, String nameEn, String nameZh, String packageName) {
        this.id = id;
        this.filePath = filePath;
        this.nameEn = nameEn;
        this.nameZh = nameZh;
        this.packageName = packageName;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameZh() {
        return nameZh;
    }

    public String getPackageName() {
        return packageName;
    }
}
