/*
 * An on/off switch; setOn and isOn are its checked state.
 */
package com.dratavan.xchat_android_library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class IOSSwitchView extends SwitchCompat {

    public IOSSwitchView(Context context) {
        super(context);
    }

    public IOSSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * setChecked calls any OnCheckedChangeListener when the state actually changes, so calling
     * this from code fires the same listener as a user tap.
     */
    public void setOn(boolean on) {
        setChecked(on);
    }

    public boolean isOn() {
        return isChecked();
    }
}
