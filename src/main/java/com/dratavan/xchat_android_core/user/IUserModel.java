/*
 * Declares the user-account operations the app relies on: loading and updating profiles, photos,
 * voice uploads, gift walls, gender, share codes and payment passwords, plus synchronous lookups
 * of cached users. Most calls return an RxJava Single; some of these yield the bare payload and
 * some still hold the ServiceResult wrapper. The cache lookups and map-filling methods are plain
 * synchronous calls.
 */
package com.dratavan.xchat_android_core.user;

import com.dratavan.xchat_android_core.base.IModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.user.bean.GiftWallInfo;
import com.dratavan.xchat_android_core.user.bean.NewUserInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;

import io.reactivex.Single;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * <p> 账户管理接口定义类 </p>
 *
 */
public interface IUserModel extends IModel {

    /**
     * Both overloads return nothing, so this signature gives a caller no result or error back.
     */
    void requestCompleteUserInfo(UserInfo info, String userIcon, String userNick, String userSex);

    void requestCompleteUserInfo(UserInfo info, String shareChannel, String shareUid, String roomId,
                                 String shareCode, String channelInviteCode, String imei,
                                 String oaid);

    /**
     * 根据用户id，获取个人信息
     */
    Single<UserInfo> requestUserInfo(long uid);

    /**
     * 获取当前用户的信息
     */
    Single<UserInfo> updateCurrentUserInfo();

    /**
     * 请求更改个人信息
     */
    Single<UserInfo> requestUpdateUserInfo(UserInfo userInfo);

    /**
     * Unlike requestUpdateUserInfo, the result keeps its ServiceResult wrapper, so callers inspect
     * it themselves; the photo, private-chat, gender and new-user methods below do the same.
     */
    Single<ServiceResult<String>> requestModifyUserInfo(String avatar,int gender,
                                                   int auth, String nick);

    Single<List<UserInfo>> loadUserInfoByUids(List<String> uids);

    Single<ServiceResult<String>> requestAddPhoto(String img_path);

    Single<ServiceResult<String>> requestPrivateChat(String to_uid);

    Single<List<UserPhoto>> requestUserPassedPhotoAndVideo(String uid);

    Single<List<UserPhoto>> requestUserEditPhotoAndVideo(String uid);

    Single<ServiceResult<String>> requestDeletePhoto(long id);

    Single<String> uploadVoice(String uid, String path, String time);

    UserInfo getCacheLoginUserInfo();

    UserInfo getCacheUserInfoByUid(long uid);

    UserInfo getCacheUserInfoByUid(long uid, boolean online);

    /**
     * Fills the LinkedHashMap the caller passes in instead of returning one, so that map is the
     * output, and LinkedHashMap keeps the order in which entries are inserted.
     */
    void requestUserInfoMapByUidList(List<Long> uidList, LinkedHashMap<Long, UserInfo> userInfoMap);

    void requestUserInfoMapByUidList(List<Long> uidList, LinkedHashMap<Long, UserInfo> userInfoMap, int type);

    /**
     * Returns the map directly rather than through a Single, and the LinkedHashMap keeps its
     * entries in insertion order.
     */
    LinkedHashMap<Long, UserInfo> getCacheThenServerUserInfoMapByUidList(List<Long> uidList);

    LinkedHashMap<Long, UserInfo> getCacheThenServerUserInfoMapByUidList(List<Long> uidList, int type);

    /**
     * Takes paging values but yields one UserInfo, not a list.
     */
    Single<UserInfo> searchUserInfo(String erbanNo, int page, int size);

    Single<ServiceResult<List<NewUserInfo>>> getNerUserList(int page, int size);

    Single<List<GiftWallInfo>> requestUserGiftWall(long uid, int type);

    /**
     * The forceNet flag is the only difference from requestUserInfo in this signature.
     */
    Single<UserInfo> getUserInfo(long uid, boolean forceNet);

    Single<ServiceResult<String>> getCanSetGender();

    Single<ServiceResult<String>> setGender(int gender);

     /**
      * 获取分享码
      */
      Single<String> getShareCode();

    /**
     * 设置密码
     * @param pwd:密码
     */
    Single<String> setPayPwd(String pwd);

    /**
     * 重置密码
     * @param oldPwd 旧密码
     * @param newPwd 新密码
     */
    Single<String> resetPayPwd(String oldPwd,String newPwd);

}
