/*
 * Full-screen activity that shows a red packet either as an unopened offer or as a result listing
 * who received it. start passes a RedPacketInfoV3 extra and startWithDetail passes a
 * RedPacketDetail extra; init checks the info extra first and uses the detail extra only when the
 * info extra is absent. Tapping img_open spins moreImage and grabs the packet through the view
 * model. It then posts a RedPacketEvent with the amount and fetches the detail, and from there
 * either jumps to the packet's room or swaps vipLayout for topLayout and calls showDetail.
 * goldAmount and alreadyReceived are written on the grab or detail path and read later by
 * showPacket to choose between showing an amount and showing a status text.
 */
package com.mellador.bibi.redpachet.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.UserInfoBinding2;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.im.RedPacketEvent;
import com.dratavan.xchat_android_core.im.custom.bean.OpenRedPacketAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.ServerException;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.mellador.bibi.redpachet.adapter.RedPacketDetailListAdapter;

import java.util.List;

import app.redpacket.viewmodel.RedPacketGrabViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.all_red_packet_dialog)
public class AllRedPacketDialog extends BaseVmActivity<UserInfoBinding2, RedPacketGrabViewModel> implements View.OnClickListener {

    /**
     * The unopened-packet panel; it is shown in init and hidden whenever a detail result replaces
     * it.
     */
    private RelativeLayout vipLayout;
    private SVGAParser svgaParser;
    /**
     * Kept so resetAnimator can stop the spin once the grab result and detail arrive.
     */
    private ObjectAnimator rotateAnimator;
    private RedPacketDetailListAdapter listAdapter;
    private RedPacketInfoV3 redPacketInfo;
    private RedPacketDetail redPacketDetail;
    /**
     * Amount the current user received; 0 makes showPacket show the status text instead of an
     * amount. It is set from a positive grab result or from the current user's record in a detail
     * extra.
     */
    private int goldAmount;

