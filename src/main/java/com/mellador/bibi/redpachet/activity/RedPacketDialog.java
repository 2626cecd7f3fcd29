/*
 * Full-screen activity that shows a queue of red packets one at a time, lets the user open the
 * front one, and then shows the grab result with the packet's detail records. The list passed in
 * by start or launchWithPacket is the shared queue: index 0 is always the packet on screen,
 * onBackPressed drops it and shows the next one, and onNewIntent appends more. Opening a packet
 * calls grabRedPacket, stores the amount in receivedAmount, then loads getRedPacketDetail.
 * showDetail and showPacketInfo read receivedAmount, so it must be stored before the detail
 * arrives. A rotation on the open button runs until the detail callback cancels it.
 */
package com.mellador.bibi.redpachet.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.UserProfileBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.mellador.bibi.redpachet.adapter.RedPacketDetailListAdapter;

import app.redpacket.viewmodel.RedPacketGrabViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.red_packet_dialog)
public class RedPacketDialog extends BaseVmActivity<UserProfileBinding, RedPacketGrabViewModel> implements View.OnClickListener {

    /**
     * Created in init and used once to load the rain animation asset into svgaImage.
     */
    private SVGAParser svgaParser;
    /**
     * Non-null only while the open button's spin exists; cancelAnimation ends it and resets it to
     * null, so a later call skips the end step.
     */
    private ObjectAnimator rotateAnimator;
    /**
     * Queue of packets still to show, where element 0 is the one displayed and opened. It is
     * filled from the intent extra in init, trimmed in onBackPressed, extended in onNewIntent and
     * cleared in onDestroy.
     */
    private ArrayList<RedPacketInfoV3> packetInfoList;
    /**
     * packetLayout is the unopened-packet view (giftLayout) and resultLayout is the result view
     * (rootLayout); the code always makes one visible and the other gone.
     */
    private RelativeLayout packetLayout, resultLayout;
    /**
     * Amount from the last grab, or 0 when the grab failed or returned a non-positive result;
     * showPacketInfo uses 0 to choose the missed layout.
     */
    private int receivedAmount;
    private RedPacketDetailListAdapter detailAdapter;

