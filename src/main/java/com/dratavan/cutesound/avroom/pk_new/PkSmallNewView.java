/*
 * Renders a compact PK panel inside a RelativeLayout by switching between the child groups llItem1
 * to llItem4 according to the status and type in a PkInfoBean. setPkInfo is the entry point: it
 * stores the bean, then dispatches on status to showWaiting, showResult, hiding the view, or
 * showByPkType, which picks the two-player or the multi-player layout. Both PK layouts share the
 * same scoring math. They sum both teams' scores, clamp team one's share to 10–90% of the total,
 * drive a seek bar with it, and slide a marker icon across barWidth pixels by the same ratio.
 */
package com.dratavan.cutesound.avroom.pk_new;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.databinding.PlayerControlBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.dratavan.xchat_android_core.room.bean.PkUserInfo;

import io.reactivex.disposables.Disposable;

/**
 * pk 小窗口
 */
public class PkSmallNewView extends RelativeLayout {
    private static final String TAG = "pk_score_update";
    private PlayerControlBinding binding;
    /**
     * Last bean passed to setPkInfo, possibly null; the show methods read it and getRoomPkInfo
     * returns it.
     */
    private PkInfoBean pkInfo;
    private Disposable disposable;


    /**
     * Pixel span the marker icons travel, converted once from 57dp at inflation; marker offsets in
     * the show methods are fractions of it.
     */
    private int barWidth;

    /**
     * Four avatar slots per team for the multi layout, filled with members in list order: team one
     * maps to ivAction5–8 and team two to ivAction1–4.
     */
    private ImageView[] teamOneAvatars;
    private ImageView[] teamTwoAvatars;


    public PkSmallNewView(Context context) {
        this(context, null);
    }

    public PkSmallNewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PkSmallNewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflation must come before the binding lookup, because R.id.root only exists once the
        // layout is attached to this view.
        inflate(getContext(), R.layout.layout_pk_small_new, this);
        binding = DataBindingUtil.bind(findViewById(R.id.root));

        teamOneAvatars = new ImageView[]{
                binding.ivAction5,binding.ivAction6,
                binding.ivAction7, binding.ivAction8};
        teamTwoAvatars = new ImageView[]{
                binding.ivAction1,binding.ivAction2,
                binding.ivAction3, binding.ivAction4};

        barWidth = ScreenUtil.dip2px(57);

        // Both markers start at the midpoint, the same spot an even 50/50 score produces.
        binding.ivIcon2.setX(barWidth/2);
        binding.ivIcon1.setX(barWidth/2);

        binding.viewDivider1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.viewDivider2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Assumes pkInfo is non-null, which holds because only setPkInfo calls this, after its null
     * check. Type 0 selects the two-player layout; every other value selects the multi layout.
     */
    private void showByPkType() {
        if (pkInfo.getPkType() == 0) {
            showTwoPking();
        } else  {
            showMultiPking();
        }
    }

    public void setPkInfo(PkInfoBean pkInfo) {
        this.pkInfo = pkInfo;
        if (pkInfo != null) {
            // Status values outside 0–3 leave the view exactly as it was.
            switch (pkInfo.getStatus()) {
                case 0:
                    showWaiting();
                    break;
                case 1:
                    showByPkType();
                    break;

                case 2:
                    showResult();
                    break;

                case 3:
                    setVisibility(GONE);
                    break;
            }
        } else {
            // With no bean, only the markers are re-placed at a fixed 28dp, about half of the 57dp
            // bar; visibility and seek bars are left unchanged.
            binding.ivIcon2.setX(ScreenUtil.dip2px(28));
            binding.ivIcon1.setX(ScreenUtil.dip2px(28));
        }
    }

    public void showWaiting() {
        setVisibility(VISIBLE);
        binding.llItem1.setVisibility(VISIBLE);
        binding.llItem2.setVisibility(GONE);
        binding.llItem4.setVisibility(View.GONE);
        binding.llItem3.setVisibility(View.GONE);
    }

    public void showResult() {
        setVisibility(VISIBLE);
        binding.llItem1.setVisibility(GONE);
        binding.llItem2.setVisibility(VISIBLE);
        binding.llItem4.setVisibility(View.GONE);
        binding.llItem3.setVisibility(View.GONE);
    }

