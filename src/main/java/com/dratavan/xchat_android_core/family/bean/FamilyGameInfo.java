/*
 * A game a family offers.
 */
package com.dratavan.xchat_android_core.family.bean;

import java.io.Serializable;

public class FamilyGameInfo implements Serializable {
}
