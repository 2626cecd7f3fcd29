/* Stand-in for TakePhoto's TContextWrap (com.jph.takephoto; served by no registry here): the
 * activity that asks for permissions. */
package com.jph.takephoto.model;

import android.app.Activity;

public class TContextWrap {
    private final Activity activity;

    private TContextWrap(Activity activity) {
        this.activity = activity;
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity);
    }

    public Activity getActivity() {
        return activity;
    }
}
