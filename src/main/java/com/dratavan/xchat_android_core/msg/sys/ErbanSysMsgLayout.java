/*
 * Groups the styled components of one system message: a single time component, a single title
 * component and an ordered list of content components.
 */
package com.dratavan.xchat_android_core.msg.sys;

import java.util.List;

/**
 * 系统消息布局的实体类
 */

public class ErbanSysMsgLayout {

    private ErbanSysMsgComponent time;
    private ErbanSysMsgComponent title;
    /**
     * Stays null until setContents runs; the getter returns this same list, so changes to it show
     * through this object.
     */
    private List<ErbanSysMsgComponent> contents;

    public List<ErbanSysMsgComponent> getContents() {
        return contents;
    }

    public ErbanSysMsgComponent getTime() {
        return time;
    }

    public ErbanSysMsgComponent getTitle() {
        return title;
    }

    public void setContents(List<ErbanSysMsgComponent> contents) {
        this.contents = contents;
    }

    public void setTime(ErbanSysMsgComponent time) {
        this.time = time;
    }

    public void setTitle(ErbanSysMsgComponent title) {
        this.title = title;
    }
}
