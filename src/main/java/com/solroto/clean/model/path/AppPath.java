/*
 * Room entity for the applist table, with one row per junk path tied to a package. All fields are
 * set once by the constructor and are only read afterwards through getters, because the class has
 * no setters.
 */
package com.solroto.clean.model.path;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 一条应用垃圾路径：包名、相对路径、文件类型与清理方式
 */
@Entity(tableName = "applist")
public class AppPath {
    /**
     * Primary key. It must be unique within applist and can never be null.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private String package_name;
    private String file_path;
    /**
     * Raw integer codes kept exactly as they are stored in the table. This class attaches no
     * meaning to them.
     */
    private int file_type;
    private int clean_type;

    /**
     * Room builds rows through this constructor, so its parameter names line up with the field
     * names.
     */
    public AppPath(@NonNull String id, String package_name, String file_path, int file_type, int clean_type) {
        this.id = id;
        this.package_name = package_name;
        this.file_path = file_path;
        this.file_type = file_type;
        this.clean_type = clean_type;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getFile_path() {
        return file_path;
    }

    public int getFile_type() {
        return file_type;
    }

    public int getClean_type() {
        return clean_type;
    }
}
