/*
 * A family listed in the family plaza.
 */
package com.dratavan.xchat_android_core.family.bean.response.familyPlaza;

import java.io.Serializable;

public class RespFamily implements Serializable {
}
