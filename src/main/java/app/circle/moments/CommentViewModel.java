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
import com.dratavan.xchat_android_library.net.client.ServiceCreator;
import com.mellador.siyu.circle.bean.CommentResponseBean;
import com.mellador.siyu.circle.bean.ThumbsupReponseBean;

import io.reactivex.u;

import java.util.List;

import retrofit2.q.b;
import retrofit2.q.d_2;
import retrofit2.q.e_2;
import retrofit2.q.l;
import retrofit2.q.q;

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
    public u<ServiceResult<List<CommentsBean>>> getSingle() {
        // Returns the raw ServiceResult without handleBeanData or handleSchedulers; with rootFlag
        // 0 each request asks for 3 items, and with rootFlag 1 for pageSize.
        return commentApi.getComments(parentId, rootFlag,
                String.valueOf(AuthModel.get().getCurrentUid()), page, rootFlag ==1 ? pageSize : 3,
                sortType, sortOrder, AuthModel.get().getTicket());
    }

    public u<ServiceResult<CommentResponseBean>> postComment(String commentText, String momentId, String targetUid, String atUsers,
                                                                 String belongTo, int isRoot) {
        // The attachments field is always sent empty; isRoot goes out as the isRoot form value and
        // belongTo is sent as given.
        return commentApi.postComment(String.valueOf(AuthModel.get().getCurrentUid()), commentText, momentId, "", targetUid,
                atUsers, belongTo, isRoot, AuthModel.get().getTicket())
                .a(RxHelper.singleMainResultFullData(true));
    }

    public u<String> loadCommentCount(String commentId) {
        // commentId is sent as the id parameter of the moment comment count endpoint.
        return commentApi.getCommentCount(commentId, String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket())
                .a(RxHelper.singleMainResult());
    }

    public u<String> deleteMoment(String momentId) {
        // deleteMoment and setPrivacy are bound to the lifecycle and pass true to
        // singleMainResult, unlike the comment and like calls in this class.
        return commentApi.deleteMoment(String.valueOf(AuthModel.get().getCurrentUid()), momentId)
                .a(bindToLifecycle())
                .a(RxHelper.singleMainResult(true));
    }

    public u<String> setPrivacy(String momentId, int privacy) {
        return commentApi.setPrivacy(String.valueOf(AuthModel.get().getCurrentUid()), momentId, privacy, AuthModel.get().getTicket())
                .a(bindToLifecycle())
                .a(RxHelper.singleMainResult(true));
    }

    public u<MeCircleBean> getMomentById(String momentId) {
        // handleBeanData turns the ServiceResult into the MeCircleBean itself, as the return type
        // shows; this call is not bound to the lifecycle.
        return commentApi.getMomentById(String.valueOf(AuthModel.get().getCurrentUid()), momentId, AuthModel.get().getTicket())
                .a(RxHelper.handleBeanData())
                .a(RxHelper.handleSchedulers());
    }

    /**
     * sortType is sent as the sortType query, while sortOrder goes out as sort.
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public u<List<CommentsBean>> loadComments() {
        // Same query as getSingle but with commentPage, and it yields the bare list.
        return commentApi.getComments(parentId, rootFlag,
                String.valueOf(AuthModel.get().getCurrentUid()), commentPage, rootFlag ==1 ? pageSize : 3,
                sortType, sortOrder, AuthModel.get().getTicket())
                .a(RxHelper.handleBeanData())
                .a(RxHelper.handleSchedulers());
    }

    public u<ServiceResult<ThumbsupReponseBean>> crazyLikeComment(CommentsBean bean) {
        // The comment author, from bean.getMe(), is sent as targetUid together with the current
        // user's ticket.
        return commentApi.thumbsUpCommentCrazy(String.valueOf(AuthModel.get().getCurrentUid()), bean.getId(),
                String.valueOf(bean.getMe().getUid()), AuthModel.get().getTicket())
                .a(RxHelper.singleMainResultFullData(false));
    }

    /**
     * 赞 评论、回复
     */
    public u<ServiceResult<ThumbsupReponseBean>> likeComment(CommentsBean bean, int flag) {
        // Differs from the crazy variant by sending a flag and no ticket.
        return commentApi.thumbsUpComment(flag, String.valueOf(AuthModel.get().getCurrentUid()), bean.getId(),
                String.valueOf(bean.getMe().getUid()))
                .a(RxHelper.singleMainResultFullData(false));
    }

    public u<ServiceResult<ThumbsupReponseBean>> crazyLikeMoment(MeCircleBean bean) {
        // Same shape as crazyLikeComment, but it targets the moment and the moment's author.
        return commentApi.thumbsUpMomentCrazy(String.valueOf(AuthModel.get().getCurrentUid()), bean.getId(),
                String.valueOf(bean.getMe().getUid()), AuthModel.get().getTicket())
                .a(RxHelper.singleMainResultFullData(false));
    }

    /**
     * Each method's endpoint path and parameter names come from its annotation strings;
     * deleteMoment and setPrivacy use the same paths as in MeCircleViewModel but send uid as a
     * string.
     */
    interface CommentApi {
        @e_2("comment/list")
        u<ServiceResult<List<CommentsBean>>> getComments(@q("id") String id, @q("isRoot") int isRoot, @q("uid") String uid,
                                                         @q("pageNum") int page, @q("pageSize") int pageSize, @q("sortType") int sortType, @q("sort") int sort,
                                                         @q("ticket") String ticket);

        @d_2
        @l("comment/thumbsup")
        u<ServiceResult<ThumbsupReponseBean>> thumbsUpComment(@b("flag") int flag, @b("uid") String uid,
                                                              @b("parent") String parent, @b("targetUid") String targetUid);

        @d_2
        @l("moments/comment")
        u<ServiceResult<CommentResponseBean>> postComment(@b("uid") String uid, @b("text") String commentText, @b("id") String momentId,
                                                          @b("attachments") String attachments, @b("targetUid") String targetUid, @b("atUsers") String atUsers,
                                                          @b("belongTo") String belongTo, @b("isRoot") int type, @b("ticket") String ticket);

        @e_2("moments/list/id")
        u<ServiceResult<MeCircleBean>> getMomentById(@q("uid") String uid, @q("id") String id, @q("ticket") String ticket);

        @e_2("moments/comment/count")
        u<ServiceResult<String>> getCommentCount(@q("id") String momentId, @q("uid") String uid, @q("ticket") String ticket);

        @d_2
        @l("moments/del")
        u<ServiceResult<String>> deleteMoment(@b("uid") String uid, @b("id") String momentId);

        @d_2
        @l("moments/privacy")
        u<ServiceResult<String>> setPrivacy(@b("uid") String uid, @b("id") String momentId, @b("privacy") int privacy,
                                            @b("ticket") String ticket);

        /**
         * 评论疯狂点赞
         */
        @d_2
        @l("comment/crazy/thumbsup")
        u<ServiceResult<ThumbsupReponseBean>> thumbsUpCommentCrazy(@b("uid") String uid, @b("parent") String parent, @b("targetUid") String targetUid,
                                                                   @b("ticket") String ticket);

        /**
         * 动态疯狂点赞
         */
        @d_2
        @l("moments/crazy/thumbsup")
        u<ServiceResult<ThumbsupReponseBean>> thumbsUpMomentCrazy(@b("uid") String uid, @b("parent") String parent, @b("targetUid") String targetUid,
                                                                  @b("ticket") String ticket);
    }

}
