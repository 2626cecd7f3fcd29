/*
 * Static no-op fallbacks for each ShareDialog.OnShareDialogItemClick callback; every method takes
 * the receiving listener and does nothing with it, so an implementation can delegate here for item
 * clicks it does not handle.
 */
package com.dratavan.cutesound.ui.widget;

/** Default no-op implementations of the {@link ShareDialog.OnShareDialogItemClick} methods. */
public final class ShareDialogItemClickDefaults {

    public static void onInAppSharingItemClick(ShareDialog.OnShareDialogItemClick receiver) {
    }

    public static void onInShareHomeClick(ShareDialog.OnShareDialogItemClick receiver) {
    }

    public static void onReportItemClick(ShareDialog.OnShareDialogItemClick receiver) {
    }

    public static void onSetPrivateItemClick(ShareDialog.OnShareDialogItemClick receiver) {
    }

    public static void onDeleteItemClick(ShareDialog.OnShareDialogItemClick receiver) {
    }
}
