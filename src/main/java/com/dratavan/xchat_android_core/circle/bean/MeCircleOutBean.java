/*
 * A page of the user's moments.
 */
package com.dratavan.xchat_android_core.circle.bean;

import java.io.Serializable;
import java.util.List;

public class MeCircleOutBean implements Serializable {
    private List<MeCircleBean> list;

    public List<MeCircleBean> getList() {
        return list;
    }
}
