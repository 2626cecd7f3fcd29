/*
 * Loads a paged list of moments and keeps the order countdowns on them ticking. getSingle requests
 * one page for the current user, filtered by the public tagType, targetUid and topicText fields.
 * It unwraps the list from MeCircleOutBean and schedules startCountdown a second later. The
 * countdown then writes a mm:ss string into each bean whose order end time is still ahead, and
 * notifies refreshConsumer every second. Like, delete and privacy calls and the hot topic list all
 * go through the same MomentApi.
 */
package app.circle.moments;

import android.os.CountDownTimer;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.circle.bean.MeCircleOutBean;
import com.dratavan.xchat_android_core.circle.bean.TopicSearchBean;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;
import com.mellador.siyu.circle.bean.ThumbsupReponseBean;

import app.media.TimeFormatter;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class MeCircleViewModel extends BaseListViewModel<MeCircleBean> {

    private MomentApi momentApi = ServiceCreator.create(MomentApi.class);
    private CountDownTimer countdownTimer;
    /**
     * Called on each tick while any countdown runs, so set it with setRefreshConsumer before the
     * countdown starts.
     */
    private Consumer<String> refreshConsumer;

    public long targetUid;
    public Boolean topicFilter;
    public String topicText;
    public int tagType;

    private void startCountdown() {
        // The null check keeps at most one timer alive; the field is cleared when a timer cancels
        // itself or finishes, so a later call can start a fresh one.
        if (countdownTimer == null) {
            countdownTimer = new CountDownTimer(5 * 60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // data is the inherited list of loaded beans; only beans whose order end time
                    // lies in the future get a new cut time, and the others keep their last value.
                    int size = data.size();
                    boolean ifStart = false;
                    for (int i = 0; i < size; i++) {
                        MeCircleBean bean = data.get(i);
                        if (bean.getOrderEndTime() > System.currentTimeMillis()) {
                            ifStart = true;
                            // Formats the remaining time as mm:ss, minutes within the hour; with
                            // 90000 ms left, this gives 01:30.
                            long countDownTime = bean.getOrderEndTime() - System.currentTimeMillis();
                            String endTime = TimeFormatter.getInstance().formatMinuteSecond(countDownTime % (60 * 60 * 1000));
                            bean.setCutTime(endTime);
                        }
                    }
                    // If any bean is still counting, refreshConsumer is notified; otherwise the
                    // timer cancels itself and clears the field instead of running out its 5
                    // minutes.
                    if (ifStart) {
                        Single.just("").subscribe(refreshConsumer);
                    } else {
                        // 倒计时全结束了
                        countdownTimer.cancel();
                        countdownTimer = null;
                    }
                }

                @Override
                public void onFinish() {
                    // Cleared first so the startCountdown call below is not blocked by the null
                    // check; this chains 5-minute timers for as long as any order is still
                    // running.
                    countdownTimer = null;
                    // 判断是否全部过期
                    int size = data.size();
                    boolean ifStart = false;
                    for (int i = 0; i < size; i++) {
                        if (data.get(i).getOrderEndTime() > System.currentTimeMillis()) {
                            ifStart = true;
                            break;
                        }
                    }
                    if (ifStart) {
                        startCountdown();
                    }
                }
            };
            countdownTimer.start();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    public Single<List<TopicSearchBean>> loadTopics() {
        return momentApi.getHotTopics()
                .compose(RxHelper.handleBeanData())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ServiceResult<List<MeCircleBean>>> getSingle() {
        // The current uid is sent as a string; page and pageSize come from the inherited list
        // state.
        return momentApi.getMoments(AuthModel.get().getCurrentUid()+"", page, pageSize,
                AuthModel.get().getTicket(), tagType, targetUid, topicText)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose((SingleTransformer) upstream -> upstream.flatMap(new Function<ServiceResult, SingleSource>() {
                    @Override
                    public SingleSource apply(ServiceResult result) throws Exception {
                        // A successful response is rewrapped with the same code, message and
                        // timestamp, but with the list from MeCircleOutBean as its data; any other
                        // response becomes the throwable built by RxHelper.createThrowable.
                        if (result.isSuccess()) {
                            ServiceResult<List<MeCircleBean>> serviceResult = new ServiceResult<>();
                            serviceResult.setCode(result.getCode());
                            serviceResult.setMessage(result.getMessage());
                            serviceResult.setTimestamp(result.getTimestamp());
                            serviceResult.setData(((MeCircleOutBean)result.getData()).getList());
                            return Single.just(serviceResult);
                        }
                        return Single.error(RxHelper.createThrowable(result));
                    }
                }))
                // 倒计时订单
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The action waits 1000 ms and then calls startCountdown, which does
                        // nothing if a timer is already running.
                        Single.just("").delay(1000l, TimeUnit.MILLISECONDS)
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        // 倒计时
                                        startCountdown();
                                    }
                                });
                    }
                });
    }

    public Single<ServiceResult<ThumbsupReponseBean>> likeMoment(MeCircleBean bean, int flag) {
        // The author of the moment, from bean.getMe(), is sent as targetUid; flag is passed
        // through unchanged.
        return momentApi.thumbsUpMoment(flag, AuthModel.get().getCurrentUid(), bean.getId(), bean.getMe().getUid())
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResultFullData(false));
    }

    public void setRefreshConsumer(Consumer<String> refreshConsumer) {
        this.refreshConsumer = refreshConsumer;
    }

    public Single<String> deleteMoment(String momentId) {
        return momentApi.deleteMoment(AuthModel.get().getCurrentUid(), momentId)
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult(true));
    }

    public Single<String> setPrivacy(String momentId, int privacy) {
        return momentApi.setPrivacy(AuthModel.get().getCurrentUid(), momentId, privacy, AuthModel.get().getTicket())
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * Endpoint paths and parameter names are given by the annotation strings; uid is sent as a
     * string in getMoments and as a long in the other calls.
     */
    interface MomentApi {
        @GET("moments/list")
        Single<ServiceResult<MeCircleOutBean>> getMoments(@Query("uid") String uid, @Query("pageNum") int page, @Query("pageSize") int pageSize,
                                                     @Query("ticket") String ticket, @Query("tagType") int tagType, @Query("targetUid") long targetUid, @Query("topicText") String topicText);

        @FormUrlEncoded
        @POST("moments/thumbsup")
        Single<ServiceResult<ThumbsupReponseBean>> thumbsUpMoment(@Field("flag") int flag, @Field("uid") long uid, @Field("parent") String parent,
                                                             @Field("targetUid") long targetUid);

        @FormUrlEncoded
        @POST("moments/del")
        Single<ServiceResult<String>> deleteMoment(@Field("uid") long uid, @Field("id") String momentId);

        @FormUrlEncoded
        @POST("moments/privacy")
        Single<ServiceResult<String>> setPrivacy(@Field("uid") long uid, @Field("id") String momentId, @Field("privacy") int privacy,
                                            @Field("ticket") String ticket);

        @GET("topic/hot")
        Single<ServiceResult<List<TopicSearchBean>>> getHotTopics();
    }
}
