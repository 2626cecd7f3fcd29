/*
 * Grabs a red packet and fetches its details for the current user, sending uid and ticket as form
 * fields. grabRedPacket unwraps the server result with RxHelper.singleMainResult, then on success
 * builds an OpenRedPacketAttachment holding the user's cached nick and the grabbed gold amount. It
 * sends that attachment as a custom message to the current chat room. getRedPacketDetail fetches a
 * single page of details.
 */
package app.redpacket.viewmodel;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.im.custom.bean.OpenRedPacketAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class RedPacketGrabViewModel extends BaseViewModel {

    private GrabApi api = ServiceCreator.create(GrabApi.class);

    interface GrabApi {
        @POST("/redpacket/grab")
        @FormUrlEncoded
        Single<ServiceResult<Integer>> grab(@Field("uid") long uid,
                                        @Field("ticket") String ticket,
                                        @Field("redPacketId") String redPacketId);

        @POST("/redpacket/detail")
        @FormUrlEncoded
        Single<ServiceResult<RedPacketDetail>> fetchDetail(@Field("uid") long uid,
                                                      @Field("ticket") String ticket,
                                                      @Field("redPacketId") String redPacketId,
                                                      @Field("pageNum") int pageNum,
                                                      @Field("pageSize") int pageSize);
    }

    /**
     * 抢红包，成功后在聊天室发送抢到的金币数
     */
    public Single<Integer> grabRedPacket(String redPacketId) {
        // The broadcast runs in doOnSuccess, so it happens only when the grab succeeds, and the
        // caller still receives the gold amount.
        return api.grab(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), redPacketId)
                .compose(RxHelper.singleMainResult())
                .doOnSuccess(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer goldNum) throws Exception {
                        // 抢到金额以后发消息通知所有人
                        final OpenRedPacketAttachment attachment = new OpenRedPacketAttachment();
                        // Any exception thrown in this callback turns the returned Single into an
                        // error even though the grab itself succeeded.
                        attachment.nick = UserModel.get().getCacheLoginUserInfo().getNick();
                        attachment.goldNum = goldNum;
                        // The room id is turned into a string by concatenation and read at success
                        // time, so the message goes to whichever room AvRoomDataManager holds
                        // then.
                        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(AvRoomDataManager.get().getRoomId() + "", attachment);
                        IMNetEaseManager.get().sendChatRoomMessage(message,
                                new HttpCallback<ChatRoomMessage>() {
                                    @Override
                                    public void onSuccess(ChatRoomMessage sendMessage) {
                                        // The message is added locally only after the send is
                                        // accepted; onFail takes no action, so a failed send
                                        // leaves nothing added.
                                        IMNetEaseManager.get().addMessages(message);
                                    }

                                    @Override
                                    public void onFail(int code, String error) {

                                    }
                            });
                    }
                });
    }

    /**
     * 红包详情
     */
    public Single<RedPacketDetail> getRedPacketDetail(String redPacketId) {
        // Always asks for page 1 with a page size of 30, so entries past the first 30 are not
        // fetched by this method.
        return api.fetchDetail(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), redPacketId, 1, 30)
                .compose(RxHelper.singleMainResult());
    }

}
