/*
 * Holds a family's comment, icon and name, each paired with an int audit status. The pairs are
 * independent: setting a value does not change its status, so a caller that updates one must
 * update the other itself.
 */
package com.dratavan.cutesound.family.bean;

import java.io.Serializable;

public class FamilyUnchekedInfo implements Serializable{
    private String comment;
    /**
     * The audit statuses are raw ints that default to 0 when never set; this class gives them no
     * meaning.
     */
    private int commentAuditStatus;
    private String icon;
    private int iconAuditStatus;
    private String name;
    private int nameAuditStatus;

    public String getComment() {
        return comment;
    }

    public int getCommentAuditStatus() {
        return commentAuditStatus;
    }

    public String getIcon() {
        return icon;
    }

    public int getIconAuditStatus() {
        return iconAuditStatus;
    }

    public String getName() {
        return name;
    }

    public int getNameAuditStatus() {
        return nameAuditStatus;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentAuditStatus(int commentAuditStatus) {
        this.commentAuditStatus = commentAuditStatus;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconAuditStatus(int iconAuditStatus) {
        this.iconAuditStatus = iconAuditStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameAuditStatus(int nameAuditStatus) {
        this.nameAuditStatus = nameAuditStatus;
    }
}
