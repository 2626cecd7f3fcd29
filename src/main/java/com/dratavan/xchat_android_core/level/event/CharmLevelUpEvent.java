/*
 * Posted when the charm level goes up: the new level's name and its picture.
 */
package com.dratavan.xchat_android_core.level.event;

import java.io.Serializable;

public class CharmLevelUpEvent implements Serializable {
    private String levelName;
    public String image;

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
