/*
 * Talks to the comment endpoints for one moment or comment thread. It pages the comments or
 * replies under parentId, posts comments, counts them, fetches a single moment, and sends plain or
 * crazy likes for comments and moments. It also deletes moments and changes their privacy. Call
 * the setters before getSingle or loadComments, since both read parentId, rootFlag, sortType and
 * sortOrder, and loadComments also reads commentPage. Every request sends the current uid as a
 * string, and most also send the login ticket.
 */
package app.circle.moments;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.circle.bean.CommentsBean;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;
import com.mellador.siyu.circle.bean.CommentResponseBean;
import com.mellador.siyu.circle.bean.ThumbsupReponseBean;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CommentViewModel extends BaseListViewModel<CommentsBean> {

    private CommentApi commentApi = ServiceCreator.create(CommentApi.class);
    /**
     * parentId is sent as the id query and rootFlag as isRoot; rootFlag 1 selects the full
     * pageSize, and any other value selects a page of 3.
     */
    private String parentId;
    private int rootFlag;
    private int sortType;
    private int sortOrder;
    /**
     * Page number for loadComments only; getSingle uses the inherited page instead, so the two
     * paths page independently.
     */
    private int commentPage;

    public void setCommentPage(int commentPage) {
        this.commentPage = commentPage;
    }

    public void setRootFlag(int rootFlag) {
        this.rootFlag = rootFlag;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * 查询评论或者回复列表
     */
    @Override
    public Single<ServiceResult<List<CommentsBean>>> getSingle() {
        // Returns the raw ServiceResult without handleBeanData or handleSchedulers; with rootFlag
        // 0 each request asks for 3 items, and with rootFlag 1 for pageSize.
        return commentApi.getComments(parentId, rootFlag,
                String.valueOf(AuthModel.get().getCurrentUid()), page, rootFlag ==1 ? pageSize : 3,
                sortType, sortOrder, AuthModel.get().getTicket());
    }

    public Single<ServiceResult<CommentResponseBean>> postComment(String commentText, String momentId, String targetUid, String atUsers,
                                                                 String belongTo, int isRoot) {
        // The attachments field is always sent empty; isRoot goes out as the isRoot form value and
        // belongTo is sent as given.
        return commentApi.postComment(String.valueOf(AuthModel.get().getCurrentUid()), commentText, momentId, "", targetUid,
                atUsers, belongTo, isRoot, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResultFullData(true));
    }

    public Single<String> loadCommentCount(String commentId) {
        // commentId is sent as the id parameter of the moment comment count endpoint.
        return commentApi.getCommentCount(commentId, String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    public Single<String> deleteMoment(String momentId) {
        // deleteMoment and setPrivacy are bound to the lifecycle and pass true to
        // singleMainResult, unlike the comment and like calls in this class.
        return commentApi.deleteMoment(String.valueOf(AuthModel.get().getCurrentUid()), momentId)
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult(true));
    }

    public Single<String> setPrivacy(String momentId, int privacy) {
        return commentApi.setPrivacy(String.valueOf(AuthModel.get().getCurrentUid()), momentId, privacy, AuthModel.get().getTicket())
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult(true));
    }

    public Single<MeCircleBean> loadMoment(String momentId) {
        // handleBeanData turns the ServiceResult into the MeCircleBean itself, as the return type
        // shows; this call is not bound to the lifecycle.
        return commentApi.getMomentById(String.valueOf(AuthModel.get().getCurrentUid()), momentId, AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * sortType is sent as the sortType query, while sortOrder goes out as sort.
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public Single<List<CommentsBean>> loadComments() {
        // Same query as getSingle but with commentPage, and it yields the bare list.
        return commentApi.getComments(parentId, rootFlag,
                String.valueOf(AuthModel.get().getCurrentUid()), commentPage, rootFlag ==1 ? pageSize : 3,
                sortType, sortOrder, AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<ThumbsupReponseBean>> crazyLikeComment(CommentsBean bean) {
        // The comment author, from bean.getMe(), is sent as targetUid together with the current
        // user's ticket.
        return commentApi.thumbsUpCommentCrazy(String.valueOf(AuthModel.get().getCurrentUid()), bean.getId(),
                String.valueOf(bean.getMe().getUid()), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResultFullData(false));
    }

    /**
     * 赞 评论、回复
     */
    public Single<ServiceResult<ThumbsupReponseBean>> likeComment(CommentsBean bean, int flag) {
        // Differs from the crazy variant by sending a flag and no ticket.
        return commentApi.thumbsUpComment(flag, String.valueOf(AuthModel.get().getCurrentUid()), bean.getId(),
                String.valueOf(bean.getMe().getUid()))
                .compose(RxHelper.singleMainResultFullData(false));
    }

    public Single<ServiceResult<ThumbsupReponseBean>> crazyLikeMoment(MeCircleBean bean) {
        // Same shape as crazyLikeComment, but it targets the moment and the moment's author.
        return commentApi.thumbsUpMomentCrazy(String.valueOf(AuthModel.get().getCurrentUid()), bean.getId(),
                String.valueOf(bean.getMe().getUid()), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResultFullData(false));
    }

    /**
     * Each method's endpoint path and parameter names come from its annotation strings;
     * deleteMoment and setPrivacy use the same paths as in MeCircleViewModel but send uid as a
     * string.
     */
    interface CommentApi {
        @GET("comment/list")
        Single<ServiceResult<List<CommentsBean>>> getComments(@Query("id") String id, @Query("isRoot") int isRoot, @Query("uid") String uid,
                                                         @Query("pageNum") int page, @Query("pageSize") int pageSize, @Query("sortType") int sortType, @Query("sort") int sort,
                                                         @Query("ticket") String ticket);

        @FormUrlEncoded
        @POST("comment/thumbsup")
        Single<ServiceResult<ThumbsupReponseBean>> thumbsUpComment(@Field("flag") int flag, @Field("uid") String uid,
                                                              @Field("parent") String parent, @Field("targetUid") String targetUid);

        @FormUrlEncoded
        @POST("moments/comment")
        Single<ServiceResult<CommentResponseBean>> postComment(@Field("uid") String uid, @Field("text") String commentText, @Field("id") String momentId,
                                                          @Field("attachments") String attachments, @Field("targetUid") String targetUid, @Field("atUsers") String atUsers,
                                                          @Field("belongTo") String belongTo, @Field("isRoot") int type, @Field("ticket") String ticket);

        @GET("moments/list/id")
        Single<ServiceResult<MeCircleBean>> getMomentById(@Query("uid") String uid, @Query("id") String id, @Query("ticket") String ticket);

        @GET("moments/comment/count")
        Single<ServiceResult<String>> getCommentCount(@Query("id") String momentId, @Query("uid") String uid, @Query("ticket") String ticket);

        @FormUrlEncoded
        @POST("moments/del")
        Single<ServiceResult<String>> deleteMoment(@Field("uid") String uid, @Field("id") String momentId);

        @FormUrlEncoded
        @POST("moments/privacy")
        Single<ServiceResult<String>> setPrivacy(@Field("uid") String uid, @Field("id") String momentId, @Field("privacy") int privacy,
                                            @Field("ticket") String ticket);

        /**
         * 评论疯狂点赞
         */
        @FormUrlEncoded
        @POST("comment/crazy/thumbsup")
        Single<ServiceResult<ThumbsupReponseBean>> thumbsUpCommentCrazy(@Field("uid") String uid, @Field("parent") String parent, @Field("targetUid") String targetUid,
                                                                   @Field("ticket") String ticket);

        /**
         * 动态疯狂点赞
         */
        @FormUrlEncoded
        @POST("moments/crazy/thumbsup")
        Single<ServiceResult<ThumbsupReponseBean>> thumbsUpMomentCrazy(@Field("uid") String uid, @Field("parent") String parent, @Field("targetUid") String targetUid,
                                                                  @Field("ticket") String ticket);
    }

}
