// Stand-in for the NetEase IM SDK class of this name: a small in-process replacement written from the app's calls.
package com.netease.nimlib.sdk.msg.model;

/** operator 0: no word hit; 1: words replaced in content; 2: refuse to send; 3: send to server for review. */
public class LocalAntiSpamResult {
    private final int operator;
    private final String content;

    public LocalAntiSpamResult(int operator, String content) {
        this.operator = operator;
        this.content = content;
    }

    public int getOperator() {
        return operator;
    }

    public String getContent() {
        return content;
    }
}
