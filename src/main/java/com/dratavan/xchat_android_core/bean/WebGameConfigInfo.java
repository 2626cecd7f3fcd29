/*
 * A mini game of a room: the page it runs in, its logo and the game's collection number that the
 * page asks for.
 */
package com.dratavan.xchat_android_core.bean;

import java.io.Serializable;

public class WebGameConfigInfo implements Serializable {
    public String h5Url;
    public String miniLogo;
    public int playCollection;
}
