/*
 * Bundles the activity and callback that InputPanel uses for keyboard handling and for forwarding
 * events.
 */
package chat.input;

import android.app.Activity;

public class InputContext {
    public final Activity activity;
    public final InputPanelCallback callback;

    public InputContext(Activity activity, InputPanelCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
