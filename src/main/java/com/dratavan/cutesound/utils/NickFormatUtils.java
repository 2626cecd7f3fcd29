/*
 * Cleans nicknames for sending and showing: line breaks become spaces, surrounding blanks go, and
 * a missing nickname becomes empty text.
 */
package com.dratavan.cutesound.utils;

public class NickFormatUtils {

    public static String format(String nick) {
        if (nick == null) {
            return "";
        }
        return nick.replace("\r", " ").replace("\n", " ").trim();
    }

    public static String formatNick(String nick) {
        return format(nick);
    }
}
