/*
 * A banner of the family plaza.
 */
package com.dratavan.xchat_android_core.family.bean;

import java.io.Serializable;

public class FindBannerInfo implements Serializable {
}
