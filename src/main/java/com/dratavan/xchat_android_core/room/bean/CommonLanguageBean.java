/*
 * Serializable entry pairing a key with a word and an int gender code. Nothing here filters by
 * gender or keeps keys unique, so callers that look entries up by key must handle duplicates.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

public class CommonLanguageBean implements Serializable {

    private int gender;
    private String key;
    private String word;

    public int getGender() {
        return gender;
    }

    public String getKey() {
        return key;
    }

    public String getWord() {
        return word;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
