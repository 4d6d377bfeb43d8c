/*
 * One large-file row, holding a File, a text label and a check flag that starts false.
 */
package com.solroto.clean.ui.main.bean;

import java.io.File;

/**
 * 大文件列表的一项：一个文件、它的类别说明和是否选中
 */
public class ThirdLevelEntity {
    /**
     * Null until setFile is called.
     */
    private File file;
    private String content;
    private boolean checked;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Changed only through setChecked; no other code here touches it.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
