/*
 * The picture that explains the hour ranking, shown by the hour ranking's tips dialog.
 */
package com.vallatec.live.room.hourRank;

import java.io.Serializable;

public class GetHourRankingTipsBean implements Serializable {
    public String hourRankImg;
}
