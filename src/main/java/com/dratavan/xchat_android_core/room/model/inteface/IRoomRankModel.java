package com.dratavan.xchat_android_core.room.model.inteface;

import com.dratavan.xchat_android_core.base.IModel;
import com.dratavan.xchat_android_core.room.bean.RoomRankHalfHourDataInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankWeekStarDataInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * <p> 房间排行榜Model层. </p>
 *
 */
public interface IRoomRankModel extends IModel {
    //获取半小时榜
    Single<RoomRankHalfHourDataInfo> getRoomRankHalfHourList(long uid);
    //获取周星榜
    Single<List<RoomRankWeekStarDataInfo>> getRoomRankWeekStarList(long uid);
}
