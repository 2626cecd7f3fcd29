/*
 * A dynamic face: its id, kind (1 = normal) and, for a lucky face, the result pictures picked at
 * random. Pictures are files named by index under the folder the face was unpacked to.
 */
package com.dratavan.xchat_android_core.room.face;

import java.io.Serializable;

public class FaceInfo implements Serializable {
    private int id;
    private String name;
    private int faceType;
    private boolean luckFace;
    private String path;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFaceType() {
        return faceType;
    }

    public boolean isLuckFace() {
        return luckFace;
    }

    public String getPath() {
        return path;
    }

    /** The picture file of frame or result index. */
    public String getFacePath(int index) {
        return path + "/" + name + index + ".png";
    }
}
