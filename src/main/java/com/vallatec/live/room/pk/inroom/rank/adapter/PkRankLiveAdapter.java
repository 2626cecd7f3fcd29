/*
 * Binds live ranking rows, each with a compact score. A badge appears when the row's team id
 * equals the current team id, and tapping the avatar posts a user-info request on RxBus.
 */
package com.vallatec.live.room.pk.inroom.rank.adapter;

import android.view.View;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.PkUserBinding;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;
import com.dratavan.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import java.math.BigDecimal;

public class PkRankLiveAdapter extends BaseAdapter<PkV3UserInfo> {

    /**
     * Compared with each item's team id on bind; it must be set before the list refreshes for
     * badges to show.
     */
    public String currentTeamId = "";
    /**
     * Above this value the score is capped at the fixed "9999w+" text.
     */
    private double maxDisplayScore = 100000000; // 1亿
    public PkRankLiveAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);

    }

    @Override
    protected void convert(BindingViewHolder helper, PkV3UserInfo item) {
        super.convert(helper, item);
        PkUserBinding binding = (PkUserBinding)helper.getBinding();
        binding.scoreView.setText(formatScore(item.getScore()));
        // item.getTeamId() must not be null. INVISIBLE keeps the badge's space, so rows stay
        // aligned.
        if (item.getTeamId().equals(this.currentTeamId)) {
            binding.badge.setVisibility(View.VISIBLE);
        } else {
            binding.badge.setVisibility(View.INVISIBLE);
        }
        binding.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the uid as a string with -2, leaving the dialog to whoever subscribes to
                // ShowUserInfoDialog.
                RxBus.get().post( new ShowUserInfoDialog(String.valueOf(item.getUid()), -2));
            }
        });
    }

    /**
     * Scores over 10000 are shown in units of 10000 and floored to one decimal. For example,
     * 123456 gives 12.3456, which becomes "12.3w". Exactly 10000 falls through to
     * NumberUtils.format, and exactly 100000000 is not above the cap, so it shows "10000.0w".
     */
    private String formatScore(long partyCoin){
        if (partyCoin > maxDisplayScore) {
            return  "9999w+";
        }
        else if (partyCoin>10000) {
            BigDecimal decimal = new BigDecimal(partyCoin / 10000.0);
            BigDecimal doubleDecimal= decimal.setScale(1, BigDecimal.ROUND_FLOOR); //只保留1位小数
            return doubleDecimal+"w";
        }else{
            return NumberUtils.format((double) partyCoin);
        }
    }

    public void  setCurrentTeamId(String teamId){
        this.currentTeamId = teamId;
    }
}
