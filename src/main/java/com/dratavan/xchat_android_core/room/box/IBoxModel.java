/*
 * Declares a contract for buying keys, opening boxes and reading prizes, records, rules and key
 * counts, with box-type constants. `BoxModel` here extends `BaseModel` without implementing this
 * interface. Its `buyKey` also takes a message argument, and its `openBox` takes `type` last, so
 * edits to one do not carry over to the other.
 */
package com.dratavan.xchat_android_core.room.box;

import com.dratavan.xchat_android_core.base.IModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.bean.BoxOpenStatusInfo;
import com.dratavan.xchat_android_core.room.bean.ConfigImgUrl;
import com.dratavan.xchat_android_core.room.bean.KeyInfo;
import com.dratavan.xchat_android_core.room.bean.OpenBoxResult;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;
import com.dratavan.xchat_android_core.room.box.bean.BoxCritActInfo;

import io.reactivex.Single;

import java.util.List;

public interface IBoxModel extends IModel {

    /**
     * Interface constants are implicitly public, static and final. `BOX_TYPE_GOLD` equals the
     * literal 1 that `BoxModel` treats as the normal box, and every other value selects the
     * diamond path.
     */
    int BOX_TYPE_GOLD = 1;
    int BOX_TYPE_DIAMOND = 2;


    /**
     * 买钥匙
     *
     * @param type   宝箱类型
     * @param keyNum 数量
     */
    Single<KeyInfo> buyKey(int type, int keyNum);


    /**
     * 开宝箱
     *
     * @param keyNum      钥匙数量
     * @param type        宝箱类型
     * @param sendMessage 是否发送
     */
    Single<OpenBoxResult> openBox(int keyNum, int type, boolean sendMessage);

    /**
     * 获得奖品列表
     *
     * @param type 宝箱类型
     */
    Single<ServiceResult<List<PrizeInfo>>> getPrizes(int type);

    /**
     * 得到奖品列表
     *
     * @param sortType 按什么排序 time
     */
    Single<ServiceResult<List<PrizeInfo>>> getPrizeRecord(int page, int pageSize, String sortType,long recordType);

    /**
     * 获取简单描述规则
     */
    Single<ConfigImgUrl> getRule();

    /**
     * 用于测试闪屏动画功能
     */
    Single<Object> testBoxPushMsg(String msgType, String roomId);


    /**
     * 获取宝箱我剩余多少个钥匙
     *
     * @param type 宝箱类型
     */
    Single<KeyInfo> getKeyInfo(int type);


    //获得当前可以开的宝箱状态
    Single<BoxOpenStatusInfo> getBoxOpenStatusInfo(int type);

    //获得crit活动的信息
    Single<BoxCritActInfo> getBoxCritActInfo();
}