    /**
     * Set only when the grab fails with a ServerException whose code is 7018; showPacket reads it
     * to choose the status text.
     */
    boolean alreadyReceived = false;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this from a non-activity Context; init reads the
     * extra back with getSerializableExtra under the same key.
     */
    public static void start(Context context, RedPacketInfoV3 info) {
        Intent intent = new Intent(context, AllRedPacketDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("redPacketInfo", info);
        context.startActivity(intent);
    }

    /**
     * One pass takes 1000 ms and setRepeatCount(5) adds five more, so the spin runs for about 6
     * seconds unless resetAnimator ends it earlier.
     */
    private void rotate(View view) {
        rotateAnimator = ObjectAnimator.ofFloat(view, "rotationY", 0.0f, 360.0f);
        rotateAnimator.setDuration(1000);
        rotateAnimator.setRepeatCount(5);
        rotateAnimator.setInterpolator(new AccelerateInterpolator());
        rotateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        rotateAnimator.start();
    }

    /**
     * end() jumps to the final 360-degree value, which looks the same as 0. Nulling the field
     * makes the next rotate build a fresh animator, and the click listener on moreImage is
     * attached again afterwards.
     */
    private void resetAnimator() {
        if (rotateAnimator != null) {
            if (rotateAnimator.isRunning()) {
                rotateAnimator.end();
            }
            rotateAnimator = null;
        }
        mBinding.moreImage.setOnClickListener(this);
    }

    @Override
    protected void init() {
        svgaParser = new SVGAParser(this);

        // Each starter sets only one of the two extras, so one of these reads yields null and that
        // picks the branch below.
        redPacketInfo = (RedPacketInfoV3) getIntent().getSerializableExtra("redPacketInfo");

        redPacketDetail = (RedPacketDetail) getIntent().getSerializableExtra("redPacketDetail");

        vipLayout = mBinding.vipLayout;
        vipLayout.setVisibility(View.VISIBLE);

        mBinding.setClickListener(this);
        mBinding.photoList.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new RedPacketDetailListAdapter(R.layout.item_red_packet_detail, BR.userInfo);
        mBinding.photoList.setAdapter(listAdapter);

        // Swipe-back is disabled, so the dialog is left through back or its close targets.
        setSwipeBackEnable(false);
        if (redPacketInfo != null) {
            mBinding.setUserInfo(redPacketInfo.getSender());
            mBinding.nameText.setText(redPacketInfo.getText());
            String svgaUrl = "SVGA/allRedPachetRain.svga";
            // Type 6 selects the other effect asset; every other type keeps the default path.
            if (redPacketInfo.getType() == 6) {
                svgaUrl = "SVGA/roomInRedPachetRain.svga";
            }
            // On completion the entity is wrapped in an SVGADrawable and played once; errors are
            // ignored, which leaves the effect view empty.
            svgaParser.b(svgaUrl, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity entity) {
                    com.opensource.svgaplayer.SVGADrawable drawable = new com.opensource.svgaplayer.SVGADrawable(entity);
                    mBinding.effectView.setImageDrawable(drawable);
                    mBinding.effectView.setLoops(1);
                    mBinding.effectView.startAnimation();
                }

                @Override
                public void onError() {

                }
            });

        } else if (redPacketDetail != null) {

            List<RedPacketDetail.RedPacketRecordItem> recordItems = redPacketDetail.getRecordItemList();
            // If the current uid appears in several records, the last one wins, and the (int) cast
            // drops any fraction.
            for (RedPacketDetail.RedPacketRecordItem record : recordItems) {
                if (record.getReceiver().getUid() == (AuthModel.get().getCurrentUid())) {
                    goldAmount = (int) record.getReceiveAmount();
                }
            }
            // The open notice is posted to the current chat room only for a positive amount. On
            // success the same message is added locally with addMessages; failures are silently
            // dropped.
            if (goldAmount > 0) {
                OpenRedPacketAttachment attachment = new OpenRedPacketAttachment();
                attachment.nick = UserModel.get().getCacheLoginUserInfo().getNick();
                attachment.goldNum = goldAmount;
                final ChatRoomMessage roomMessage =
                        ChatRoomMessageBuilder.createChatRoomCustomMessage("" + AvRoomDataManager.get().getRoomId(), attachment);
                IMNetEaseManager.get().sendChatRoomMessage(roomMessage, new HttpCallback<ChatRoomMessage>() {
                    @Override
                    public void onSuccess(ChatRoomMessage data) {
                        IMNetEaseManager.get().addMessages(roomMessage);
                    }

                    @Override
                    public void onFail(int code, String error) {

                    }
                });
            }
            vipLayout.setVisibility(View.GONE);
            mBinding.topLayout.setVisibility(View.VISIBLE);
            // Passing false hides ageText, because no room jump is offered on this path.
            showDetail(redPacketDetail, false);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_record:
                RedRecordActivity.start(this);
                break;
            case R.id.img_open:
                RedPacketGrabViewModel viewModel = getViewModel();
                rotate(mBinding.moreImage);
                // An error or a non-positive amount marks the grab invalid and leaves openedAmount
                // at 0; otherwise the amount is stored in both openedAmount and goldAmount for
                // showPacket.
                viewModel.grabRedPacket(redPacketInfo.getRedPacketId()).subscribe((amount, error) -> {
                    int openedAmount = 0;
                    boolean valid = true;
                    if (error != null) {
                        // 领取红包出错
                        if (error instanceof ServerException) {
                            int errorCode = ((ServerException) error).code;
                            if (errorCode == 7018) {
                                alreadyReceived = true;
                            }
                        }
                        valid = false;
                    } else {
                        if (amount > 0) {
                            openedAmount = amount;
                            goldAmount = amount;
                        } else {
                            valid = false;
                        }
                    }

                    // The event is posted on every outcome, carrying 0 when the grab failed.
                    RxBus.get().post(new RedPacketEvent(redPacketInfo.getRedPacketId(), openedAmount));

                    // The lambda below needs an effectively final copy, because valid is
                    // reassigned above.
                    boolean finalValid = valid;
                    // The detail is fetched even after a failed grab, so the receiver list is
                    // still shown.
                    viewModel.getRedPacketDetail(redPacketInfo.getRedPacketId()).subscribe(new Consumer<RedPacketDetail>() {
                        @Override
                        public void accept(RedPacketDetail detail) {
                            // Example: a grab of 50 made while in room A for a packet whose room
                            // uid is B opens room B with the detail and closes this screen. A
                            // failed grab, or a grab made in the same room, shows the result here
                            // instead.
                            if (finalValid && AvRoomDataManager.get().getRoomUid() != redPacketInfo.getRoomUid()) {
                                AVRoomActivity.startWithRedPacket(AllRedPacketDialog.this, redPacketInfo.getRoomUid(), detail);
                                finish();
                            } else {
                                vipLayout.setVisibility(View.GONE);
                                mBinding.topLayout.setVisibility(View.VISIBLE);
                                resetAnimator();
                                showDetail(detail, true);
                            }
                        }
                    }, throwable -> resetAnimator());
                });
                break;
            case R.id.img_close:
            // All three targets close the screen through the normal back handling.
            case R.id.img_close_list:
            case R.id.root:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is added, so these calls come before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected RedPacketGrabViewModel creatModel() {
        return new RedPacketGrabViewModel();
    }

    public static void startWithDetail(Context context, RedPacketDetail detail) {
        Intent intent = new Intent(context, AllRedPacketDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("redPacketDetail", detail);
        context.startActivity(intent);
    }

    /**
     * Fills the header through showPacket, replaces the adapter data with the record list, and
     * uses isShowFollow to decide whether ageText is shown.
     */
    private void showDetail(RedPacketDetail detail, boolean isShowFollow) {
        showPacket(detail.getRedPacket());

        listAdapter.setNewData(detail.getRecordItemList());

        mBinding.ageText.setVisibility(isShowFollow ? View.VISIBLE : View.GONE);
        // The click finishes this screen and opens the packet's room, converting the string room
        // uid with NumberUtils.toLong.
        mBinding.ageText.setOnClickListener(v -> {
            finish();
            AVRoomActivity.start(this, NumberUtils.toLong(detail.getRedPacket().getRoomuid()));
        });

    }

    private void showPacket(RedPacketDetail.RedPacket packet) {
        // An empty packet text leaves the greeting as the layout provides it.
        if (!TextUtils.isEmpty(packet.getText())) {
            mBinding.actionBar.greetingText.setText(packet.getText());
        }
        // The sender's profile loads asynchronously, and the views are updated on the main thread;
        // a null result leaves the header fields untouched.
        UserModel.get().getUserInfo(packet.getSender())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo info) {
                        if (info != null) {
                            ImageLoadUtils.loadAvatar(mBinding.actionBar.avatarImage, info.getAvatar());
                            mBinding.actionBar.nickText.setText(info.getNick());
                            mBinding.actionBar.tagLayout.setVisibility(View.GONE);
                            if (info.getUserLevelVo() != null) {
                                ImageLoadUtils.loadImage(mBinding.actionBar.wealthLevelImage, info.getUserLevelVo().getWeathLarge());
                                ImageLoadUtils.loadImage(mBinding.actionBar.charmLevelImage, info.getUserLevelVo().getCharmLarge());
                            }
                            // Any gender value other than 1 gets ic_female.
                            if (info.getGender() == 1) {
                                mBinding.actionBar.genderImage.setImageResource(R.drawable.ic_male);
                            } else {
                                mBinding.actionBar.genderImage.setImageResource(R.drawable.ic_female);
                            }
                        }
                    }
                }, throwable -> {
                });
        // A result of 0 hides the amount views with INVISIBLE rather than GONE, so they keep their
        // space while receiveStatusText is shown.
        if (goldAmount != 0) {
            mBinding.actionBar.amountText.setText(String.valueOf(goldAmount));
            mBinding.actionBar.amountIcon.setVisibility(View.VISIBLE);
            mBinding.actionBar.amountUnitText.setVisibility(View.VISIBLE);
            mBinding.actionBar.amountText.setVisibility(View.VISIBLE);
            mBinding.actionBar.receiveStatusText.setVisibility(View.GONE);
        } else {
            mBinding.actionBar.receiveStatusText.setVisibility(View.VISIBLE);
            mBinding.actionBar.amountText.setVisibility(View.INVISIBLE);
            mBinding.actionBar.amountIcon.setVisibility(View.INVISIBLE);
            mBinding.actionBar.amountUnitText.setVisibility(View.INVISIBLE);
            if (alreadyReceived) {
                mBinding.actionBar.receiveStatusText.setText("该红包已领取");
            }
        }
        // Example: a receive count of 3 and a count of 10 fill the format's two %s slots in that
        // order.
        mBinding.idText.setText((String.format("领取%s/%s个", packet.getReceiveCount(), packet.getCount())));
    }
}
