/*
 * Posted when the user comes back from a third-party payment, so the charge record is queried.
 */
package com.dratavan.xchat_android_core.pay.event;

import java.io.Serializable;

public class ThreePayEvent implements Serializable {
}
