package com.dratavan.xchat_android_core.room.model.inteface;

import com.dratavan.xchat_android_core.base.IModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.bean.RoomContributeDataInfo;

import io.reactivex.Single;

/**
 * <p> 房间魅力值榜单Model层. </p>
 *
 */
public interface IRoomCharmModel extends IModel {
    //获取房间魅力榜
    Single<ServiceResult<RoomContributeDataInfo>> getRoomCharmList(String roomUid, int type, int currentPage, String pageSize);
}
