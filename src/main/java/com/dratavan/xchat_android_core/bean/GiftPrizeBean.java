/*
 * One prize of a gift bundle, as the bundle's JSON lists it; no caller reads its fields yet.
 */
package com.dratavan.xchat_android_core.bean;

import java.io.Serializable;

public class GiftPrizeBean implements Serializable {
}
