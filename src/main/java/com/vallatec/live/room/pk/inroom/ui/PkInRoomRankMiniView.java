/*
 * Compact PK ranking view that only inflates its fixed layout into itself, with no data, state or
 * listeners; the one-argument constructor delegates with null attributes.
 */
package com.vallatec.live.room.pk.inroom.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tiaopi.live.R;

public class PkInRoomRankMiniView extends ConstraintLayout {

    public PkInRoomRankMiniView(Context context) {
        this(context, null);
    }

    public PkInRoomRankMiniView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_pk_in_room_rank_mini, this);
    }
}
