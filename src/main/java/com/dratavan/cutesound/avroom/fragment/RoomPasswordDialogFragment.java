/*
 * Asks for a room password in a non-cancelable, centered dialog and reports the outcome to a
 * PasswordDialogListener. newInstance packs the title, button labels, resultCode and isResume into
 * arguments. onCreate reads these back, and onViewCreated applies them to the views found in
 * onCreateView. On confirm, non-empty input is encoded and checked through AvRoomModel with
 * resultCode, and only a successful check reaches the listener. show is routed through showDialog.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_library.utils.codec.RoomPwdCodec;

public class RoomPasswordDialogFragment extends DialogFragment implements View.OnClickListener {
    private View rootView;
    private TextView titleView;
    private EditText passwordInput;
    private TextView failMsgView;
    private TextView confirmButton;
    private TextView cancelButton;

    private String titleText;
    private String okLabel;
    private String cancelLabel;
    private long resultCode;
    private boolean isResume;

    private PasswordDialogListener listener;

    /**
     * These argument keys must match the ones onCreate reads. resultCode is sent with every
     * password check.
     */
    public static RoomPasswordDialogFragment newInstance(String title, String okLabel, String cancelLabel, long resultCode, boolean isResume) {
        RoomPasswordDialogFragment dialog = new RoomPasswordDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("okLabel", okLabel);
        args.putString("cancelLabel", cancelLabel);
        args.putLong("resultCode", resultCode);
        args.putBoolean("isResume", isResume);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * If RoomPwdCodec.encode throws, this prints the stack trace and returns an empty string, so
     * onClick still gets a String.
     */
    private String encodePassword(String pwd) {
        try {
            return RoomPwdCodec.encode(pwd);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * True only when the dialog exists and is currently showing. dismiss and showDialog use it to
     * skip calls that would repeat the current state.
     */
    public boolean isShowing2() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void dismiss() {
        if (!isShowing2()) return;
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (!isShowing2()) return;
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // On API 23 and up the Context overload calls onAttachLegacy; below that the Activity
        // overload does, so the hook runs once per attach.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            onAttachLegacy(context);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the cancel and confirm ids are handled; clicks on other views do nothing.
        switch (view.getId()) {
            case R.id.btn_cancel:
                if (listener != null) listener.onCancel();
                return;
            case R.id.btn_confirm:
                // Empty input shows the failure message without a request. Otherwise the lambda
                // passed to e either hands passwordInput to the listener on success or shows the
                // failure message again.
                if (!TextUtils.isEmpty(passwordInput.getText().toString())) {
                    AvRoomModel.get().checkRoomPwd(encodePassword(passwordInput.getText().toString()), resultCode).subscribe(result -> {
                        if (result.isSuccess()) {
                            if (listener != null) listener.onConfirm(passwordInput);
                        } else {
                            failMsgView.setVisibility(View.VISIBLE);
                        }
                    }, throwable -> failMsgView.setVisibility(View.VISIBLE));
                } else {
                    failMsgView.setVisibility(View.VISIBLE);
                }
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setStyle comes before super.onCreate, so the no-title style and dialog_soft_input theme
        // apply to the dialog being built.
        setStyle(STYLE_NO_TITLE, R.style.dialog_soft_input);
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            titleText = args.getString("title");
            okLabel = args.getString("okLabel");
            cancelLabel = args.getString("cancelLabel");
            resultCode = args.getLong("resultCode");
            isResume = args.getBoolean("isResume");
        }
        // Back presses and outside taps do not close the dialog; the buttons and the listener
        // decide what happens next.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_pic_login_dialog, container);
        titleView = rootView.findViewById(R.id.pic_login_title);
        passwordInput = rootView.findViewById(R.id.pic_login_input);
        failMsgView = rootView.findViewById(R.id.pic_login_fail_msg);
        confirmButton = rootView.findViewById(R.id.btn_confirm);
        cancelButton = rootView.findViewById(R.id.btn_cancel);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        passwordInput.requestFocus();
        // Sets full width, wrapped height and centered gravity, a transparent background, and
        // adjust-resize so the keyboard does not cover the input.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(getResources().getColor(R.color.transparent)));
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // A missing argument gives null here, which TextView shows as empty text.
        titleView.setText(titleText);
        cancelButton.setText(cancelLabel);
        confirmButton.setText(okLabel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Every show call goes through showDialog with the isResume value from newInstance.
        showDialog(manager, tag, isResume);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachLegacy(activity);
        }
    }

    /**
     * Empty hook for subclasses, called once per attach from whichever onAttach overload matches
     * the API level.
     */
    protected void onAttachLegacy(Context context) {
    }

    public void showDialog(FragmentManager manager, String tag, boolean isShow) {
        // Returns early if already showing. With isShow true, a fragment not yet added uses the
        // normal show, and an added one runs a transaction calling e and a. With isShow false, the
        // fragment is either added under tag or passed to e, and then b is called.
        if (isShowing2()) return;
        if (isShow) {
            if (!isAdded()) {
                super.show(manager, tag);
            } else {
                FragmentTransaction ot = manager.beginTransaction();
                ot.show(this);
                ot.commit();
            }
        } else {
            FragmentTransaction ot = manager.beginTransaction();
            if (!isAdded()) {
                ot.add(this, tag);
            } else {
                ot.show(this);
            }
            ot.commitAllowingStateLoss();
        }
    }

    /**
     * A null listener is allowed; both callbacks in onClick check for null first.
     */
    public void setListener(PasswordDialogListener listener) {
        this.listener = listener;
    }

    /**
     * 密码弹窗监听
     */
    public interface PasswordDialogListener {
        /**
         * Receives the password EditText itself, not its text.
         */
        void onConfirm(View view);

        void onCancel();
    }
}