    /**
     * NEW_TASK lets a non-activity context start this screen. The ArrayList goes in as a
     * Serializable extra under redPacketInfo, the key that init reads back.
     */
    public static void start(Context context, ArrayList<RedPacketInfoV3> packetInfoList) {
        Intent intent = new Intent(context, RedPacketDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("redPacketInfo", packetInfoList);
        context.startActivity(intent);
    }

    /**
     * 单独弹出
     */
    public static void launchWithPacket(Context context, RedPacketInfoV3 redPacketInfoV3) {
        // Wraps the single packet in a one-element list, so init and the queue logic treat it
        // exactly like a list passed to start.
        Intent intent = new Intent(context, RedPacketDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ArrayList<RedPacketInfoV3> list = new ArrayList<>();
        list.add(redPacketInfoV3);
        intent.putExtra("redPacketInfo", list);
        context.startActivity(intent);
    }

    /**
     * Supplies the view model whose grabRedPacket and getRedPacketDetail calls drive onClick.
     */
    @Override
    protected RedPacketGrabViewModel creatModel() {
        return new RedPacketGrabViewModel();
    }

    /**
     * Fills the result view, with the header from the detail's packet part and the list from its
     * record items. It is called only from the detail callbacks in onClick, after receivedAmount
     * has been set.
     */
    private void showDetail(RedPacketDetail detailInfo) {
        showPacketInfo(detailInfo.getRedPacket());
        detailAdapter.setNewData(detailInfo.getRecordItemList());
    }

    /**
     * Spins the view around its Y axis for 1000 ms per turn with an accelerating curve. A repeat
     * count of 5 gives 6 turns, about 6 s in all, unless cancelAnimation ends it first.
     */
    private void startRotation(View view) {
        rotateAnimator = ObjectAnimator.ofFloat(view, "rotationY", 0, 360f);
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
     * end() jumps the view to the animation's final value before the reference is dropped. The
     * click listener on vipImage is attached even when no animation was running, for example when
     * called from onDestroy.
     */
    private void cancelAnimation() {
        if (rotateAnimator != null) {
            if (rotateAnimator.isRunning()) {
                rotateAnimator.end();
            }
            rotateAnimator = null;
        }
        mBinding.vipImage.setOnClickListener(this);
    }

    /**
     * Reads the queue from the intent and sets up the first packet. A missing or empty list
     * returns at once, before any view or listener setup.
     */
    @Override
    protected void init() {
        //判断数据是否存在
        packetInfoList = (ArrayList<RedPacketInfoV3>) getIntent().getSerializableExtra("redPacketInfo");
        if (CollectionUtils.isEmpty(packetInfoList)) {
            return;
        }


        // When the asset finishes loading it is wrapped in an SVGADrawable and set on svgaImage
        // with one loop. Load errors are ignored, so the screen still appears without the
        // animation.
        svgaParser = new SVGAParser(this);
        svgaParser.b("SVGA/roomInRedPachetRain.svga", new SVGAParser.ParseCompletion() {

            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                mBinding.svgaImage.setImageDrawable(drawable);
                mBinding.svgaImage.setLoops(1);
                mBinding.svgaImage.d();
            }

            @Override
            public void onError() {
            }
        });

        // These fields let onBackPressed and the grab callbacks switch between the unopened view
        // and the result view.
        packetLayout = mBinding.giftLayout;
        resultLayout = mBinding.rootLayout;

        packetLayout.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.GONE);

        // Only the front packet is bound here; the others wait in the queue until onBackPressed
        // moves to them.
        mBinding.setUserInfo(packetInfoList.get(0).getSender());
        mBinding.setClickListener(this);
        mBinding.nameText.setText(packetInfoList.get(0).getText());
        mBinding.giftRecycler.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter = new RedPacketDetailListAdapter(R.layout.item_red_packet_detail,BR.userInfo);
        mBinding.giftRecycler.setAdapter(detailAdapter);

        // Type 6 gets packet_bg and the RedRoom popup event, and every other type gets
        // red_packet_close_bg and the RedServer event. onBackPressed repeats the same background
        // choice for the next packet.
        if (packetInfoList.get(0).getType() == 6) {
            StatisticManager.Instance().onEvent("Page_Room_RedRoomPopup", "直播间-厅内红包弹窗");
            mBinding.giftLayout.setBackgroundResource(R.drawable.packet_bg);

        } else {
            StatisticManager.Instance().onEvent("Page_Room_RedServerPopup", "直播间-全服红包弹窗");
            mBinding.giftLayout.setBackgroundResource(R.drawable.red_packet_close_bg);
        }

        setSwipeBackEnable(false);
    }

    /**
     * Drops the front packet and, if another remains, resets the screen to its unopened view
     * instead of closing. Example: with three queued packets, the first back press leaves two and
     * shows the next one; the third press empties the list and finishes. A null entry at the new
     * front also finishes.
     */
    @Override
    public void onBackPressed() {
        //判断是否还有数据，有的话直接显示
        if (packetInfoList.size() > 0) {
            packetInfoList.remove(0);
        }
        if (packetInfoList.size() > 0) {
            RedPacketInfoV3 redPacketInfoV3 = packetInfoList.get(0);
            if (redPacketInfoV3 != null) {
                mBinding.setUserInfo(redPacketInfoV3.getSender());
                packetLayout.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
                mBinding.nameText.setText(redPacketInfoV3.getText());
                if (redPacketInfoV3.getType() == 6) {
                    mBinding.giftLayout.setBackgroundResource(R.drawable.packet_bg);
                } else {
                    mBinding.giftLayout.setBackgroundResource(R.drawable.red_packet_close_bg);
                }
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * Both close buttons route through onBackPressed, so closing also advances the queue.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
            case R.id.img_close_list:
                this.onBackPressed();
                break;
            case R.id.tv_record:
                RedRecordActivity.start(this);
                break;
            case R.id.img_open:
                // Guards against a queue that back presses or onDestroy have already emptied.
                if (CollectionUtils.isEmpty(packetInfoList)) {
                    return;
                }
                if (packetInfoList.get(0).getType() == 6) {
                    StatisticManager.Instance().onEvent("Btn_Room_RedRoomOpen", "直播间-打开厅内红包");
                } else {
                    StatisticManager.Instance().onEvent("Btn_Room_RedServerOpen", "直播间-打开全服红包");
                }
                // Grabs the front packet, and the callback receives either an error or the amount.
                // On error the message is shown in a toast, receivedAmount is reset to 0 and the
                // unopened view stays. Any other result, positive or not, loads the detail and
                // switches to the result view; only the event and the stored amount differ.
                final RedPacketInfoV3 packet = packetInfoList.get(0);
                getViewModel().grabRedPacket(packet.getRedPacketId())
                        .delay(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((result, throwable) -> {
                            if (CollectionUtils.isEmpty(packetInfoList) || packetInfoList.get(0) != packet) {
                                return;
                            }
                            if (throwable != null) {
                                Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_LONG).show();
                                if (packetInfoList.get(0).getType() == 6) {
                                    StatisticManager.Instance().onEvent("Page_Room_RedRoomGetFail", "直播间-厅内红包-没抢到红包页面");
                                } else {
                                    StatisticManager.Instance().onEvent("Page_Room_RedServerGetFail", "直播间-全服红包-没抢到红包页面");
                                }
                                receivedAmount = 0;
                                return;
                            }

                            // A positive result is the amount won. It is stored before the detail
                            // request so that showPacketInfo can display it.
                            if (result > 0) {
                                if (packetInfoList.get(0).getType() == 6) {
                                    StatisticManager.Instance().onEvent("Page_Room_RedRoomGetSuc", "直播间-厅内红包-抢到红包页面");
                                } else {
                                    StatisticManager.Instance().onEvent("Page_Room_RedServerGetSuc", "直播间-全服红包-抢到红包页面");
                                }
                                receivedAmount = result;
                                getViewModel().getRedPacketDetail(packet.getRedPacketId())
                                        .subscribe(redPacketDetail -> {
                                            // The views are swapped and the spin is stopped before
                                            // the result is filled in.
                                            packetLayout.setVisibility(View.GONE);
                                            resultLayout.setVisibility(View.VISIBLE);
                                            cancelAnimation();
                                            showDetail(redPacketDetail);
                                        });

                            } else {
                                // Zero or a negative result counts as missed, and 0 makes
                                // showPacketInfo show the missed tip.
                                receivedAmount = 0;
                                if (packetInfoList.get(0).getType() == 6) {
                                    StatisticManager.Instance().onEvent("Page_Room_RedRoomGetFail", "直播间-厅内红包-没抢到红包页面");
                                } else {
                                    StatisticManager.Instance().onEvent("Page_Room_RedServerGetFail", "直播间-全服红包-没抢到红包页面");
                                }
                                getViewModel().getRedPacketDetail(packet.getRedPacketId())
                                        .subscribe(redPacketDetail -> {
                                            packetLayout.setVisibility(View.GONE);
                                            resultLayout.setVisibility(View.VISIBLE);
                                            cancelAnimation();
                                            showDetail(redPacketDetail);
                                        });
                            }
                        });
                // The spin starts as soon as the request chain is built. It keeps going until a
                // detail callback calls cancelAnimation or its six turns finish.
                startRotation(view);
                break;
        }
    }

    /**
     * requestWindowFeature must run before any content view is set, so both window calls come
     * ahead of super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    /**
     * Ends a spin still in progress and empties the shared queue.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelAnimation();
        packetInfoList.clear();
    }

    /**
     * Appends the packets of a later launch to the back of the queue, so the current packet stays
     * on screen and the new ones appear after back presses.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            packetInfoList.addAll(intent.getParcelableArrayListExtra("redPacketInfo"));
        }
    }

    /**
     * Fills the result header. The sender's profile loads asynchronously and sets the avatar,
     * nick, level images and gender when it arrives, while packet text, amount and claim count are
     * set at once. Gender 1 shows ic_male and any other value shows ic_female.
     */
    private void showPacketInfo(RedPacketDetail.RedPacket detail) {
        UserModel.get().getUserInfo(detail.getSender())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo userInfo) {
                if (userInfo != null) {
                    ImageLoadUtils.loadAvatar(mBinding.titleBar.avatarImage, userInfo.getAvatar());
                    mBinding.titleBar.nickText.setText(userInfo.getNick());
                    mBinding.titleBar.amountIcon.setVisibility(View.GONE);
                    if (userInfo.getUserLevelVo() != null) {
                        ImageLoadUtils.loadImage(mBinding.titleBar.wealthLevelImage, userInfo.getUserLevelVo().getWeathLarge());
                        ImageLoadUtils.loadImage(mBinding.titleBar.charmLevelImage, userInfo.getUserLevelVo().getCharmLarge());
                    }
                    if (userInfo.getGender() == 1) {
                        mBinding.titleBar.genderImage.setImageResource(R.drawable.ic_male);
                    } else {
                        mBinding.titleBar.genderImage.setImageResource(R.drawable.ic_female);
                    }
                }
            }
        });

