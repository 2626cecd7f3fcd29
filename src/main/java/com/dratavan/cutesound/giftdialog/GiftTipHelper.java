/*
 * Decides whether to show one of four confirmation tips (types 1 to 4), shows them, and remembers
 * a per-type opt-out in shared preferences. Callers ask shouldShowTip first, because showTip never
 * checks the flag itself. When the user confirms with the dialog's switch checked, the matching
 * key is set to false, so shouldShowTip returns false for that type from then on.
 */
package com.dratavan.cutesound.giftdialog;

import android.content.Context;

import com.tiaopi.live.R;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.xchat_android_core.utils.ActivityUtil;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;

public class GiftTipHelper {

    /**
     * A lazy singleton through the holder class: INSTANCE is created when InstanceHolder is first
     * loaded.
     */
    public static GiftTipHelper getInstance() {return InstanceHolder.INSTANCE;}

    /**
     * Each type reads its own key with a default of true, so a key that was never set shows the
     * tip. A null read counts as false, and any type outside 1 to 4 always returns true.
     */
    public boolean shouldShowTip(int type) {
        if (type == 1) {
            Boolean needCheck = (Boolean) SharedPreferenceUtils.get("need_dialog_when_close_gift_value_model", Boolean.valueOf(true));
            return needCheck != null && needCheck.booleanValue();
        } else if (type == 2) {
            Boolean needCheck = (Boolean) SharedPreferenceUtils.get("down_mic_need_dialog_tips", Boolean.valueOf(true));
            return needCheck != null && needCheck.booleanValue();
        } else if (type == 3) {
            Boolean needCheck = (Boolean) SharedPreferenceUtils.get("kick_down_mic_need_dialog_tips", Boolean.valueOf(true));
            return needCheck != null && needCheck.booleanValue();
        } else if (type == 4) {
            Boolean needCheck = (Boolean) SharedPreferenceUtils.get("change_mic_need_dialog_tips", Boolean.valueOf(true));
            return needCheck != null && needCheck.booleanValue();
        }
        return true;
    }

    public void showTip(Context context, final DialogManager dialog, final int type, final DialogManager.ConfirmCallback callback) {
        if (!ActivityUtil.isValidContext(context)) return;
        // A DialogManager passed in is reused; null gets a new one for this context.
        final DialogManager finalDialog = (dialog == null) ? new DialogManager(context) : dialog;
        // Types outside 1 to 4 keep this empty message but still show the dialog.
        String msgTips = "";

        if (type == 1) msgTips = context.getString(R.string.close_show_gift_value_tips);
        else if (type == 2) msgTips = context.getString(R.string.down_mic_tips);
        else if (type == 3) msgTips = context.getString(R.string.kick_down_mic_tips);
        else if (type == 4) msgTips = context.getString(R.string.change_mic_tips);

        finalDialog.showValidatedTipDialog(msgTips, new DialogManager.ConfirmCallback() {
            @Override
            public void onOk() {
                // The callback runs before the opt-out is saved and whatever the switch state. For
                // example, type 3 with the switch checked runs onOk, then stores false under
                // kick_down_mic_need_dialog_tips.
                if (callback != null) callback.onOk();
                if (!finalDialog.isSwitchChecked()) return;
                if (type == 1) SharedPreferenceUtils.put("need_dialog_when_close_gift_value_model", Boolean.valueOf(false));
                else if (type == 2) SharedPreferenceUtils.put("down_mic_need_dialog_tips", Boolean.valueOf(false));
                else if (type == 3) SharedPreferenceUtils.put("kick_down_mic_need_dialog_tips", Boolean.valueOf(false));
                else if (type == 4) SharedPreferenceUtils.put("change_mic_need_dialog_tips", Boolean.valueOf(false));
            }
            @Override
            public void onCancel() {}
        });
    }

    private static final class InstanceHolder {
        public static final GiftTipHelper INSTANCE = new GiftTipHelper();
    }
}
