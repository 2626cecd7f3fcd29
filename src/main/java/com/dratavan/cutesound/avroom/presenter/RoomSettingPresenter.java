/*
 * Presenter for the room settings screen. Each public method sends one request through a
 * RoomSettingModel or the chat manager, then routes the outcome to the attached RoomSettingView.
 * Results arrive asynchronously, so every callback looks up the view again and drops the result if
 * the view is gone. The update methods replace an empty title with one built from the signed-in
 * user's cached nickname before sending. The broadcast methods push a chat-room message into the
 * shared chat-room event stream, and opening leave mode also announces it to the current room.
 */
package com.dratavan.cutesound.avroom.presenter;

import android.annotation.SuppressLint;

import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.cutesound.roomcallback.RoomSettingView;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.RoomSettingTabInfo;
import com.dratavan.xchat_android_core.room.giftvalue.GiftValueModel;
import com.dratavan.xchat_android_core.room.model.RoomSettingModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.BeanObserver;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;

import io.reactivex.functions.BiConsumer;

import java.util.List;

/**
 * 设置界面逻辑
 */
public class RoomSettingPresenter extends BaseMvpPresenter<RoomSettingView> {

    /**
     * A single model instance serves every request in this class, and each request carries the
     * signed-in user's ticket from AuthModel.
     */
    private final RoomSettingModel roomSettingModel = new RoomSettingModel();

    //加载房间标签
    public void loadTags() {
        roomSettingModel.requestTagAll(AuthModel.get().getTicket())
                .subscribe(new BiConsumer<List<RoomSettingTabInfo>, Throwable>() {
                    @Override
                    public void accept(List<RoomSettingTabInfo> roomSettingTabInfos, Throwable throwable) throws Exception {
                        // The view is looked up again when the result arrives because it may have
                        // been detached since the request started; in that case nothing is shown.
                        RoomSettingView roomSettingView = getMvpView();
                        if (roomSettingView == null)
                            return;
                        // A non-null throwable means the request failed, so its message goes to
                        // the view and the tab list is ignored.
                        if (throwable != null) {
                            roomSettingView.showSettingError(throwable.getMessage());
                        } else {
                            roomSettingView.showSettingTabs(roomSettingTabInfos);
                        }
                    }
                });
    }

    //更新房间信息
    public void updateRoomInfo(String title, String desc, String avatar, String tabId, String tabName, int roomType, boolean showGiftEffect, int audioQuality) {
        long uid = AuthModel.get().getCurrentUid();
        // Only an exact empty string is replaced, and a null title is passed on unchanged. With a
        // cached nick of Ann, the title becomes Ann的房间. If the user is not cached, the empty title
        // is sent as is.
        if ("".equals(title)) {
            UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(uid);
            if (userInfo != null) {
                title = userInfo.getNick() + "的房间";
            }
        }

        // The uid is the signed-in user's, read once above and used for both the title fallback
        // and this request.
        roomSettingModel.updateRoomInfo(title, desc, avatar, tabId, tabName, roomType, uid, AuthModel.get().getTicket(), showGiftEffect, audioQuality)
                .subscribe(new BiConsumer<RoomInfo, Throwable>() {
                    @Override
                    public void accept(RoomInfo roomInfo, Throwable throwable) throws Exception {
                        RoomSettingView roomSettingView = getMvpView();
                        if (roomSettingView == null)
                            return;
                        if (throwable != null) {
                            roomSettingView.showSettingTip(throwable.getMessage());
                        } else {
                            roomSettingView.showRoomSetting(roomInfo);
                        }
                    }
                });
    }

    public void broadcastGiftEffect(RoomInfo roomInfo) {
        IMNetEaseManager.get().updateGiftEffect(roomInfo.getRoomId())
                .subscribe((m, t) -> {
                    // The event is emitted only when the update call succeeded and the shared
                    // manager's haveSelfChange flag is false.
                    if (t == null && !AvRoomDataManager.get().haveSelfChange) {
                        RoomEvent roomEvent = new RoomEvent();
                        // The chat-room message from the update call is wrapped as event 3 and
                        // emitted on the shared chat-room observable, where the room's listeners
                        // receive it.
                        roomEvent.setEvent(3).setChatRoomMessage(m);
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(roomEvent);
                    }
                });
    }

    public void broadcastAudioQuality(RoomInfo roomInfo) {
        IMNetEaseManager.get().updateAudiouality(roomInfo.getRoomId())
                .subscribe((m, t) -> {
                    // Unlike the gift-effect broadcast, this one emits only when the passed room's
                    // audio quality equals 2.
                    if (t == null && roomInfo.getAudioQuality() == 2) {
                        RoomEvent roomEvent = new RoomEvent();
                        roomEvent.setEvent(3).setChatRoomMessage(m);
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(roomEvent);
                    }
                });
    }

