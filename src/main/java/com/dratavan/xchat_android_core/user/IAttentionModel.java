package com.dratavan.xchat_android_core.user;

import com.dratavan.xchat_android_core.base.IModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * <p> 关注列表管理 </p>
 *
 */
public interface IAttentionModel extends IModel {
    /**
     * 添加关注
     */
    Single<String> addAttention(long uid, long likedUid);

    /**
     * 取消关注
     */
    Single<String> removeAttention(long uid, long likedUid);

    /**
     *获取关注列表
     * @param uid 用户uid
     */
    Single<List<UserInfo>> getAttentionList(long uid, int PageNum, int PageSize);
    /**
     * 获取粉丝列表
     * @param uid 用户uid
     */
    Single<List<UserInfo>> getFansList(long uid, int PageNum, int PageSize);

}
