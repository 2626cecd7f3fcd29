/*
 * The customer service contact of a family.
 */
package com.dratavan.xchat_android_core.family.bean;

import java.io.Serializable;

public class CustomServiceInfo implements Serializable {
}
