/*
 * A box activity with critical (multiplied) prizes.
 */
package com.dratavan.xchat_android_core.room.box.bean;

import java.io.Serializable;

public class BoxCritActInfo implements Serializable {
}
