/*
 * Loads, page by page, what others did to the user's moments: likes when recordType is 0,
 * comments and mentions when it is 1.
 */
package app.circle.moments;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.circle.bean.RecordBean;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class MomentRecordViewModel extends BaseListViewModel<RecordBean> {

    private final RecordApi api = ServiceCreator.create(RecordApi.class);

    /**
     * Read each time getSingle builds a request, so a change applies from the next page requested.
     */
    public int recordType;

    @Override
    public Single<ServiceResult<List<RecordBean>>> getSingle() {
        // The uid goes out as a string, and the ticket is read at call time. The result keeps its
        // ServiceResult wrapper, unlike the RxHelper-composed calls elsewhere.
        return api.getRecords(String.valueOf(AuthModel.get().getCurrentUid()), recordType, page, pageSize,
                AuthModel.get().getTicket());
    }

    interface RecordApi {
        /**
         * Query parameters: uid, type, page, pageSize and ticket.
         */
        @GET("momentRec/getRecord")
        Single<ServiceResult<List<RecordBean>>> getRecords(@Query("uid") String uid, @Query("type") int type,
                                                           @Query("page") int page, @Query("pageSize") int pageSize,
                                                           @Query("ticket") String ticket);
    }
}
