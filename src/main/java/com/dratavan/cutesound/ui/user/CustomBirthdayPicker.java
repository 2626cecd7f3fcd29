package com.dratavan.cutesound.ui.user;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.DatePicker;

/**
 * The birthday picker of the profile editor: a date picker titled for the birthday.
 */
public class CustomBirthdayPicker extends DatePicker {
    public CustomBirthdayPicker(Activity activity) {
        super(activity);
        setTitle("选择生日");
    }
}
