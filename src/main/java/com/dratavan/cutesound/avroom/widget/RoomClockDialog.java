/*
 * A bottom sheet dialog with a radio group and cancel and OK buttons; the view is bound and both
 * buttons are routed to onViewClicked by RoomClockDialog_ViewBinding.
 */
package com.dratavan.cutesound.avroom.widget;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tiaopi.live.R;

public class RoomClockDialog extends BottomSheetDialog {
    /**
     * Set by the binding class and set back to null when it unbinds.
     */
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        throw null;
    }

    protected RoomClockDialog() {
        super(null);
    }
}
