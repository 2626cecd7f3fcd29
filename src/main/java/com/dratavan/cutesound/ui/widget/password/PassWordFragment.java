/*
 * Asks for the 6-digit payment password in a dialog. Once the sixth digit is typed, the dialog
 * closes and the password goes out as a PasswordEvent on EventBus; a transfer screen
 * (SendEFTRedPacketDialog) that opened it is handed the password directly to send its transfer.
 */
package com.dratavan.cutesound.ui.widget.password;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dratavan.cutesound.ui.widget.PinEntryEditText;
import com.dratavan.cutesound.utils.KeyboardUtils;
import com.dratavan.xchat_android_core.pay.bean.PasswordEvent;
import com.mellador.bibi.redpachet.activity.SendEFTRedPacketDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds its layout in code: a white column holding a centred title and a masked PIN field.
 */
public class PassWordFragment extends DialogFragment {
    private static final int PASSWORD_LENGTH = 6;
    /**
     * The arguments key under which newInstace(int) stores the type.
     */
    private static final String KEY_TYPE = "type";

    /**
     * Creates the dialog with no arguments, so no type is stored.
     */
    public static PassWordFragment newInstace() {
        return new PassWordFragment();
    }

    /**
     * type tells what the password is for (0: a withdrawal); it travels in the arguments.
     */
    public static PassWordFragment newInstace(int type) {
        PassWordFragment fragment = new PassWordFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        // Sizes are given in dp and turned into pixels. At a density of 3, the padding is 60 px
        // and the field is 144 px high.
        int padding = (int) (20 * density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(getContext());
        title.setText("请输入支付密码");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(16);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        PinEntryEditText pinEntry = new PinEntryEditText(getContext());
        pinEntry.setMask(true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density));
        params.topMargin = padding;
        root.addView(pinEntry, params);
        pinEntry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Acts only when the length is exactly six, so shorter input waits and deleting
                // characters does nothing.
                if (s.length() == PASSWORD_LENGTH) {
                    KeyboardUtils.hideSoftInput(pinEntry.getContext(), pinEntry);
                    onPasswordEntered(s.toString());
                }
            }
        });
        // Posted so the keyboard is requested only after the field is attached to the window,
        // which it is not yet during onCreateView.
        pinEntry.post(() -> KeyboardUtils.showSoftInput(pinEntry.getContext(), pinEntry));
        return root;
    }

    /**
     * The transfer screen is handed the password before the event is posted. The dialog is then
     * closed whatever the host activity is.
     */
    private void onPasswordEntered(String password) {
        if (getActivity() instanceof SendEFTRedPacketDialog) {
            ((SendEFTRedPacketDialog) getActivity()).commit(password);
        }
        EventBus.getDefault().post(new PasswordEvent(password));
        // Closes even if the host's state has already been saved, where a plain dismiss would
        // throw.
        dismissAllowingStateLoss();
    }
}
