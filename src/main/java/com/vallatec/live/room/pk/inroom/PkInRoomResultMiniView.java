/*
 * A compact PK result view that inflates its own layout and switches its background between a team
 * style and a plain style. The constructor inflates the layout before anything else, which is why
 * setIsRank can find cl_root.
 */
package com.vallatec.live.room.pk.inroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tiaopi.live.R;

public class PkInRoomResultMiniView extends ConstraintLayout {
    public void setIsRank(boolean isRank) {
        // This only works after the constructor has inflated view_pk_in_room_result_mini, because
        // cl_root comes from that layout.
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.cl_root);
        if (isRank) {
            constraintLayout.setBackgroundResource(R.drawable.ic_in_room_mini_result_team);
        } else {
            constraintLayout.setBackgroundResource(R.drawable.ic_in_room_mini_result);
        }
    }

    public PkInRoomResultMiniView(Context context) {
        this(context, null);
    }

    public PkInRoomResultMiniView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Because the layout is inflated into this view, its children become direct children of
        // this ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.view_pk_in_room_result_mini, this);
    }
}
