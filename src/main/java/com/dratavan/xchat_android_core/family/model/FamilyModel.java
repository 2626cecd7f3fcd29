/*
 * The family of the current user. It is loaded when the model is first used by a logged-in user,
 * and again when getMyFamily finds another user signed in; until it arrives, or when the user has
 * none, getMyFamily is null.
 */
package com.dratavan.xchat_android_core.family.model;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.FamilyInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class FamilyModel {
    private final Api api = ServiceCreator.create(Api.class);
    private FamilyInfo myFamily;
    private long familyUid;

    private FamilyModel() {
        loadMyFamily();
    }

    private void loadMyFamily() {
        final long uid = AuthModel.get().getCurrentUid();
        familyUid = uid;
        myFamily = null;
        if (uid != 0) {
            api.getMyFamily(uid, AuthModel.get().getTicket())
                    .compose(RxHelper.singleMainResult())
                    .subscribe(info -> {
                        if (familyUid == uid) myFamily = info;
                    }, Throwable::printStackTrace);
        }
    }

    public static FamilyModel Instance() {
        return Helper.INSTANCE;
    }

    public FamilyInfo getMyFamily() {
        if (AuthModel.get().getCurrentUid() != familyUid) {
            loadMyFamily();
        }
        return myFamily;
    }

    /** The family familyId with its switches and money, without its member lists. */
    public Single<FamilyInfo> loadFamilySimpleInfo(String familyId) {
        return api.getFamilySimpleInfo(familyId, AuthModel.get().getTicket()).compose(RxHelper.singleMainResult());
    }

    interface Api {
        @GET("/family/mine")
        Single<ServiceResult<FamilyInfo>> getMyFamily(@Query("uid") long uid, @Query("ticket") String ticket);

        @GET("/family/simple")
        Single<ServiceResult<FamilyInfo>> getFamilySimpleInfo(@Query("familyId") String familyId,
                                                             @Query("ticket") String ticket);
    }

    private static final class Helper {
        private static final FamilyModel INSTANCE = new FamilyModel();
    }
}
