/*
 * A notice of a turntable or box draw.
 */
package com.dratavan.xchat_android_core.wheelsurf.bean;

import java.io.Serializable;

public class WheelSurfMessageBean implements Serializable {
}
