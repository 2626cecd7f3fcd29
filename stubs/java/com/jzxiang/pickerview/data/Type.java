/* Stand-in for TimePickerDialog's Type (com.jzxiang.pickerview; served by no registry here):
 * which of year, month, day, hour and minute the picker shows. */
package com.jzxiang.pickerview.data;

public enum Type {
    ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH, YEAR
}
