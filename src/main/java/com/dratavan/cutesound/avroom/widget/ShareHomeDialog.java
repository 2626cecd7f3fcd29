/*
 * Lets the user pick one of several canned share texts for the current room and post it to the
 * home page. Three of the six texts show at a time, and the change buttons swap between the two
 * sets. Tapping a text copies it into countText, and the action button sends countText through
 * AvRoomModel.shareRoomToHome. In a locked room the action button is greyed out.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.TextPanelBinding;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.functions.Consumer;

@ContentLayout(R.layout.dialog_share_home)
public class ShareHomeDialog extends BaseBindingDialog<TextPanelBinding> implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_change:
            case R.id.tv_change:
                // init already shows indices 0-2 with the flag true, so the first tap shows 3-5
                // and the second shows 0-2 again; the flag flips after each swap.
                if (!useFirstTitles) {
                    mBinding.titleText.setText(shareTitles[0]);
                    mBinding.subtitleText.setText(shareTitles[1]);
                    mBinding.contentText.setText(shareTitles[2]);
                } else {
                    mBinding.titleText.setText(shareTitles[3]);
                    mBinding.subtitleText.setText(shareTitles[4]);
                    mBinding.contentText.setText(shareTitles[5]);
                }
                useFirstTitles = !useFirstTitles;
                break;
            case R.id.tv1:
                // The picked line is what gets shared, since the action button sends the text in
                // countText.
                mBinding.countText.setText(mBinding.titleText.getText());
                break;
            case R.id.tv2:
                mBinding.countText.setText(mBinding.subtitleText.getText());
                break;
            case R.id.tv3:
                mBinding.countText.setText(mBinding.contentText.getText());
                break;
        }
    }

    public ShareHomeDialog(Context context) {
        super(context);
    }

    /**
     * Index 0 is rebuilt in init from the room title; the other five stay fixed.
     */
    private String[] shareTitles = {
            "来xxx（房间名称），一起嗨起来",
            "进来，这里有很多好玩的",
            "这里的声音真好听，你要不要听一下？",
            "来我这里，好听又好玩",
            "开始了~开始了~表演开始了",
            "发福利了，进房领红包"
    };
    private boolean useFirstTitles = true;

    @Override
    protected void init() {
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            String title = AvRoomDataManager.get().mCurrentRoomInfo.getTitle();
            // Titles longer than 7 characters keep only their first 7; a 10-character title loses
            // its last 3.
            title = title.length() > 7 ? title.substring(0, 7) : title;
            shareTitles[0] = "来" + title + "，一起嗨起来";
        }
        mBinding.titleText.setText(shareTitles[0]);
        mBinding.subtitleText.setText(shareTitles[1]);
        mBinding.contentText.setText(shareTitles[2]);
        // countText starts with the first line, so sharing without picking anything sends that
        // line.
        mBinding.countText.setText(shareTitles[0]);
        mBinding.setClickListener(this);
        mBinding.actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AvRoomModel.get().shareRoomToHome(mBinding.countText.getText().toString())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String ok) throws Exception {
                                ToastUtils.showToast("分享成功");
                                closeDialog();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // shareRoomToHome has already shown the failure's message.
                            }
                        });
            }
        });
        // Only clickability, background and label change; the click listener set above stays
        // attached.
        if (AvRoomDataManager.get().isRoomLock()) {
            mBinding.actionText.setClickable(false);
            mBinding.actionText.setBackgroundResource(R.drawable.shape_gray_round);
            mBinding.actionText.setText("锁房无法发布至首页");
        }
    }

}
