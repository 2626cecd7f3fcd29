/*
 * Box activities.
 */
package com.dratavan.xchat_android_core.room.box.bean;

import java.io.Serializable;

/**
 * Empty Serializable holder whose one member is the static nested OpenBoxPeriodActBean, which is
 * also empty.
 */
public class BoxActInfo implements Serializable {

    public static class OpenBoxPeriodActBean implements Serializable {
    }
}
