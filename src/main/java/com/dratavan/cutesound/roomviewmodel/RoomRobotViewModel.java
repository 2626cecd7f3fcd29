/*
 * Backs the welcome chat-robot settings with two data-bound fields, seeded from the current room
 * when one is loaded. switchChatRobot checks the fields locally and only then posts the robot
 * name, the welcome text and an on/off flag. When the server reports success, it records an open
 * or stop statistics event.
 */
package com.dratavan.cutesound.roomviewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class RoomRobotViewModel extends BaseViewModel {


    /**
     * The initial empty strings keep get() non-null when no room is loaded at construction.
     */
    public ObservableField<String> robotName = new ObservableField<>("");
    public ObservableField<String> welcomeContent = new ObservableField<>("");

    private RobotApi api = ServiceCreator.create(RobotApi.class);

    public RoomRobotViewModel() {
        // Seeding happens once, in the constructor; later changes to the room info are not copied
        // into the fields.
        if (AvRoomDataManager.get().mCurrentRoomInfo!=null){
            robotName.set(AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRobotName());
            welcomeContent.set(AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeContent());
        }

    }

    public Single<String> switchChatRobot(final boolean enable) {
        // A null or empty name is rejected before any network call and comes back as an error
        // Single.
        if (TextUtils.isEmpty(robotName.get())) {
            return Single.error(new Throwable("机器人名字为空 "));
        }
        // The welcome text must contain the literal token @用户名称. For example, text that includes
        // it passes, while plain text without it returns an error Single and sends nothing.
        if (welcomeContent.get() == null || !welcomeContent.get().contains("@用户名称")) {
            return Single.error(new Throwable("欢迎语异常，请重新输入 "));
        }
        // enable maps to flag 1 or 0, and both fields are read at call time, so the current UI
        // input is what gets sent.
        return api.setChatRobot(
                AvRoomDataManager.get().getRoomUid(),
                welcomeContent.get(),
                enable ? 1 : 0,
                AuthModel.get().getTicket(),
                robotName.get(),
                AuthModel.get().getCurrentUid()
        )
                .compose(RxHelper.singleMainResult(true))
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // This runs only after the server reports success, so a failed toggle
                        // records no event. The event key follows the requested state, not
                        // anything in the response.
                        if (enable) {
                            StatisticManager.Instance().onEvent("open_chat_robot", "开启聊天机器人");
                        } else {
                            StatisticManager.Instance().onEvent("stop_chat_robot", "关闭聊天机器人");
                        }
                    }
                });
    }


    /**
     * The Field names, not the parameter names, decide the form keys. The room uid passed first is
     * sent as roomUid, and the current uid passed last is sent as uid.
     */
    interface RobotApi {

        @FormUrlEncoded
        @POST("room/dating/robot")
        Single<ServiceResult<String>> setChatRobot(
                @Field("roomUid") long uid,
                @Field("welcomeContent") String welcomeContent,
                @Field("flag") int flag,
                @Field("ticket") String ticker,
                @Field("welcomeRobotName") String welcomeRobotName,
                @Field("uid") long roomUid
        );
    }
}
