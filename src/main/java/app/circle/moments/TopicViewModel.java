/*
 * Topics of the moments: the hot ones, a search by keyword (the paged list) and creating a new
 * topic with its description.
 */
package app.circle.moments;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.circle.bean.TopicSearchBean;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class TopicViewModel extends BaseListViewModel<TopicSearchBean> {

    private final TopicApi api = ServiceCreator.create(TopicApi.class);

    /**
     * Empty by default and sent unchanged with every page request, so set it before the list is
     * loaded or refreshed.
     */
    public String keyword = "";

    public Single<List<TopicSearchBean>> getHotTopics() {
        // Kept apart from the paged list; RxHelper.singleMainResult takes the list out of its
        // ServiceResult.
        return api.getHotTopics().compose(RxHelper.singleMainResult());
    }

    /**
     * Fails with the server's message, e.g. when the topic already exists.
     */
    public Single<String> createTopic(String text, String desc) {
        // Sends the current uid and ticket from AuthModel and yields the String data of the
        // response.
        return api.createTopic(AuthModel.get().getCurrentUid(), text, desc, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(true));
    }

    @Override
    public Single<ServiceResult<List<TopicSearchBean>>> getSingle() {
        // The search sends only the keyword and paging values, with no uid or ticket; page and
        // pageSize come from BaseListViewModel.
        return api.searchTopics(keyword, page, pageSize);
    }

    interface TopicApi {
        @GET("topic/hot")
        Single<ServiceResult<List<TopicSearchBean>>> getHotTopics();

        @GET("topic/search")
        Single<ServiceResult<List<TopicSearchBean>>> searchTopics(@Query("keyword") String keyword, @Query("page") int page,
                                                                  @Query("pageSize") int pageSize);

        /**
         * Form-encoded, so the uid, text, desc and ticket go in the request body rather than the
         * query.
         */
        @FormUrlEncoded
        @POST("topic/create")
        Single<ServiceResult<String>> createTopic(@Field("uid") long uid, @Field("text") String text,
                                                  @Field("desc") String desc, @Field("ticket") String ticket);
    }
}
