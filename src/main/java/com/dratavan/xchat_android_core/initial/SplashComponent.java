/*
 * The splash screen that the start-up configuration names: the address of its picture.
 */
package com.dratavan.xchat_android_core.initial;

import java.io.Serializable;

import lombok.Data;

@Data
public class SplashComponent implements Serializable {
    private String pict;
}
