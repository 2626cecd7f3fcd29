/*
 * Lets a room manager choose a seat for a given user and invite them to it. MicSeatAdapter shows
 * the seats in a four-column grid. Choosing a seat checks leave mode and, in blind mode,
 * gender-based seat rules before calling inviteMicroPhoneBySdk with InviteErrorHandler and
 * OnMessageSignUp. A chat room event subscription made in init redraws the grid and is disposed
 * when the window detaches.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.adapter.MicSeatAdapter;
import com.dratavan.cutesound.base.BaseBindingBtsDialog;
import com.dratavan.cutesound.databinding.ImageListBinding;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

@ContentLayout(R.layout.dialog_up_mic)
public class UpMicDialog extends BaseBindingBtsDialog<ImageListBinding> {

    private MicSeatAdapter adapter;
    final UserInfo user;
    private Disposable subscription;

    public UpMicDialog(Context context, UserInfo user) {
        super(context);
        this.user = user;
    }

    @Override
    protected void init() {
        // With no user the dialog stays empty and no subscription is made, which leaves
        // subscription null for onDetachedFromWindow.
        if (user == null) {
            return;
        }
        mBinding.textView.setText(user.getNick());
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The uid is compared as a string; the adapter is told whether the target user is the
        // room's admin or owner.
        boolean isRoomAdmin = AvRoomDataManager.get().isRoomAdmin(user.getUid() + "") || AvRoomDataManager.get().isRoomOwner(user.getUid() + "");
        adapter = new MicSeatAdapter(isRoomAdmin);
        if (AvRoomDataManager.get().isOpenBlind()) {
            mBinding.imageView.setVisibility(View.VISIBLE);
        }
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setListener((position) -> {
            // While leave mode is on, the room owner cannot be moved to a seat; the dialog shows a
            // hint and closes.
            if (AvRoomDataManager.get().isLeaveMode() && user.getUid() == AvRoomDataManager.get().getRoomUid()) {
                ToastUtils.showToast(context.getString(R.string.tips_close_leave_mode_first));
                dismiss();
                return;
            }
            //根据性别判断盲盒位置
            if (AvRoomDataManager.get().isOpenBlind()
                    && !isSeatAllowed(user.getGender(), position)
                    && position != -1) {
                // In blind mode, gender 1 may take only seats 2, 3, 6 and 7, and gender 2 only
                // seats 0, 1, 4 and 5. Any other gender fails every seat, while position -1 always
                // passes.
                ToastUtils.showToast("请选择对应的位置");
            } else {
                IMNetEaseManager.get()
                        .inviteMicroPhoneBySdk(NumberUtils.parseLong(user.getUid() + ""), position)
                        .doOnError(new InviteErrorHandler(UpMicDialog.this))
                        .subscribe(new OnMessageSignUp(UpMicDialog.this), Throwable::printStackTrace);
                // Closes right after the invite starts, so its outcome appears only as the error
                // toast or the sign-up call.
                dismiss();
            }
        });
        // Only the listed event codes cause a full grid redraw; all other events are ignored.
        subscription = IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribe((roomEvent -> {

                    int event = roomEvent.getEvent();
                    if (event == RoomEvent.KICK_DOWN_MIC || event == RoomEvent.INVITE_UP_MIC
                            || event == RoomEvent.DOWN_MIC || event == RoomEvent.UP_MIC
                            || event == RoomEvent.ROOM_CHAT_RECONNECTION || event == RoomEvent.DOWN_CROWDED_MIC) {
                        if (adapter != null) adapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the event subscription so no redraws reach the adapter after the dialog leaves the
        // window.
        if (subscription != null) subscription.dispose();
    }


    /**
     * Returns false for any gender other than 1 or 2, whatever the position.
     */
    private boolean isSeatAllowed(int gender, int position) {
        return (gender == 1 && isSeatValidForMale(position)) || (gender == 2 && isSeatValidForFemale(position));
    }

    private boolean isSeatValidForMale(int position) {
        return position == 2 || position == 3 || position == 6 || position == 7;
    }

    private boolean isSeatValidForFemale(int position) {
        return position == 0 || position == 1 || position == 4 || position == 5;
    }

}
