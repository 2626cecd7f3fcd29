/*
 * Wraps the room PK HTTP endpoints (setup, latest record, join, kick out, begin, settle, cancel)
 * behind one process-wide instance. Each public method fills in the current room uid from
 * AvRoomDataManager and/or the acting user's uid from AuthModel at call time, so callers pass only
 * the PK-specific values. Every call's result goes through RxHelper.singleMainResult() before it
 * is returned. Only getPkRecordLast adds extra steps first, routing the raw response through
 * PkTimestampMapper so the PK bean carries a timestamp. No state is kept beyond the Retrofit
 * proxy, and the pkId taken by the later calls always comes from the caller.
 */
package com.dratavan.xchat_android_core.room.pk_new;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.client.RetrofitClient;

import io.reactivex.u;

import retrofit2.q.b;
import retrofit2.q.d_2;
import retrofit2.q.e_2;
import retrofit2.q.l;
import retrofit2.q.q;

public class NewPkModel {

    /**
     * The path strings here must match the server routes exactly. cancelPk is declared with a
     * different annotation set from the other write calls, so moving it in line with them changes
     * how its values are sent.
     */
    interface Api {

        @d_2
        @l("room/pk/v2/setup")
        u<ServiceResult<PkInfoBean>> setup(@b("duration") int duration,
                                           @b("participationLimit") int participationLimit,
                                           @b("pkType") int pkType,
                                           @b("punishment") String punishment,
                                           @b("roomUid") long roomId,
                                           @b("uid") long uId,
                                           @b("winningCondition") long winningCondition
        );

        @e_2("room/pk/v2/last")
        u<ServiceResult<PkInfoBean>> getPkRecordLast(@q("roomUid") long roomId);

        @d_2
        @l("room/pk/v2/join")
        u<ServiceResult<String>> joinPk(@b("pkId") String pkId,
                                        @b("teamId") long teamId,
                                        @b("uid") long uId);


        @d_2
        @l("room/pk/v2/kickOut")
        u<ServiceResult<String>> kickOut(@b("pkId") String pkId,
                                         @b("targetUid") long targetUid,
                                         @b("uid") long uId);

        @d_2
        @l("room/pk/v2/begin")
        u<ServiceResult<Boolean>> beginPk(@b("pkId") String pkId,
                                          @b("uid") long uId);

        @d_2
        @l("room/pk/v2/settle")
        u<ServiceResult<String>> settle(@b("pkId") String pkId,
                                        @b("uid") long uId);


        @retrofit2.q.a("room/pk/v2/cancel")
        u<ServiceResult<String>> cancelPk(@q("pkId") String pkId,
                                          @q("uid") long uId);


    }

    /**
     * Built once per instance, and only one instance exists (Helper.INSTANCE), so every caller
     * shares this proxy.
     */
    private Api api = RetrofitClient.create(Api.class);


    /**
     * The holder class is initialised on the first call here, and class loading guarantees that
     * only one NewPkModel is ever built.
     */
    public static NewPkModel get() {
        return Helper.INSTANCE;
    }

    /**
     * The room and user are read when this runs, so call it while inside the room being set up;
     * the roomUid sent is AvRoomDataManager's current room, not a parameter.
     */
    public u<PkInfoBean> setup(int duration, int participationLimit, int pkType, String punishment, long winningCondition) {

        return api.setup(duration, participationLimit, pkType, punishment, AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid(), winningCondition)
                .a(RxHelper.singleMainResult());
    }

    /**
     * The mapper runs before the RxHelper step because the timestamp fallback needs the whole
     * ServiceResult envelope, not just its unwrapped data.
     */
    public u<PkInfoBean> getPkRecordLast() {
        return api.getPkRecordLast(AvRoomDataManager.get().getRoomUid())
                .b(PkTimestampMapper.INSTANCE)
                .b(io.reactivex.g0.a.b())
                .a(RxHelper.singleMainResult());
    }

    public u<String> joinPk(String pkId, long teamId) {
        return api.joinPk(pkId, teamId, AuthModel.get().getCurrentUid())
                .a(RxHelper.singleMainResult());
    }

    /**
     * The uid sent is the acting user, read from AuthModel; targetUid is the member being removed.
     */
    public u<String> kickOut(String pkId, long targetUid) {
        return api.kickOut(pkId, targetUid, AuthModel.get().getCurrentUid())
                .a(RxHelper.singleMainResult());
    }

    public u<Boolean> beginPk(String pkId) {
        return api.beginPk(pkId, AuthModel.get().getCurrentUid())
                .a(RxHelper.singleMainResult());
    }

    public u<String> settle(String pkId) {
        return api.settle(pkId, AuthModel.get().getCurrentUid())
                .a(RxHelper.singleMainResult());
    }


    /**
     * Same pattern as the other actions: only the pkId comes from the caller, and the acting uid
     * is filled in here.
     */
    public u<String> cancelPk(String pkId) {
        return api.cancelPk(pkId, AuthModel.get().getCurrentUid())
                .a(RxHelper.singleMainResult());
    }


    private static final class Helper {
        public static final NewPkModel INSTANCE = new NewPkModel();
    }
}
