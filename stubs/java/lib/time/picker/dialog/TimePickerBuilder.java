/* Stand-in for the time-picker library's TimePickerBuilder (lib.time.picker.dialog; served by
 * no registry here): collects the settings of a date-and-time picker dialog and builds it, here
 * as the jzxiang TimePickerDialog stand-in. */
package lib.time.picker.dialog;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

public class TimePickerBuilder {
    private final TimePickerDialog.Builder builder = new TimePickerDialog.Builder().setCyclic(false);

    public void setType(Type type) {
        builder.setType(type);
    }

    public void setTitle(String title) {
        builder.setTitleStringId(title);
    }

    public void setThemeColor(int color) {
        builder.setThemeColor(color);
    }

    public void setCurrentMillis(long millis) {
        builder.setCurrentMillseconds(millis);
    }

    public void setTextNormalColor(int color) {
        builder.setWheelItemTextNormalColor(color);
    }

    public void setTextSelectedColor(int color) {
        builder.setWheelItemTextSelectorColor(color);
    }

    public void setToolbarTextColor(int color) {
        builder.setToolBarTextColor(color);
    }

    public void setCallBack(OnDateSetListener listener) {
        builder.setCallBack(listener);
    }

    public TimePickerDialog build() {
        return builder.build();
    }
}
