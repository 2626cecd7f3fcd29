/*
 * Full-screen, undimmed dialog with three icon actions, each forwarded to a LeaveRoomListener.
 * Tapping the content area or outside the dialog only dismisses it, with no callback. The listener
 * is required, because every icon calls it without a null check.
 */
package com.dratavan.cutesound.h0;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.tiaopi.live.R;

public class LeaveRoomDialog extends androidx.appcompat.app.AppCompatDialog {

    /**
     * One callback per icon; a dismiss caused by the content area or an outside tap calls none of
     * them.
     */
    public interface LeaveRoomListener {
        void onSmallImageClick();

        void onShareClick();

        void close();
    }

    LeaveRoomListener listener;

    public LeaveRoomDialog(Context context, LeaveRoomListener listener) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_leave_room, null);
        setContentView(root.getRootView());
        setupWindow();

        // The small image and close icons call the listener before dismissing, while share
        // dismisses first and then calls it.
        root.findViewById(R.id.small_image).setOnClickListener(v -> {
            listener.onSmallImageClick();
            dismiss();
        });

        root.findViewById(R.id.share_image).setOnClickListener(v -> {

            dismiss();
                listener.onShareClick();
        });

        root.findViewById(R.id.close_image).setOnClickListener(v -> {

            listener.close();
            dismiss();
        });
        // The content area only dismisses, so a tap on the background closes the dialog without
        // notifying the listener.
        root.findViewById(R.id.content).setOnClickListener(v -> {

            dismiss();
        });
    }

    // full-screen, undimmed window without padding
    private void setupWindow() {
        // Lets a touch outside the window cancel the dialog as well.
        setCanceledOnTouchOutside(true);
        ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getRealMetrics(new DisplayMetrics());
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.horizontalMargin = 0.0F;
        getWindow().setAttributes(attributes);
        getWindow().setDimAmount(0.0F);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
    }
}
