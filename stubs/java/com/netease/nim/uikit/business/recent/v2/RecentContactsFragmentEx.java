// Stand-in for the NetEase UIKit class of this name: a small replacement written from the app's calls, on the replacement IM SDK.
package com.netease.nim.uikit.business.recent.v2;

/** The conversation list's fixed entries: the system accounts (system notices, family secretary, secretary, official account). */
public class RecentContactsFragmentEx {
    public static final String[] IDS = {"9036177", "9049325", "9036174", "90000000"};
}
