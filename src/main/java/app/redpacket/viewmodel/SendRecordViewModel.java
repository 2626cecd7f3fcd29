/*
 * Supplies paged records of red packets the user has sent to a list base class. getSingle requests
 * one page with the current uid, ticket and the inherited page and pageSize. It turns a non-200 or
 * data-less reply into an error, posts the full summary on RxBus, and returns just the record list
 * wrapped in a new 200 result.
 */
package app.redpacket.viewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.redPacket.bean.RedSendInfo;
import com.dratavan.xchat_android_core.redPacket.bean.SendRecordListBean;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;
import com.dratavan.xchat_android_library.rxbus.RxBus;

import app.redpacket.info.RedSendWrapper;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 功能：发出的红包 ViewModel
 */
public class SendRecordViewModel extends BaseListViewModel<SendRecordListBean> {

    private SendRecordApi api = ServiceCreator.create(SendRecordApi.class);

    interface SendRecordApi {
        @POST("redpacket/record/send")
        Single<ServiceResult<RedSendInfo>> fetchSendRecords(@Query("uid") String uid,
                                                       @Query("ticket") String ticket,
                                                       @Query("pageNum") int page,
                                                       @Query("pageSize") int pageSize);
    }

    @Override
    public Single<ServiceResult<List<SendRecordListBean>>> getSingle() {
        return api.fetchSendRecords(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(), page, pageSize)
                .flatMap(result -> {
                    // Erroring out here keeps a failed page from posting a summary on RxBus.
                    if (result.getCode() != 200 || result.getData() == null) {
                        return Single.<ServiceResult<List<SendRecordListBean>>>error(
                                new Exception("send record request failed, code: " + result.getCode()));
                    }
                    // Posted once per successful page load, not just the first.
                    RxBus.get().post(new RedSendWrapper(result.getData())); //通过RxBus发出发出红包的汇总信息
                    List<SendRecordListBean> mList = new ArrayList<>();
                    mList.addAll(result.getData().getSendRecordList());
                    // Builds a new 200 result holding only the list; summary fields reach
                    // listeners only through the RxBus post.
                    ServiceResult<List<SendRecordListBean>> listResult = new ServiceResult<>();
                    listResult.setCode(200);
                    listResult.setData(mList);
                    return Single.just(listResult);
                });
    }
}
