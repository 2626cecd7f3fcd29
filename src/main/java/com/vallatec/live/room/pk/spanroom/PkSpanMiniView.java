/*
 * Compact PK strip showing each team's first-member avatar and a bar that splits by score. It
 * inflates its own layout once in the constructor. Callers push every new PK state through
 * setPkLiveData, which reads team 0 for the red side and team 1 for the blue side.
 */
package com.vallatec.live.room.pk.spanroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.widget.PkMiniLiveView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;

public class PkSpanMiniView extends ConstraintLayout {

    private PkMiniLiveView miniLiveView;
    private RoundedImageView redAvatar, blueAvatar;

    public PkSpanMiniView(Context context) {
        this(context, null);
    }

    public PkSpanMiniView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_pk_span_room_mini, this);
        miniLiveView = findViewById(R.id.v_pk_live);
        redAvatar = findViewById(R.id.iv_team_red);
        blueAvatar = findViewById(R.id.iv_team_blue);
    }

    public void setPkLiveData(PkDataBean pkData) {
        ImageLoadUtils.loadImage(redAvatar, pkData.getTeams().get(0).getMembers().get(0).getAvatar());
        ImageLoadUtils.loadImage(blueAvatar, pkData.getTeams().get(1).getMembers().get(0).getAvatar());
        // The point is team 0's share of the combined score, so 30 against 10 gives 30 / 40 =
        // 0.75. When both scores are zero that would divide by zero, so the bar is centred at 0.5
        // instead.
        float scoreA = pkData.getTeams().get(0).getScore();
        float scoreB = pkData.getTeams().get(1).getScore() + scoreA;
        if (scoreB == 0) {
            miniLiveView.setPoint(0.5f);
        } else {
            miniLiveView.setPoint(scoreA / scoreB);
        }
    }
}
