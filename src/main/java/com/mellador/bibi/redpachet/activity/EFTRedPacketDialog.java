/*
 * Full-screen activity that shows a received transfer packet described by an EFTRedPacketInfo
 * extra. onCreate reads the extra and shows a toast and finishes if it is missing or unreadable.
 * loadData then fills the text fields and calls loadSenderInfo, which asks TransferViewModel for
 * the sender by transfer record id and fills in the avatar and nick. That subscription is held in
 * disposable and disposed in onDestroy. Every click target closes the screen.
 */
package com.mellador.bibi.redpachet.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.ProfileHeaderBinding;
import com.dratavan.xchat_android_core.im.custom.bean.EFTRedPacketInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import app.redpacket.viewmodel.TransferViewModel;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

@ContentLayout(R.layout.eft_red_packet_dialog)
public class EFTRedPacketDialog extends BaseVmActivity<ProfileHeaderBinding, TransferViewModel> implements View.OnClickListener {

    private EFTRedPacketInfo packetInfo;
    /**
     * Holds the sender query subscription so onDestroy can cancel it.
     */
    private Disposable disposable;

    public static void start(Context context, EFTRedPacketInfo info) {
        Intent intent = new Intent(context, EFTRedPacketDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("eftRedPacketInfo", info);
        context.startActivity(intent);
    }

    /**
     * Left empty because the data is loaded in onCreate after the extra has been read.
     */
    @Override
    protected void init() {
    }

    private void loadData() {
        // Each field is written only when its value is non-empty, so otherwise the layout's own
        // text stays.
        if (packetInfo != null) {
            loadSenderInfo(packetInfo.getTransferRecordId());
            if (!TextUtils.isEmpty(packetInfo.getDescribeName())) {
                mBinding.countText.setText(packetInfo.getDescribeName());
            }
            if (!TextUtils.isEmpty(packetInfo.getAmount())) {
                mBinding.priceText.setText(packetInfo.getAmount());
            }
            if (!TextUtils.isEmpty(packetInfo.getSendTime())) {
                // The send time is inserted into the eft_send_time string resource with
                // String.format.
                String template = getResources().getString(R.string.eft_send_time);
                String text = String.format(template, packetInfo.getSendTime());
                mBinding.nameText.setText(text);
            }

        }
    }

    private void loadSenderInfo(String transferRecordId) {
        // Without a transfer record id the sender cannot be queried, so the user gets the error
        // toast and the screen closes.
        if (!TextUtils.isEmpty(transferRecordId)) {
            disposable = getViewModel().queryTransfer(transferRecordId).subscribe(new Consumer<UserInfo>() {
                @Override
                public void accept(UserInfo userInfo) {
                    if (userInfo != null) {
                        // red_packet_logo serves as both the placeholder and the error image when
                        // the avatar cannot load.
                        Glide.with(context)
                                .load(userInfo.getAvatar())
                                .error(R.drawable.red_packet_logo)
                                .placeholder(R.drawable.red_packet_logo)
                                .into(mBinding.avatarImage);
                        mBinding.statusText.setText(userInfo.getNick());
                    }
                }
            });
        } else {
            toast("获取资料失败，请退出聊天界面重试");
            finish();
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
            // img_open also just closes, because this packet has nothing to grab.
            case R.id.img_open:
            case R.id.img_close:
            case R.id.root:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // The try block also catches a failure of the read or the cast, and handles it the same
        // way as a missing extra.
        try {
            packetInfo = (EFTRedPacketInfo) getIntent().getSerializableExtra("eftRedPacketInfo");
            if (packetInfo == null) {
                toast("获取资料失败，请退出聊天界面重试");
                finish();
            }
        } catch (Exception e) {
            toast("获取资料失败，请退出聊天界面重试");
            finish();
        }
        // finish() does not return early, so loadData still runs after a failed read; its null
        // check on packetInfo keeps that harmless.
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the sender callback from touching views after the activity is destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    protected TransferViewModel creatModel() {
        return new TransferViewModel();
    }
}
