/*
 * Holds a list of moment URLs and a moment count. The count is kept as a String, so code that
 * needs a number has to parse it and handle a null or non-numeric value itself.
 */
package com.dratavan.xchat_android_core.circle.bean;

import java.io.Serializable;
import java.util.List;

public class MyCommentsBean implements Serializable {

    private List<String> momentUrls;
    private String momentsCount;

    public List<String> getMomentUrls() {
        return momentUrls;
    }

    public String getMomentsCount() {
        return momentsCount;
    }

    public void setMomentUrls(List<String> momentUrls) {
        this.momentUrls = momentUrls;
    }

    public void setMomentsCount(String momentsCount) {
        this.momentsCount = momentsCount;
    }
}
