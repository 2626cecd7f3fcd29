/* Stand-in for jzxiang's TimePickerDialog (com.jzxiang.pickerview; served by no registry here):
 * a dialog with wheels for year, month, day, hour and minute, kept between a minimum and a
 * maximum time, that reports the picked time in milliseconds. */
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.tiaopi.live.R;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private Builder options;
    private NumberPicker year, month, day, hour, minute;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (options == null) {
            // Recreated by the system without its builder: the default settings.
            options = new Builder();
        }
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.timepicker_layout);
        View toolbar = dialog.findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(options.themeColor);
        TextView title = dialog.findViewById(R.id.tv_title);
        TextView cancel = dialog.findViewById(R.id.tv_cancel);
        TextView sure = dialog.findViewById(R.id.tv_sure);
        title.setText(options.title);
        if (options.toolbarTextColor != 0) {
            title.setTextColor(options.toolbarTextColor);
            cancel.setTextColor(options.toolbarTextColor);
            sure.setTextColor(options.toolbarTextColor);
        }
        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            if (options.callback != null) {
                options.callback.onDateSet(this, getCurrentMillSeconds());
            }
            dismiss();
        });
        year = dialog.findViewById(R.id.year);
        month = dialog.findViewById(R.id.month);
        day = dialog.findViewById(R.id.day);
        hour = dialog.findViewById(R.id.hour);
        minute = dialog.findViewById(R.id.minute);
        Calendar min = calendar(options.minMillseconds);
        Calendar max = calendar(options.maxMillseconds);
        Calendar current = calendar(Math.max(options.minMillseconds, Math.min(options.maxMillseconds, options.currentMillseconds)));
        setup(year, min.get(Calendar.YEAR), max.get(Calendar.YEAR), current.get(Calendar.YEAR));
        // Unlike the library, whose month, day, hour and minute wheels narrow to the bounds in the
        // first and last year, these wheels always show their full ranges, and a time outside the
        // bounds is only clamped when read in getCurrentMillSeconds.
        setup(month, 1, 12, current.get(Calendar.MONTH) + 1);
        setup(day, 1, current.getActualMaximum(Calendar.DAY_OF_MONTH), current.get(Calendar.DAY_OF_MONTH));
        setup(hour, 0, 23, current.get(Calendar.HOUR_OF_DAY));
        setup(minute, 0, 59, current.get(Calendar.MINUTE));
        NumberPicker.OnValueChangeListener monthLength = (picker, oldVal, newVal) -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year.getValue(), month.getValue() - 1, 1);
            day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        };
        year.setOnValueChangedListener(monthLength);
        month.setOnValueChangedListener(monthLength);
        Type type = options.type;
        year.setVisibility(type == Type.ALL || type == Type.YEAR_MONTH_DAY || type == Type.YEAR_MONTH || type == Type.YEAR ? View.VISIBLE : View.GONE);
        month.setVisibility(type != Type.HOURS_MINS && type != Type.YEAR ? View.VISIBLE : View.GONE);
        day.setVisibility(type == Type.ALL || type == Type.YEAR_MONTH_DAY || type == Type.MONTH_DAY_HOUR_MIN ? View.VISIBLE : View.GONE);
        int timeVisibility = type == Type.ALL || type == Type.HOURS_MINS || type == Type.MONTH_DAY_HOUR_MIN ? View.VISIBLE : View.GONE;
        hour.setVisibility(timeVisibility);
        minute.setVisibility(timeVisibility);
        return dialog;
    }

    private void setup(NumberPicker picker, int min, int max, int value) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(options.cyclic);
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /** The picked time, kept between the minimum and the maximum. */
    public long getCurrentMillSeconds() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year.getValue(), month.getValue() - 1, Math.min(day.getValue(), day.getMaxValue()),
                hour.getValue(), minute.getValue());
        return Math.max(options.minMillseconds, Math.min(options.maxMillseconds, calendar.getTimeInMillis()));
    }

    public static class Builder {
        Type type = Type.ALL;
        String title = "";
        long minMillseconds = System.currentTimeMillis() - 100L * 365 * 24 * 3600 * 1000;
        long maxMillseconds = System.currentTimeMillis() + 100L * 365 * 24 * 3600 * 1000;
        long currentMillseconds = System.currentTimeMillis();
        boolean cyclic = true;
        int themeColor = 0xffe60012;
        int toolbarTextColor;
        OnDateSetListener callback;

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setTitleStringId(String title) {
            this.title = title;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            this.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            this.maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            this.currentMillseconds = millseconds;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setThemeColor(int color) {
            this.themeColor = color;
            return this;
        }

        public Builder setToolBarTextColor(int color) {
            this.toolbarTextColor = color;
            return this;
        }

        /** NumberPicker wheels keep the theme's text colours. */
        public Builder setWheelItemTextNormalColor(int color) {
            return this;
        }

        /**
         * The selected item's colour is ignored here as well, where the library applies it to the
         * centre item of each wheel.
         */
        public Builder setWheelItemTextSelectorColor(int color) {
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            this.callback = listener;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.options = this;
            return dialog;
        }
    }
}
