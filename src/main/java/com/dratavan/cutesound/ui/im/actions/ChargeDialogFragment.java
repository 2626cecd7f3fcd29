/*
 * Shows a message with ok and cancel buttons, both wired to the single listener passed to
 * instance. The listener gets the tapped view, so its id tells the two buttons apart, and it gets
 * the fragment, so the listener decides when to dismiss. Nothing here dismisses the dialog on a
 * tap.
 */
package com.dratavan.cutesound.ui.im.actions;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tiaopi.live.R;

/**
 * 余额不足时询问是否充值的对话框，确定和取消都交给调用方处理
 */
public class ChargeDialogFragment extends DialogFragment {

    public interface OnChargeClickListener {
        void onClick(View view, ChargeDialogFragment fragment);
    }

    private String message;
    private OnChargeClickListener listener;

    /**
     * Message and listener go into plain fields rather than setArguments, so they exist only on
     * this instance and are gone after the system rebuilds the fragment.
     */
    public static ChargeDialogFragment instance(String message, OnChargeClickListener listener) {
        ChargeDialogFragment fragment = new ChargeDialogFragment();
        fragment.message = message;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 旋转或进程恢复后由系统重建时没有消息和调用方的监听，按钮无从处理，直接关闭
        if (listener == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_ok_cancel_dialog, container, false);
        ((TextView) view.findViewById(R.id.message)).setText(message);
        View.OnClickListener onClick = v -> {
            if (listener != null) {
                listener.onClick(v, this);
            }
        };
        view.findViewById(R.id.btn_ok).setOnClickListener(onClick);
        view.findViewById(R.id.btn_cancel).setOnClickListener(onClick);
        return view;
    }
}
