package com.dratavan.xchat_android_core.im.event;

/** Posted when a web page reports the user's submission; mCommit tells whether it was made. */
public class WebUserCommitEvent {
    public final boolean mCommit;

    public WebUserCommitEvent(boolean commit) {
        mCommit = commit;
    }
}
