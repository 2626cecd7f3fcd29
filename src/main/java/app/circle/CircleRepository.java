/*
 * Wraps the circle and moment HTTP endpoints behind a lazily created singleton. Each public method
 * reads the current uid and, where the endpoint needs it, the ticket from AuthModel at call time.
 * It then calls the matching CircleService method and composes an RxHelper main-result
 * transformer, so callers receive the payload type rather than the ServiceResult wrapper.
 * getTabName and buildTabParams are local helpers that make no request.
 */
package app.circle;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.circle.bean.DynamicTopicSquareBean;
import com.dratavan.xchat_android_core.circle.bean.RecordBean;
import com.dratavan.xchat_android_core.circle.bean.RedPointInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient;
import com.mellador.siyu.circle.bean.MsgUnReadCountBean;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CircleRepository {

    /**
     * Created when the instance is constructed; through the holder below that happens once, on the
     * first getInstance call.
     */
    private CircleService service = RetrofitClient.ServiceCreator.create(CircleService.class);

    /**
     * Uses the holder-class idiom: the JVM initializes InstanceHolder on first access, which gives
     * thread-safe lazy creation without locking.
     */
    public static CircleRepository getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The tab name comes from getTabName, so an index it does not map still yields the default
     * name.
     */
    public Map<String, String> buildTabParams(int index, String uid, String imageNu) {
        Map<String, String> tab = new HashMap<>();
        tab.put("TabTabName", getTabName(index));
        tab.put("uid", uid);
        tab.put("ImageNu", imageNu);
        return tab;
    }

    public Observable<RedPointInfo> fetchRedPointInfo() {
        return service.fetchRedPointInfo(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.observableMainResult());
    }

    /**
     * Always requests page 1 with a page size of 15. The uid is sent as a string here, while the
     * counter endpoints take it as a long.
     */
    public Single<List<RecordBean>> fetchRecordList(int type) {
        return service.fetchRecordList(String.valueOf(AuthModel.get().getCurrentUid()), type, 1, 15, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * The topic id travels in the form field named "topicText".
     */
    public Single<String> voteTopic(String topicId, int index) {
        return service.voteOnlyTopic(String.valueOf(AuthModel.get().getCurrentUid()), topicId, index)
                .compose(RxHelper.singleMainResult());
    }

    public Single<DynamicTopicSquareBean.NoRankBean> fetchTopic(String topicId) {
        return service.fetchTopic(topicId)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * The argument is sent as the cleanType query parameter, even though uid and ticket go in the
     * form body.
     */
    public Single<String> cleanUnread(int i) {
        return service.cleanUnreadMessages(AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket(), i)
                .compose(RxHelper.singleMainResult());
    }

    public Observable<MsgUnReadCountBean> fetchUnreadCount() {
        return service.fetchUnreadCount(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.observableMainResult());
    }

    private static final class InstanceHolder {
        public static final CircleRepository instance = new CircleRepository();
    }


    /**
     * Index 2 and any index outside 0..6 fall through to the initial value. For example,
     * getTabName(2) returns "推荐", the same as getTabName(0).
     */
    public String getTabName(int index) {
        String tabName = "推荐";
        switch (index) {
            case 0:
                tabName = "推荐";
                break;
            case 1:
                tabName = "关注";
                break;
            case 3:
                tabName = "热门";
                break;
            case 4:
                tabName = "最新";
                break;
            case 5:
                tabName = "我的";
                break;
            case 6:
                tabName = "他的";
                break;
        }

        return tabName;
    }

    interface CircleService {
        @FormUrlEncoded
        @POST("message/clean/unread")
        Single<ServiceResult<String>> cleanUnreadMessages(@Field("uid") long uid,
                                                          @Field("ticket") String ticket,
                                                          @Query("cleanType") int cleanType);

        @GET("momentRec/counter")
        Observable<ServiceResult<RedPointInfo>> fetchRedPointInfo(@Query("uid") long uid, @Query("ticket") String ticket);

        @GET("message/unreadCount")
        Observable<ServiceResult<MsgUnReadCountBean>> fetchUnreadCount(@Query("uid") long uid, @Query("ticket") String ticket);

        @GET("momentRec/getRecord")
        Single<ServiceResult<List<RecordBean>>> fetchRecordList(@Query("uid") String uid, @Query("type") int type,
                                                                @Query("page") int page, @Query("pageSize") int pageSize,
                                                                @Query("ticket") String ticket);

        @FormUrlEncoded
        @POST("topic/voteOnly")
        Single<ServiceResult<String>> voteOnlyTopic(@Field("uid") String uid, @Field("topicText") String topicId, @Field("index") int index);

        @GET("topic/get")
        Single<ServiceResult<DynamicTopicSquareBean.NoRankBean>> fetchTopic(@Query("id") String topicId);
    }
}
