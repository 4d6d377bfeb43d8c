/*
 * Mutable holder for one process entry's name, id and uid, with a getter and setter for each; the
 * name stays null and the numbers stay 0 until set.
 */
package com.solroto.clean.ui.main.bean;

/**
 * 一个运行中的进程：进程名、pid、uid
 */
public class AppMemoryInfo {
    private String name;
    private int id;
    private int uid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
