/*
 * Shared state for the PK team adapters. Subclasses read pkMode, maxScore and currentTeamId inside
 * convert, so new values set through the setters only show on rows bound afterwards.
 */
package com.dratavan.cutesound.avroom.pk;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.xchat_android_core.room.RoomPkInfo;

import java.util.Locale;

public class BasePkAdapter extends BaseAdapter<RoomPkInfo.PkTeamsBean> {

    boolean pkMode;
    protected int maxScore;
    protected String currentTeamId;
    public BasePkAdapter(int layoutId, int bindingSet) {
        super(layoutId, bindingSet);
    }

    public void setMaxScore(int maxScore) {
        this.maxScore = maxScore;
    }

    /**
     * Scores of 10000 or less are shown as the plain integer.
     */
    protected String formatScore(int score) {
        if (score > 10000) {
            return String.format(Locale.getDefault(), "", score / 10000d) + "";
        }
        return score + "";
    }


    public void setPkMode(boolean pkMode) {
        this.pkMode = pkMode;
    }

    public void setCurrentTeamId(String currentTeamId) {
        this.currentTeamId = currentTeamId;
    }
}
