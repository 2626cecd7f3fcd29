/*
 * Lets the current room's owner or an admin edit the room password. init puts a watcher on the
 * password field, prefills the field from the stored room password, and wires the clear and
 * confirm buttons. On confirm it resends every other setting from the current RoomInfo with only
 * the new password, choosing the owner or admin update call by the caller's role. The dialog shows
 * a toast and closes only from the update's result callback.
 */
package com.dratavan.cutesound.roomdialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.SearchBarBinding3;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.RoomSettingModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.codec.RoomPwdCodec;
import com.dratavan.xchat_android_library.utils.ToastUtils;

@ContentLayout(R.layout.dialog_room_pwd)
public class RoomPwdDialog extends BaseBindingDialog<SearchBarBinding3> {


    public RoomPwdDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // With no current room nothing is wired, so the field, clear icon and confirm button keep
        // their layout defaults.
        if (roomInfo == null) return;
        // Registered before the prefill below, so setting the stored password fires onTextChanged
        // and the button, clear icon and counter match it from the start.
        mBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_app_color_gradient);
                    mBinding.tvConfirm.setClickable(true);
                    mBinding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_appcolor_alpha50);
                    mBinding.tvConfirm.setClickable(false);
                    mBinding.ivClear.setVisibility(View.GONE);
                }
                // The denominator is always 6, so three characters show "3/6". The watcher itself
                // enforces no length limit.
                mBinding.tvCount.setText(charSequence.length() + "/6");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // If decoding throws, the exception is only printed and the field stays as it was, empty
        // unless the layout sets text.
        try {
            mBinding.etPassword.setText(RoomPwdCodec.decode(roomInfo.getRoomPwd()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.ivClear.setOnClickListener(v -> mBinding.etPassword.setText(""));
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Owners go through updateRoomInfo; everyone else uses updateByAdmin, which
                // additionally takes roomInfo.getUid() as its first argument.
                if (AvRoomDataManager.get().isRoomOwner()) {
                    // Every argument except the password is read from the cached RoomInfo, so the
                    // request carries those cached values for title, description, introduction,
                    // tag, effect and audio quality.
                    RoomSettingModel.get().updateRoomInfo(roomInfo.title, roomInfo.getRoomDesc()
                            , roomInfo.getIntroduction(), mBinding.etPassword.getText().toString()
                            , roomInfo.getRoomTag(), roomInfo.tagId, AuthModel.get().getCurrentUid()
                            , "", roomInfo.isHasAnimationEffect(), roomInfo.getAudioQuality())
                            .subscribe(roomInfos -> {
                                // Closing happens only inside this lambda, so the dialog stays
                                // open until this result callback runs.
                                ToastUtils.showToast(getContext(), "设置成功");
                                closeDialog();
                            }, throwable -> ToastUtils.showToast(getContext(), throwable.getMessage()));
                } else {
                    RoomSettingModel.get().updateByAdmin(roomInfo.getUid(), roomInfo.title, roomInfo.getRoomDesc()
                            , roomInfo.getIntroduction(), mBinding.etPassword.getText().toString()
                            , roomInfo.getRoomTag(), roomInfo.tagId, AuthModel.get().getCurrentUid()
                            , "", roomInfo.isHasAnimationEffect(), roomInfo.getAudioQuality())
                            .subscribe(ss -> {
                                ToastUtils.showToast(getContext(), "设置成功");
                                closeDialog();
                            }, throwable -> ToastUtils.showToast(getContext(), throwable.getMessage()));
                }
            }
        });
    }
}
