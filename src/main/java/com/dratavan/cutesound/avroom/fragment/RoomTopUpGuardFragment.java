/*
 * Shows the purchase page for one guardian tier in a radio room and lets the user buy it. The tier
 * number arrives in the fragment arguments and is read into guardType. initiate uses guardType
 * both to pick the matching medal from RadioRoomModel and to choose that tier's texts, images and
 * looping frame animation. The top-up button buys that medal for the member on mic position -1,
 * then fetches the user's own medals again and stores them in RadioRoomModel. The GuardianRankView
 * callbacks are left empty here.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.application.XChatApplication;
import com.dratavan.cutesound.avroom.presenter.RoomGuardPresenter;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.cutesound.roomcallback.GuardianRankView;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.GuardianMedal;
import com.dratavan.xchat_android_core.room.bean.GuardianMedalRank;
import com.dratavan.xchat_android_core.room.model.RadioRoomModel;
import com.dratavan.xchat_android_library.base.annotation.BindPresenter;

@BindPresenter(RoomGuardPresenter.class)
public class RoomTopUpGuardFragment extends BaseMvpFragment<GuardianRankView, RoomGuardPresenter> implements GuardianRankView {

    @BindView(R.id.up_image)
    ImageView Mup_image;
    @BindView(R.id.mic_radio_level_animal)
    ImageView mIcRadioLevelAnimal;
    @BindView(R.id.tv_info)
    TextView mInfoTextView;
    @BindView(R.id.tv_shouHuWei)
    TextView mShouHuWeiTextView;
    @BindView(R.id.tv_shouXunZhang)
    TextView mShouXunZhangTextView;
    @BindView(R.id.tv_price)
    TextView mPriceTextView;
    @BindView(R.id.btn_topUP)
    Button mTopUpButton;
    @BindView(R.id.ic_level)
    ImageView mLevelImageView;

    /**
     * Starts as a default-constructed medal, so the price line and the purchase read that default,
     * not null, when no medal level matches guardType.
     */
    GuardianMedal currentGuardianMedal = new GuardianMedal();
    /**
     * Tier level read from the "type" argument. It stays 0 until onInitArguments sets it, and 0
     * matches none of the tier branches in initiate.
     */
    int guardType = 0;


    /**
     * Stores the tier under the "type" key, which onInitArguments reads back; both places must use
     * the same key.
     */
    public static RoomTopUpGuardFragment newInstance(int type) {
        RoomTopUpGuardFragment topUpGuardFragment = new RoomTopUpGuardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        topUpGuardFragment.setArguments(bundle);
        return topUpGuardFragment;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.top_up_guard_fragment;
    }

    @Override
    public void initiate() {
        // Linear scan over all medals. If several share the level, the last one wins; with no
        // match the default medal stays.
        for (int i = 0; i < RadioRoomModel.get().getAllGuardianMedal().size(); i++) {
            if (RadioRoomModel.get().getAllGuardianMedal().get(i).getLevel() == guardType) {
                currentGuardianMedal = RadioRoomModel.get().getAllGuardianMedal().get(i);
            }
        }

        // Tiers 4 down to 1 each set their own labels, seat image, animation and level icon. Any
        // other guardType leaves those views as the layout defines them.
        if (guardType == 4) {

            mInfoTextView.setText("至尊守护位专享特权");
            mShouHuWeiTextView.setText("至尊守护位");

            Mup_image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_radio_top1_micro));
            playLevelAnimation(mIcRadioLevelAnimal, R.drawable.anim_radio1_micro_bg);
            mLevelImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_guard_4));

        } else if (guardType == 3) {

            mInfoTextView.setText("黄金守护位专享特权");
            mShouHuWeiTextView.setText("黄金守护位");

            Mup_image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_radio_top2_micro));
            playLevelAnimation(mIcRadioLevelAnimal, R.drawable.anim_radio2_micro_bg);
            mLevelImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_guard_3));

        } else if (guardType == 2) {

            mInfoTextView.setText("白银守护位专享特权");
            mShouHuWeiTextView.setText("白银守护位");

            Mup_image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_radio_top3_micro));
            playLevelAnimation(mIcRadioLevelAnimal, R.drawable.anim_radio3_micro_bg);
            mLevelImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_guard_2));

        } else if (guardType == 1) {

            mInfoTextView.setText("青铜守护位专享特权");
            mShouHuWeiTextView.setText("青铜守护位");

            Mup_image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_radio_top4_micro));
            playLevelAnimation(mIcRadioLevelAnimal, R.drawable.anim_radio4_micro_bg);
            mLevelImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_guard_1));
        }

        // Gold price, a slash, the days and a suffix; e.g. 300 gold for 30 days shows "300/30天".
        if(currentGuardianMedal != null){
            mPriceTextView.setText(currentGuardianMedal.getGoldPrice() + "/" + currentGuardianMedal.getDays() + "天");
        }

    }

    @Override
    public void onFindViews() {

    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        // A null bundle keeps guardType at 0, so initiate sets no tier-specific labels or images.
        if (bundle != null) {
            guardType = bundle.getInt("type");
        }
    }

    @Override
    public void onSetListener() {
        // The uid is read at click time, so the buy uses whoever holds mic position -1 at that
        // moment. An empty uid shows a toast and sends no request.
        mTopUpButton.setOnClickListener(v -> {

            String uid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(-1);
            if (!TextUtils.isEmpty(uid)) {
                // Buys with the medal chosen in initiate. The first lambda handles the result, and
                // the second shows the throwable's message as a toast.
                mCompositeDisposable.add(RadioRoomModel.get().buyGuardianMeal(currentGuardianMedal.getGoldPrice(), currentGuardianMedal.getId(), uid).subscribe(result -> {
                    Toast.makeText(getContext(), "开通成功，快上麦互动叭～", Toast.LENGTH_SHORT).show();
                    // Only after a successful purchase is the user's own medal list fetched again
                    // and stored in RadioRoomModel. If that fetch fails, a toast is the only
                    // effect.
                    mCompositeDisposable.add(RadioRoomModel.get().getGuardianMedalMine().subscribe(mineGuardianMedals -> {
                        RadioRoomModel.get().setMineGuardianMedals(mineGuardianMedals);
                    }, throwable -> {
                        Toast.makeText(getContext(), "获取用户守护信息报错", Toast.LENGTH_SHORT).show();
                    }));

                },  throwable -> {Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();}));
            } else {
                Toast.makeText(getContext(), "主持麦位上暂时没人。", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Left empty: this page renders no rank, status or count data.
     */
    @Override
    public void showGuardianRank(GuardianMedalRank guardianRank, int type) {

    }

    @Override
    public void showGuardianStatus(String userName, int type) {

    }

    @Override
    public void showGuardianCount(int medalCount) {


    }

    /**
     * 播放动画
     */
    public void playLevelAnimation(ImageView animationImageView, int id) {
        // The cast requires the id to be a frame animation drawable, or it throws. The drawable
        // comes from the application's resources rather than the fragment context, and
        // setOneShot(false) makes it loop until stopped.
        AnimationDrawable animation = (AnimationDrawable) XChatApplication.getInstance().getResources().getDrawable(id);
        animationImageView.setImageDrawable(animation);
        animation.setOneShot(false);
        animation.start();
    }
    
}
