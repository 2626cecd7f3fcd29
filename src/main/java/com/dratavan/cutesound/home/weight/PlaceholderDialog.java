/*
 * BaseDialog subclass with a protected constructor that passes a null context to the base class.
 */
package com.dratavan.cutesound.home.weight;

import com.dratavan.cutesound.ui.widget.dialog.BaseDialog;

public class PlaceholderDialog extends BaseDialog {

    protected PlaceholderDialog() {
        super(null);
    }
}
