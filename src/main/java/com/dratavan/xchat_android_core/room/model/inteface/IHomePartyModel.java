/*
 * Declares the home party room operations on mic seats (opening, closing, locking and unlocking
 * them by position), plus common phrases, member paging, mic queue updates and the user list;
 * results come through either an HttpCallback or an RxJava Observable.
 */
package com.dratavan.xchat_android_core.room.model.inteface;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.dratavan.xchat_android_core.base.IModel;
import com.dratavan.xchat_android_core.room.bean.CommonLanguageBean;
import com.dratavan.xchat_android_core.room.bean.WealthAvarResponseBean;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p> 首页房间相关操作界面. </p>
 * 房间相关操作，以及开麦，锁麦，禁麦相关
 *
 *
 */

public interface IHomePartyModel extends IModel {

    void openMicroPhone(int micPosition, long operatorUid, HttpCallback<String> callBack);

    /**
     * Unlike lockMicroPhone, this returns an Observable instead of taking a callback; uid and
     * roomId are Strings here.
     */
    Observable<String> unLockMicroPhone(int micPosition, String uid, String roomId);

    void lockMicroPhone(int micPosition, String uid,String roomId, HttpCallback<String> callBack);

    /**
     * One call covers both directions, chosen by status, and it also takes the room id that
     * openMicroPhone and closeMicroPhone omit.
     */
    void openOrCloseMicroPhone(int micPosition, int status, long operatorUid,String roomId, HttpCallback<String> callBack);

    void closeMicroPhone(int micPosition, long operatorUid, HttpCallback<String> callBack);
    //获取常用语
    void getCommonLanguage(int roomId, HttpCallback<List<CommonLanguageBean>> callBack);

    //获取普通用户列表
    void loadNormalMembers(String roomId, long page, int pageSize, HttpCallback<List<ChatRoomMember>> callBack);

    //更新上麦队列
    void updateMicQueue(String initiateUid, String operUid, String updateType);

    //获取用户列表
    void getUserList(long roomId, long page, HttpCallback<WealthAvarResponseBean> callBack);
}
