/*
 * The home page's data in the newer layout.
 */
package com.dratavan.xchat_android_core.home.bean;

import java.io.Serializable;

public class NewHomeInfo implements Serializable {
}
