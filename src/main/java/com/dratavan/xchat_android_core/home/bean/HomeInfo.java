/*
 * The home page's data.
 */
package com.dratavan.xchat_android_core.home.bean;

import java.io.Serializable;

public class HomeInfo implements Serializable {
}
