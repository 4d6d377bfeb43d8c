/*
 * Room row for table home_recommend, describing one recommendation entry: its name, text, icon,
 * button label and link. Room reads and writes the private fields through these accessors and uses
 * the implicit no-argument constructor.
 */
package com.solroto.clean.ui.main.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 首页推荐位的一项
 */
@Entity(tableName = "home_recommend")
public class HomeRecommendListEntity {
    /**
     * id is the primary key and is declared non-null, so each row needs a distinct, non-null id.
     */
    @PrimaryKey
    @NonNull
    private String id;
    /**
     * sort is stored as text, so SQL ordering on it compares strings: "10" comes before "9".
     */
    private String sort;
    private String positionCode;
    private String name;
    private String content;
    private String iconUrl;
    private String buttonName;
    /**
     * linkType and linkUrl are stored as given; this class does not check that they agree.
     */
    private String linkType;
    private String linkUrl;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
