/*
 * Supplies paged records of received red packets to a list base class. getSingle requests one page
 * with the current user's uid and ticket plus the inherited page and pageSize. It turns any
 * non-200 or data-less reply into an error, posts the whole summary on RxBus, and rewraps just the
 * record list in a new 200 result for the base list logic.
 */
package app.redpacket.viewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.redPacket.bean.ReceiveRecordListBean;
import com.dratavan.xchat_android_core.redPacket.bean.RedReceiveInfo;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;
import com.dratavan.xchat_android_library.rxbus.RxBus;

import app.redpacket.info.RedReceiveWrapper;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 功能：收到的红包 ViewModel
 */
public class ReceiveRecordViewModel extends BaseListViewModel<ReceiveRecordListBean> {

    private ReceiveRecordApi api = ServiceCreator.create(ReceiveRecordApi.class);

    interface ReceiveRecordApi {
        /**
         * Parameters go as URL query strings even though the request is a POST; uid is sent as a
         * string.
         */
        @POST("redpacket/record/receive")
        Single<ServiceResult<RedReceiveInfo>> fetchReceiveRecords(@Query("uid") String uid,
                                                             @Query("ticket") String ticket,
                                                             @Query("pageNum") int page,
                                                             @Query("pageSize") int pageSize);
    }

    @Override
    public Single<ServiceResult<List<ReceiveRecordListBean>>> getSingle() {
        return api.fetchReceiveRecords(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(), page, pageSize)
                .flatMap(result -> {
                    // A failed page errors out before the RxBus post, so listeners never receive a
                    // summary from a failed request.
                    if (result.getCode() != 200 || result.getData() == null) {
                        return Single.<ServiceResult<List<ReceiveRecordListBean>>>error(
                                new Exception("receive record request failed, code: " + result.getCode()));
                    }
                    // Posted on every successful page load, not just the first, so subscribers get
                    // the summary once per page.
                    RxBus.get().post(new RedReceiveWrapper(result.getData())); //通过RxBus发出收到红包的汇总信息
                    List<ReceiveRecordListBean> mList = new ArrayList<>();
                    mList.addAll(result.getData().getReceiveRecordList());
                    // A fresh result with code 200 carries only the list; the summary fields reach
                    // listeners only through the RxBus post above.
                    ServiceResult<List<ReceiveRecordListBean>> listResult = new ServiceResult<>();
                    listResult.setCode(200);
                    listResult.setData(mList);
                    return Single.just(listResult);
                });
    }
}
