/*
 * Posted when the withdrawal account changed, so the withdrawal screen reloads it.
 */
package com.dratavan.xchat_android_core.withdraw.bean;

import java.io.Serializable;

public class RefreshInfo implements Serializable {
}
