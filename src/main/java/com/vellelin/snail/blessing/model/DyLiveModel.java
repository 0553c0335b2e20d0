/*
 * Describes one live-stream author entry: ids, name, picture, a category list, an extra ext
 * string, a fan count and gender, all held as strings. DyLiveParseModel carries a list of these,
 * and HomeDataModel can hold one as a feed item.
 */
package com.vellelin.snail.blessing.model;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so the JVM derives one from the class shape, and adding or
 * renaming fields changes the serialized form.
 */
public class DyLiveModel implements Serializable {

    private String authorBuyInId;
    private String authorName;
    private String authorOpenId;
    private String authorPic;
    /**
     * The setter stores the list reference as passed, with no copy and no empty default, so
     * getCategory returns null until it is set.
     */
    private List<String> category;
    private String ext;
    /**
     * The fan count is kept as text rather than a number, so callers must parse it before
     * comparing or adding values.
     */
    private String fansNumStr;
    private String gender;

    public String getAuthorBuyInId() {
        return authorBuyInId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorOpenId() {
        return authorOpenId;
    }

    public String getAuthorPic() {
        return authorPic;
    }

    public List<String> getCategory() {
        return category;
    }

    public String getExt() {
        return ext;
    }

    public String getFansNumStr() {
        return fansNumStr;
    }

    public String getGender() {
        return gender;
    }

    public void setAuthorBuyInId(String authorBuyInId) {
        this.authorBuyInId = authorBuyInId;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setAuthorOpenId(String authorOpenId) {
        this.authorOpenId = authorOpenId;
    }

    public void setAuthorPic(String authorPic) {
        this.authorPic = authorPic;
    }

    public void setCategory(List<String> category) {
        this.category = category;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFansNumStr(String fansNumStr) {
        this.fansNumStr = fansNumStr;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
