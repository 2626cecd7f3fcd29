/*
 * A team (family group chat): its id on the server and in the IM, name, icon, the current user's
 * role and the counts of managers and muted members.
 */
package com.dratavan.xchat_android_core.team.bean;

import java.io.Serializable;

public class TeamInfo implements Serializable {
    private String id;
    private String tid;
    private String name;
    private String icon;
    private int role;
    private int memberCount;
    private int managerCount;
    private int disabledCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getManagerCount() {
        return managerCount;
    }

    public void setManagerCount(int managerCount) {
        this.managerCount = managerCount;
    }

    public int getDisabledCount() {
        return disabledCount;
    }

    public void setDisabledCount(int disabledCount) {
        this.disabledCount = disabledCount;
    }
}
