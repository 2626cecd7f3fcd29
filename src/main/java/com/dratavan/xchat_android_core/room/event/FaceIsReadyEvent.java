/*
 * Posted once the dynamic faces (emoji animations) are ready to show.
 */
package com.dratavan.xchat_android_core.room.event;

import java.io.Serializable;

public class FaceIsReadyEvent implements Serializable {
}
