/*
 * Binding adapters of the family layouts: a member's role from its family position (1 leader,
 * 2 manager, any other an ordinary member), an account day shortened to month and day, and the
 * family introduction with a default text when there is none.
 */
package com.dratavan.cutesound.family.util;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class FamilyViewBinder {

    @BindingAdapter("familyRole")
    public static void setRole(TextView view, int familyPosition) {
        if (familyPosition == 1) {
            view.setText("族长");
        } else if (familyPosition == 2) {
            view.setText("管理员");
        } else {
            view.setText("成员");
        }
    }

    /**
     * "2020-05-08" and "2020-05-08 10:00:00" both show "05-08"; another text is shown as it is.
     */
    @BindingAdapter("familyShortDate")
    public static void setShortDate(TextView view, String dateStr) {
        if (dateStr != null && dateStr.length() >= 10 && dateStr.charAt(4) == '-') {
            view.setText(dateStr.substring(5, 10));
        } else {
            view.setText(dateStr);
        }
    }

    @BindingAdapter("familyIntroduction")
    public static void setIntroduction(TextView view, String introduction) {
        view.setText(TextUtils.isEmpty(introduction) ? "暂无家族简介" : introduction);
    }
}