        // The text comes from the queue's front packet, not from the detail.
        if (!CollectionUtils.isEmpty(packetInfoList)) {
            mBinding.titleBar.greetingText.setText(packetInfoList.get(0).getText());
        }

        // A non-zero receivedAmount shows the amount with its unit and tip. Zero shows the missed
        // tip and hides the amount views with INVISIBLE, which keeps their space in the layout.
        if (receivedAmount != 0) {
            mBinding.titleBar.amountText.setText(String.valueOf(receivedAmount));
            mBinding.titleBar.amountUnitText.setVisibility(View.VISIBLE);
            mBinding.titleBar.nameText.setVisibility(View.VISIBLE);
            mBinding.titleBar.amountText.setVisibility(View.VISIBLE);
            mBinding.titleBar.receiveStatusText.setVisibility(View.GONE);
        } else {
            //没抢到红包
            mBinding.titleBar.receiveStatusText.setVisibility(View.VISIBLE);
            // 金额隐藏
            mBinding.titleBar.amountText.setVisibility(View.INVISIBLE);
            mBinding.titleBar.amountUnitText.setVisibility(View.INVISIBLE);
            mBinding.titleBar.nameText.setVisibility(View.INVISIBLE);
        }

        // Shows claimed over total; for example, receiveCount 3 and count 10 gives 领取3/10个.
        mBinding.idText.setText(String.format("领取%s/%s个", detail.getReceiveCount(), detail.getCount()));
    }
}
