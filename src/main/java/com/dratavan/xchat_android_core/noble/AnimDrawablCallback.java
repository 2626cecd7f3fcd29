/*
 * Called with a frame animation once its frames are loaded.
 */
package com.dratavan.xchat_android_core.noble;

import android.graphics.drawable.AnimationDrawable;

public interface AnimDrawablCallback {
    void onResult(AnimationDrawable drawable);
}
