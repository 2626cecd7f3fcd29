/*
 * A magic: its icon, the animation that flies to the target, the explosion on arrival, and where
 * it plays.
 */
package com.dratavan.xchat_android_core.magic.bean;

import java.io.Serializable;

public class MagicInfo implements Serializable {
    private int magicId;
    private String icon;
    private String pathAnim;
    private String explodeAnim;
    private int position;

    public int getMagicId() {
        return magicId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPathAnim() {
        return pathAnim;
    }

    public String getExplodeAnim() {
        return explodeAnim;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
