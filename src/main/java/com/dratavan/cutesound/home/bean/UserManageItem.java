package com.dratavan.cutesound.home.bean;

/**
 * One action of the room's user-manage sheet: an id that the click handler switches on and the
 * label shown in the list.
 */
public class UserManageItem {
    private int id;
    private String name;

    public void setIdAndName(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
