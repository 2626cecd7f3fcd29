package com.dratavan.xchat_android_core.room.model.inteface;

import com.dratavan.xchat_android_core.base.IModel;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.RoomSettingTabInfo;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;

import io.reactivex.Single;

import java.util.List;

/**
 * <p> 房间设置Model层. </p>
 *
 */
public interface IRoomSettingModel extends IModel {

    // 更新房间资料
    Single<RoomInfo> updateRoomInfo(String pwdRoomSetting, String title, String coverPic,
                               String roomDesc, int roomType, long roomId,
                               String roomTag, boolean isPermitRoom, int roomTagId);

    //从业务服务器查询房间信息
    void requestRoomInfoFromService(String roomUid, final HttpCallback<RoomInfo> callback);

    // 更新房间资料
    Single<RoomInfo> updateByAdmin(long roomUid, String pwdRoomSetting, String title, String coverPic,
                              String roomDesc, int roomType, long roomId,
                              String roomTag, boolean isPermitRoom, int roomTagId);

    // 获取房间分类
    Single<List<RoomSettingTabInfo>> requestTagAll(String isShowEggTab);
}
