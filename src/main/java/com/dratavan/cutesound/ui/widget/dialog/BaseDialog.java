/*
 * Adds guarded show and dismiss calls to a dialog. Each call walks the context chain to its
 * Activity and acts only while that Activity is neither finishing nor destroyed, and any exception
 * thrown by show or dismiss is caught and printed.
 */
package com.dratavan.cutesound.ui.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AppCompatDialog;

public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private Activity getActivity(){
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity is found. A context that is neither an
        // Activity nor a wrapper ends the loop and yields null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            return (Activity) context;
        } else {
            return null;
        }
    }

    protected boolean isValid(Activity activity) {
        if (activity == null) return false;
        // A null activity, such as when the chain ends without reaching an Activity, makes both
        // guarded calls do nothing.
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    public void showDialog() {
        if (isValid(getActivity())) {
            try {
                show();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void dismisDialog() {
        if (isValid(getActivity())) {
            try {
                dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
