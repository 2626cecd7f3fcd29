/*
 * The magics users can cast in a room, loaded from the server once and kept; and the gift values
 * a cast magic leaves on the mics.
 */
package com.dratavan.xchat_android_core.magic;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MagicAttachment;
import com.dratavan.xchat_android_core.magic.bean.MagicInfo;
import com.dratavan.xchat_android_core.room.giftvalue.bean.GiftValueCommonUpdate;
import com.dratavan.xchat_android_core.room.giftvalue.bean.RoomGiftValue;
import com.dratavan.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;

public class MagicModel {
    private final Api api = ServiceCreator.create(Api.class);
    private List<MagicInfo> magicList = new ArrayList<>();

    public static MagicModel get() {
        return Helper.INSTANCE;
    }

    /** The magics, from the server the first time. */
    public Single<List<MagicInfo>> getLocalMagicList() {
        if (!magicList.isEmpty()) {
            return Single.just(magicList);
        }
        return api.getMagicList().compose(RxHelper.singleMainResult()).doOnSuccess(list -> magicList = list);
    }

    /** The magic magicId, or null before the list is loaded or when there is none. */
    public MagicInfo getMagicInfo(int magicId) {
        for (MagicInfo magic : magicList) {
            if (magic.getMagicId() == magicId) {
                return magic;
            }
        }
        return null;
    }

    /** Shows on the mics the gift values that came with a magic message. */
    public void handleMagicGiftValue(CustomAttachment attachment) {
        RoomGiftValue value = new RoomGiftValue();
        if (attachment instanceof MagicAttachment && ((MagicAttachment) attachment).getMagicReceivedInfo() != null) {
            value.setGiftValueVos(((MagicAttachment) attachment).getMagicReceivedInfo().getGiftValueVos());
            value.setCurrentTime(((MagicAttachment) attachment).getMagicReceivedInfo().getCurrentTime());
        } else if (attachment instanceof MagicAllMicAttachment
                && ((MagicAllMicAttachment) attachment).getMultiMagicReceivedInfo() != null) {
            value.setGiftValueVos(((MagicAllMicAttachment) attachment).getMultiMagicReceivedInfo().getGiftValueVos());
            value.setCurrentTime(((MagicAllMicAttachment) attachment).getMultiMagicReceivedInfo().getCurrentTime());
        } else {
            return;
        }
        GiftValueMrg.get().updateMicQueueCharm(GiftValueCommonUpdate.transformMagic(value));
    }

    interface Api {
        @GET("/magic/v1/list")
        Single<ServiceResult<List<MagicInfo>>> getMagicList();
    }

    private static final class Helper {
        private static final MagicModel INSTANCE = new MagicModel();
    }
}
