/*
 * Chat input-panel action that shows a gift dialog for the conversation's user and sends personal
 * gifts from it. A successful send posts a custom P2P gift message to that user and updates the
 * local gold balance or backpack count. A balance error opens a charge prompt. Only the
 * personal-send callback does work; the other dialog callbacks are empty.
 */
package com.dratavan.cutesound.ui.im.actions;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.gift.GiftDialog;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.gift.ChargeListener;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.im.custom.bean.GiftAttachment;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.dratavan.xchat_android_core.share.bean.SessionType;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.BalanceNotEnoughExeption;

import java.util.List;

public class GiftAction extends BaseAction implements GiftDialog.GiftActionListener, ChargeListener {

    /**
     * Created lazily on click and cleared by the dismiss listener, so every click after a
     * dismissal builds a fresh dialog.
     */
    private transient GiftDialog giftDialog;

    /**
     * Stops onNeedCharge from stacking charge dialogs. It is cleared when either dialog button is
     * handled.
     */
    private boolean isShowingChargeDialog;

    public GiftAction() {
        super(R.drawable.icon_gift_action, R.string.input_panel_empty);
    }

    @Override
    public void onClick() {
        isShowingChargeDialog = false;
        if (giftDialog == null) {
            // The conversation account must be numeric, since Long.valueOf throws on anything
            // else.
            giftDialog = new GiftDialog(getActivity(), Long.valueOf(getAccount()), true);
            giftDialog.setListener(GiftAction.this);
            giftDialog.setOnDismissListener(d -> giftDialog = null);
        }
        // A second click while the dialog is already showing does not show it twice.
        if (!giftDialog.isShowing()) {
            giftDialog.show();
        }
    }

    @Override
    public void onNeedCharge() {
        if (isShowingChargeDialog) {
            return;
        }
        isShowingChargeDialog = true;
        ChargeDialogFragment.instance("余额不足，是否充值", (view, fragment) -> {
            if (view.getId() == R.id.btn_cancel) {
                fragment.dismiss();
            } else if (view.getId() == R.id.btn_ok) {
                ChargeActivity.start(getActivity());
                fragment.dismiss();
            }
            isShowingChargeDialog = false;
        }).show(getActivity().getFragmentManager(), "charge");
    }

    @Override
    public void onFirstChargeClick() {

    }

    @Override
    public void onOneSendAllGiftClick(List<GiftInfo> giftInfo, long channelId, String screenType, boolean useFirstScreenGift) {

    }

    @Override
    public void onSendVipCardBtnClick(GiftInfo giftInfo, long channelId, int days, String name) {
    }

    @Override
    public void onSendGiftBtnClick(GiftInfo giftInfo, List<MicMemberInfo> contributorList, int count, String channelId, boolean batchSend, boolean isShowGiftEffect) {

    }

    @SuppressLint("CheckResult")
    @Override
    public void onSendGiftBtnClick(GiftInfo giftInfo, long targetUid, int num, String screenType, boolean useFirstScreenGift) {
        if (giftInfo == null) {
            return;
        }
        // doOnError only reacts to the failure. The empty error consumer on subscribe still
        // absorbs it, so no error escapes.
        GiftModel.get().sendPersonalGift(giftInfo.getGiftId(), targetUid, num, screenType, useFirstScreenGift, giftInfo.getCurrency())
                .doOnError(error -> {
                    if (error instanceof BalanceNotEnoughExeption) {
                        onNeedCharge();
                    }
                })
                .subscribe(result -> {
                    long myUid = AuthModel.get().getCurrentUid();
                    UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(myUid);
                    // If the current user has no cached profile, no message is sent and the local
                    // balance is left unchanged, even though the server send succeeded.
                    if (userInfo == null) {
                        return;
                    }
                    // Uses the first gift returned by the server, and the returned GiftInfo sets
                    // the price. Example: sending 3 of a gift priced 10 deducts 30 gold, while a
                    // first-screen gift instead adjusts the backpack count by 3.
                    GiftInfo gift = sendGiftAttachment(giftInfo, targetUid, num, result.getData().get(0).getGift(), myUid, userInfo);
                    if (useFirstScreenGift) {
                        PayModel.get().changeGiftKnapMsg(num);
                    } else {
                        PayModel.get().minusGold(num * gift.getGoldPrice());
                    }
                }, throwable -> {
                });
    }

    /**
     * Builds and sends the chat message, then returns the gift info placed in it, which the caller
     * uses for pricing.
     */
    public GiftInfo sendGiftAttachment(GiftInfo giftInfo, long targetUid, int num, GiftInfo data, long myUid, UserInfo userInfo) {
        GiftAttachment giftAttachment = new GiftAttachment(3,
                31);
        giftAttachment.setUid(myUid + "");

        GiftReceiveInfo giftReceiveInfo = new GiftReceiveInfo();
        giftReceiveInfo.setNick(userInfo.getNick());

        giftReceiveInfo.setTargetUid(targetUid);
        giftReceiveInfo.setAvatar(userInfo.getAvatar());
        giftReceiveInfo.setGiftId(giftInfo.getGiftId());
        giftReceiveInfo.setUid(myUid);
        giftReceiveInfo.setGiftNum(num);
        giftReceiveInfo.setGift(data);
        giftAttachment.setGiftReceiveInfo(giftReceiveInfo);

        // A local catalog entry with a non-empty image URL is preferred over the server's gift
        // object; otherwise the server's gift is kept.
        GiftInfo giftInfos = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
        if (giftInfos == null || TextUtils.isEmpty(giftInfos.getGiftUrl())) {
            giftInfos = giftReceiveInfo.getGift();
        }

        giftReceiveInfo.setGift(giftInfos);

        CustomMessageConfig config = new CustomMessageConfig();
        // Push notifications are turned off for this gift message.
        config.enablePush = false;
        // 构造消息体，构造方法中下面三个参数分别是MessageBuilder创建的消息Session ID、Session类型、消息附言，不需要则保持空字符串即可。
        IMMessage msg = MessageBuilder.createCustomMessage("" + targetUid, SessionType.get(SessionType.P2P), "", giftAttachment,
                config);

        sendMessage(msg);
        return giftInfos;
    }
}
