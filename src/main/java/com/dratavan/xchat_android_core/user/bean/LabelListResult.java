/*
 * Carries two LabelBean lists, personal labels and hobby labels, with plain getters and setters
 * and no checks; each list stays null until its setter is called.
 */
package com.dratavan.xchat_android_core.user.bean;

import java.util.List;

public class LabelListResult {
    private List<LabelBean> personUserLabels;
    private List<LabelBean> hobbyUserLabels;

    public List<LabelBean> getHobbyUserLabels() {
        return hobbyUserLabels;
    }

    public List<LabelBean> getPersonUserLabels() {
        return personUserLabels;
    }

    public void setHobbyUserLabels(List<LabelBean> hobbyUserLabels) {
        this.hobbyUserLabels = hobbyUserLabels;
    }

    public void setPersonUserLabels(List<LabelBean> personUserLabels) {
        this.personUserLabels = personUserLabels;
    }
}
