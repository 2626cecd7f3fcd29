// Stand-in for the NetEase UIKit class of this name: a small replacement written from the app's calls, on the replacement IM SDK.
package com.netease.nim.uikit.common.antispam;

/** Posted when a message was refused for its words. */
public class AntiSpamEvent {
}
