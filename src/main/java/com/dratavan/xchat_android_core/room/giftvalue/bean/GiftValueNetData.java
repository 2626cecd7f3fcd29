/*
 * Declares an empty class with no fields or methods.
 */
package com.dratavan.xchat_android_core.room.giftvalue.bean;

public class GiftValueNetData {

}
