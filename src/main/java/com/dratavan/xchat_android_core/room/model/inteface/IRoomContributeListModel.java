package com.dratavan.xchat_android_core.room.model.inteface;

import com.dratavan.xchat_android_core.base.IModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.bean.PKRankResponseBean;
import com.dratavan.xchat_android_core.room.bean.RoomContributeDataInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsListInfo;

import io.reactivex.Single;

/**
 * <p> 房间贡献榜Model层. </p>
 *
 */
public interface IRoomContributeListModel extends IModel {
    //获取房间贡献榜
    Single<ServiceResult<RoomContributeDataInfo>> getSingleRoomRanking(int page, String roomUid);
    //获取房间总贡献榜
    Single<RoomRankingsListInfo> getRoomRanking(int type, int page);
    //获取pk总榜单
    Single<PKRankResponseBean> getPKRoomRanking(int page);
    //获取榜单汇总
    Single<ServiceResult<RoomContributeDataInfo>> getRankingSummary();
    //获取房间爱心榜
    Single<RoomRankingsListInfo> getRoomLoveRanking(String uid, int type, int page);
}
