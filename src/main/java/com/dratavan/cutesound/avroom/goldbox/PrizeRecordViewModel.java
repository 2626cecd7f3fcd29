/*
 * Picks which BoxModel prize-record query feeds the paged list. page and pageSize come from
 * BaseListViewModel; this class fixes pageSize at 30 and routes each request by type and game
 * type.
 */
package com.dratavan.cutesound.avroom.goldbox;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.utils.CurrentUserHelper;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;
import com.dratavan.xchat_android_core.room.box.BoxModel;

import io.reactivex.Single;

import java.util.List;

public class PrizeRecordViewModel extends BaseListViewModel<PrizeInfo> {
    private String type;
    private int gameType;

    public PrizeRecordViewModel(String type, int gameType) {
        this.type = type;
        // Overrides the base page size, so each request asks for 30 records.
        this.pageSize = 30;
        this.gameType = gameType;
    }

    @Override
    public Single<ServiceResult<List<PrizeInfo>>> getSingle() {
        // Only the "time" type looks at gameType and sends the current uid and auth ticket: "time"
        // with gameType 2 goes to the diamond record, and with 1 or any other value to the normal
        // record. Every other type goes to the VIP record, which takes only paging.
        if (type.equals("time")) {
            if (gameType == 2) {
                return BoxModel.get().getDiamondPrizeRecord(page, pageSize, type,
                        CurrentUserHelper.getCurrentUid(), AuthModel.get().getTicket());
            } else {
                return BoxModel.get().getPrizeRecord(page, pageSize, type,
                        CurrentUserHelper.getCurrentUid(), AuthModel.get().getTicket());
            }
        } else {
            return BoxModel.get().getVipPrizeRecord(page, pageSize);
        }
    }
}
