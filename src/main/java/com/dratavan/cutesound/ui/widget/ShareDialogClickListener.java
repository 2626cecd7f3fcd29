/*
 * What the share dialog's extra items do: refresh the page and go back.
 */
package com.dratavan.cutesound.ui.widget;

public interface ShareDialogClickListener {
    void onRefresh();

    void onBack();
}
