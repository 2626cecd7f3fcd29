/*
 * Shared state of the moment being written, kept in one instance so that leaving and reopening
 * the publish screen keeps the draft until clearInstance. It holds the text, the local image
 * paths (attachments, ending with the add placeholder), a video and its cover, a voice clip, the
 * topic (textPrefix), who may see it (privacy) and the order-taking extras edited on the order
 * screen. publishMoment uploads the local files through FileModel and posts the moment.
 */
package app.circle.moments;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.circle.bean.OrderTagBean;
import com.dratavan.xchat_android_core.file.FileModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public class CirclePublishViewModel extends BaseViewModel {

    private static volatile CirclePublishViewModel instance;

    private final PublishApi api = ServiceCreator.create(PublishApi.class);
    private Disposable tagsRequest;

    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<String> orderTag = new ObservableField<>("");
    public ObservableField<String> locationName = new ObservableField<>("");
    public ObservableField<String> orderRangeStart = new ObservableField<>("");
    public ObservableField<String> orderRangeEnd = new ObservableField<>("");
    public ObservableField<String> durationMinutes = new ObservableField<>("");

    /** "file_type_image" or "file_type_video". */
    public String fileType = "file_type_image";
    public ArrayList<String> attachments = new ArrayList<>();
    /** One decoded name per attachment, in the same order. */
    public List<String> fileNames = new ArrayList<>();
    public String video = "";
    public String videoCover = "";
    public String locationSuffix = "";
    /** The topic put before the text. */
    public String textPrefix = "";
    public String sound = "";
    public int soundDuration;
    /** 3 public, as the who-can-see dialog lists first; 0 the poster only. */
    public int privacy = 3;

    public static CirclePublishViewModel getInstance() {
        if (instance == null) {
            synchronized (CirclePublishViewModel.class) {
                if (instance == null) {
                    instance = new CirclePublishViewModel();
                }
            }
        }
        return instance;
    }

    /**
     * Drops the kept draft; the next getInstance starts an empty one.
     */
    public void clearInstance() {
        dispose();
        synchronized (CirclePublishViewModel.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    /**
     * Copies a published moment, or a kept draft (no id), in for editing; a video moment keeps its
     * video and cover, an image moment its urls followed by the add placeholder.
     */
    public void loadFromCircle(MeCircleBean circle) {
        text.set(circle.getText());
        privacy = circle.getId() == null ? circle.getStatus() : circle.getPrivacy();   // a draft carries it as its status
        sound = circle.getSound() == null ? "" : circle.getSound();
        soundDuration = circle.getSoundDuration();
        orderTag.set(circle.getOrderTag());
        attachments = new ArrayList<>();
        if (!TextUtils.isEmpty(circle.getVideo())) {
            fileType = "file_type_video";
            video = circle.getVideo();
            videoCover = circle.getVideoCover() == null ? "" : circle.getVideoCover();
        } else {
            fileType = "file_type_image";
            video = "";
            videoCover = "";
            if (circle.getAttachmentsUrl() != null && !circle.getAttachmentsUrl().isEmpty()) {
                for (String url : circle.getAttachmentsUrl()) {
                    if (!TextUtils.isEmpty(url)) attachments.add(url);
                }
                attachments.add("");
            }
        }
    }

    /**
     * Empties the order-taking extras.
     */
    public void clearExtras() {
        orderTag.set("");
        locationName.set("");
        orderRangeStart.set("");
        orderRangeEnd.set("");
        durationMinutes.set("");
    }

    public Single<List<OrderTagBean>> getOrderTags() {
        return api.getOrderTags()
                .compose(RxHelper.singleMainResult())
                .doOnSubscribe(d -> tagsRequest = d);
    }

    /**
     * Stops a tag request still under way.
     */
    public void dispose() {
        if (tagsRequest != null && !tagsRequest.isDisposed()) {
            tagsRequest.dispose();
        }
        tagsRequest = null;
    }

    /**
     * Uploads each local file of mediaPaths (for a video moment the cover, then the video) and
     * posts the moment with the resulting addresses; soundUrl is an already uploaded clip or "".
     */
    public Single<String> publishMoment(List<String> mediaPaths, String soundUrl) {
        return Observable.fromIterable(new ArrayList<>(mediaPaths))
                .concatMapSingle(path -> path.startsWith("http") ? Single.just(path) : FileModel.get().uploadFile(path))
                .toList()
                .flatMap(urls -> {
                    boolean isVideo = "file_type_video".equals(fileType);
                    String cover = isVideo && urls.size() > 0 ? urls.get(0) : "";
                    String videoUrl = isVideo && urls.size() > 1 ? urls.get(1) : "";
                    String images = isVideo ? "" : TextUtils.join(",", urls);
                    boolean hasSound = !TextUtils.isEmpty(soundUrl);
                    return api.publish(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                            text.get() == null ? "" : text.get(), images, videoUrl, cover,
                            hasSound ? soundUrl : "", hasSound ? soundDuration : 0, privacy,
                            textPrefix == null ? "" : textPrefix, orderTag.get() == null ? "" : orderTag.get());
                })
                .compose(RxHelper.singleMainResult(true));
    }

    interface PublishApi {
        @FormUrlEncoded
        @POST("moments/publish")
        Single<ServiceResult<String>> publish(@Field("uid") long uid, @Field("ticket") String ticket,
                                              @Field("text") String text, @Field("attachments") String attachments,
                                              @Field("video") String video, @Field("videoCover") String videoCover,
                                              @Field("sound") String sound, @Field("soundDuration") int soundDuration,
                                              @Field("privacy") int privacy, @Field("topicText") String topicText,
                                              @Field("orderTag") String orderTag);

        @GET("moments/orderTags")
        Single<ServiceResult<List<OrderTagBean>>> getOrderTags();
    }
}