    public void showMultiPking() {
        setVisibility(VISIBLE);
        binding.llItem1.setVisibility(GONE);
        binding.llItem2.setVisibility(GONE);
        binding.llItem4.setVisibility(View.GONE);
        binding.llItem3.setVisibility(View.VISIBLE);
        if (pkInfo != null) {
            int mScore1 = 0;
            int mScore2 = 0;
            // Teams are read by position, index 0 as team one and index 1 as team two; a missing
            // team contributes score 0 and no avatars.
            if (pkInfo.getTeams().size() > 0) {
                PkInfoBean.TeamsBean teamsBean = pkInfo.getTeams().get(0);
                mScore1 = teamsBean.getScore();
                if (teamsBean.getMembers().size() > 0) {
                    int i = 0;
                    for(PkUserInfo userInfo : teamsBean.getMembers()) {
                        // Stops after index 3 so the loop never writes past the four-element slot
                        // array.
                        if (i > 3) {
                            break;
                        }
                        ImageLoadUtils.loadAvatar(getContext(), userInfo.getAvatar(), teamOneAvatars[i]);
                        i++;
                    }

                }
            }
            if (pkInfo.getTeams().size() > 1) {
                PkInfoBean.TeamsBean teamsBean = pkInfo.getTeams().get(1);
                mScore2 = teamsBean.getScore();
                if (teamsBean.getMembers().size() > 0) {
                    int i = 0;
                    for(PkUserInfo userInfo : teamsBean.getMembers()) {
                        if (i > 3) {
                            break;
                        }
                        ImageLoadUtils.loadAvatar(getContext(), userInfo.getAvatar(), teamTwoAvatars[i]);
                        i++;

                    }
                }
            }
            // Example: scores 3 and 97 give total 100, min 10 and max 90, so score1 is raised from
            // 3 to 10 and the marker sits at 10% of barWidth. When both scores are 0, total is
            // forced to 100 with score1 at 50, which centres the bar and avoids dividing by zero
            // below.
            int total = mScore1 + mScore2;
            int score1;
            if (total == 0) {
                total = 100;
                score1 = 50;
            } else {
                score1 = mScore1;
            }
            // The int casts floor both bounds; for a total of 5, min is 0 and max is 4.
            int min = (int) (0.1 * total);

            int max = (int) (0.9 * total);

            if (score1 < min) {
                score1 = min;
            } else if (score1 > max) {
                score1 = max;
            }
            binding.seekBarVolume.setMax(total);
            binding.seekBarVolume.setProgress(score1);
            AbsNimLog.d("pk_score_update_sb", binding.seekBarVolume.getProgress() + "------" + binding.seekBarVolume.getMax());

            // The float cast keeps the ratio fractional; integer division would yield 0 whenever
            // score1 is below total.
            int icon2offset = (int) (score1 / ((float) total) * (barWidth));

            AbsNimLog.d(TAG, score1 + "------" + mScore2 + "-----" + total + "-----------" + icon2offset);
            binding.ivIcon2.setX(icon2offset);
        }

    }

    public void showTwoPking() {
        setVisibility(VISIBLE);
        binding.llItem1.setVisibility(GONE);
        binding.llItem2.setVisibility(GONE);
        binding.llItem4.setVisibility(View.VISIBLE);
        binding.llItem3.setVisibility(View.GONE);
        AbsNimLog.d("pk_score", "showTwoPking");
        if (pkInfo != null) {
            int mScore1 = 0;
            int mScore2 = 0;
            if (pkInfo.getTeams().size() > 0) {
                PkInfoBean.TeamsBean teamsBean = pkInfo.getTeams().get(0);
                mScore1 = teamsBean.getScore();
                if (teamsBean.getMembers().size() > 0) {
                    // Only each team's first member is shown here: team one in ivIcon4 and team
                    // two in ivIcon3.
                    PkUserInfo userInfo = teamsBean.getMembers().get(0);
                    ImageLoadUtils.loadAvatar(getContext(), userInfo.getAvatar(), binding.ivIcon4);
                }
            }
            if (pkInfo.getTeams().size() > 1) {
                PkInfoBean.TeamsBean teamsBean = pkInfo.getTeams().get(1);
                mScore2 = teamsBean.getScore();
                if (teamsBean.getMembers().size() > 0) {
                    PkUserInfo userInfo = teamsBean.getMembers().get(0);
                    ImageLoadUtils.loadAvatar(getContext(), userInfo.getAvatar(), binding.ivIcon3);
                }
            }

            AbsNimLog.d("pk_score", mScore1 + "------" + mScore2);
            // Same clamp and marker math as showMultiPking, but it drives seekBarProgress and
            // moves ivIcon1 instead of ivIcon2.
            int total = mScore1 + mScore2;
            int score1;
            if (total == 0) {
                total = 100;
                score1 = 50;
            } else {
                score1 = mScore1;
            }
            int min = (int) (0.1 * total);

            int max = (int) (0.9 * total);

            if (score1 < min) {
                score1 = min;
            } else if (score1 > max) {
                score1 = max;
            }
            binding.seekBarProgress.setMax(total);
            binding.seekBarProgress.setProgress(score1);
            AbsNimLog.d("pk_score_update_sb", binding.seekBarProgress.getProgress() + "------" + binding.seekBarProgress.getMax());
            int icon2offset = (int) (score1 / ((float) total) * (barWidth));

            AbsNimLog.d(TAG, score1 + "------" + mScore2 + "-----" + total + "-----------" + icon2offset);
            binding.ivIcon1.setX(icon2offset);
        }
    }

    public PkInfoBean getRoomPkInfo() {
        return pkInfo;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
