/*
 * One section of the home page.
 */
package com.dratavan.xchat_android_core.home.bean;

import java.io.Serializable;

public class HomeItem implements Serializable {
}