    /**
     * Follows the same flow as updateRoomInfo, including the empty-title fallback, but sends an
     * admin update for the given roomId.
     */
    public void updateRoomByAdmin(long roomId, String title, String desc, String avatar, String tabId, String tabName, int roomType, boolean showGiftEffect, int audioQuality) {
        long uid = AuthModel.get().getCurrentUid();
        if ("".equals(title)) {
            UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(uid);
            if (userInfo != null) {
                title = userInfo.getNick() + "的房间";
            }
        }
        roomSettingModel.updateByAdmin(roomId, title, desc, avatar, tabId, tabName, roomType, uid, AuthModel.get().getTicket(), showGiftEffect, audioQuality).subscribe(new BiConsumer<RoomInfo, Throwable>() {
            @Override
            public void accept(RoomInfo roomInfo, Throwable throwable) throws Exception {
                RoomSettingView roomSettingView = getMvpView();
                if (roomSettingView == null)
                    return;
                if (throwable != null) {
                    roomSettingView.showSettingTip(throwable.getMessage());
                } else {
                    roomSettingView.showRoomSetting(roomInfo);
                }
            }
        });
    }

    /**
     * The file is sent with the room id and the signed-in uid. Success shows the returned room,
     * and failure shows the error message as a tip.
     */
    @SuppressLint("CheckResult")
    public void updateAvatar(long roomId, String file) {
        roomSettingModel.updateRoomAvatar(roomId, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), file)
                .subscribe(new BiConsumer<RoomInfo, Throwable>() {
                    @Override
                    public void accept(RoomInfo roomInfo, Throwable throwable) throws Exception {
                        RoomSettingView roomSettingView = getMvpView();
                        if (roomSettingView == null)
                            return;
                        if (throwable != null) {
                            roomSettingView.showSettingTip(throwable.getMessage());
                        } else {
                            roomSettingView.showRoomSetting(roomInfo);
                        }
                    }
                });
    }

    public void openLeaveMode(long roomId) {
        roomSettingModel.leaveModeOpen(roomId).subscribe(new BeanObserver<String>() {
            @Override
            public void onSuccess(String s) {
                // Only the view update is guarded; the broadcast below runs even without a view,
                // since it depends only on the current room.
                if (mMvpView != null) {
                    mMvpView.onSettingReset();
                }
                broadcastLeaveModeMessage();
            }

            @Override
            public void onErrorMsg(String msg) {
                if (mMvpView != null) {
                    mMvpView.showSettingName(msg);
                }
            }
        });
    }

    public void closeLeaveMode(long roomId) {
        roomSettingModel.leaveModeClose(roomId).subscribe(new BeanObserver<String>() {
            @Override
            public void onSuccess(String s) {
                if (mMvpView != null) {
                    mMvpView.onSettingSaved();
                }
            }

            @Override
            public void onErrorMsg(String msg) {
                if (mMvpView != null) {
                    mMvpView.showSettingDesc(msg);
                }
            }
        });
    }

    public void loadRoomInfo(long roomId) {
        // The numeric room id is sent as a string, and only a successful result reaches the view.
        roomSettingModel.requestRoomInfoFromService(roomId + "", new HttpCallback<RoomInfo>() {
            @Override
            public void onSuccess(RoomInfo roomInfo) {
                if (getMvpView() != null) {
                    getMvpView().showRoomInfoSetting(roomInfo);
                }
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }

    private void broadcastLeaveModeMessage() {
        // The room the user is currently in comes from the shared AvRoomDataManager; without one
        // there is nothing to announce.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;
        // This looks up the room owner's profile, not the signed-in user's, so the message carries
        // the owner's nick, gender and avatar. No message is sent if the lookup yields no user.
        UserModel.get().getUserInfo(roomInfo.getUid(), false)
                .subscribe((userInfo, throwable) -> {
                    if (userInfo != null) {
                        //发送离开模式消息
                        IMNetEaseManager.get().leaveModeMessage(roomInfo.getRoomId(), userInfo.getNick(), userInfo.getGender(), userInfo.getAvatar())
                                .subscribe();
                    }
                });
        // This runs right after the lookup starts, without waiting for it. When the room shows
        // gift values, upMic is called for the signed-in uid with -1.
        if (roomInfo.isShowGiftValue()) {
            GiftValueModel.get().upMic(AuthModel.get().getCurrentUid(), -1).subscribe();
        }
    }
}
