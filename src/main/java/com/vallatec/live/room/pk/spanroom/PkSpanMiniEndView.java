/*
 * Compact ConstraintLayout that fills itself from the mini result layout when it is constructed.
 */
package com.vallatec.live.room.pk.spanroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tiaopi.live.R;

public class PkSpanMiniEndView extends ConstraintLayout {

    public PkSpanMiniEndView(Context context) {
        // Instances created in code go through the attribute constructor with null attributes, so
        // inflation happens only once.
        this(context, null);
    }

    public PkSpanMiniEndView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root attaches the layout's views directly as children of this view.
        LayoutInflater.from(context).inflate(R.layout.view_pk_span_room_result_mini, this);

    }
}
