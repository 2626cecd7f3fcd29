/*
 * Static no-op fallbacks for the report, set-private and delete callbacks of
 * ShareDouyinDialog.OnShareDialogItemClick; the receiver argument is ignored by all three.
 */
package com.dratavan.cutesound.ui.widget;

/** Default no-op implementations of the {@link ShareDouyinDialog.OnShareDialogItemClick} methods. */
public final class ShareDouyinDialogItemClickDefaults {

    public static void onReportItemClick(ShareDouyinDialog.OnShareDialogItemClick receiver) {
    }

    public static void onSetPrivateItemClick(ShareDouyinDialog.OnShareDialogItemClick receiver) {
    }

    public static void onDeleteItemClick(ShareDouyinDialog.OnShareDialogItemClick receiver) {
    }
}
