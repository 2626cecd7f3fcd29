/*
 * A Dialog subclass that only forwards its three constructors to android.app.Dialog (default
 * theme, a given theme resource, or a cancelable flag with a cancel listener) and adds no
 * behaviour of its own.
 */
package com.dratavan.cutesound.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShareRedBagDialog extends Dialog {
    public ShareRedBagDialog(@NonNull Context context) {
        super(context);
    }

    public ShareRedBagDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ShareRedBagDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
