/*
 * A bottom sheet that lists a circle's comments. init() builds the view model, the list and the
 * empty view, then loads the first page and the total count. Tapping the top bar or a comment runs
 * an account check, and its callback opens CircleReplyInputDialog. That dialog calls back
 * onUserInfoSelected, which posts through the view model and announces success over EventBus. This
 * dialog subscribes to those same events: it reloads the list for a new top-level comment, or
 * appends a nested reply locally into its parent. Comment loading, child paging and likes share
 * one view model, so each request first overwrites its parent id, root flag and sort fields.
 */
package app.circle.comment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.drarotra.dkplayer.adapter.TkCircleCommentsAdapter;
import com.dratavan.cutesound.base.BaseBindingBtsDialog;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.databinding.ListPageBinding;
import com.dratavan.cutesound.ui.widget.NoDataView;
import com.dratavan.cutesound.utils.CurrentUserHelper;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.circle.bean.CommentsBean;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.PreventDoubleClickUtil;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.widget.LoadMoreFooter;

import app.callback.UserInfoCallback;
import app.circle.event.ChildCommentEvent;
import app.circle.event.CommentSentEvent;
import app.circle.moments.CommentViewModel;
import app.media.AccountCheckHelper;
import chat.render.CountFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.tiktok_dialog_chat_more)
public class CircleCommentDialog extends BaseBindingBtsDialog<ListPageBinding> implements UserInfoCallback {

    /**
     * init() dismisses the dialog when this is null, before it registers for events or builds the
     * list, so the later handlers read it without a check.
     */
    final MeCircleBean circle;// 当前查看的圈子对象
    private final Context context;
    private CommentViewModel presenter;// ViewModel负责处理评论相关的业务逻辑
    private TkCircleCommentsAdapter commentAdapter; // 评论列表适配器
    private NoDataView noDataView;// 无数据视图
    /**
     * loadComments passes these three values as root flag, sort type and sort order. The init
     * defaults are 1, 1, -1, and onCommentSendEvent changes them to 1, 1, 1.
     */
    private int rootFlag = 1;
    private int sortType = 1;
    private int sortOrder = -1;// 排序方式

    public CircleCommentDialog(Context ctx, MeCircleBean circleBean, boolean cancelable) {
        super(ctx);
        context = ctx;
        circle = circleBean;
    }

    // 设置各种点击事件监听器
    private void bindClickListeners() {
        // 点击背景关闭对话框
        mBinding.imageBg.setOnClickListener(v -> dismiss());
        // 点击顶部区域检查账户状态并打开回复输入框
        mBinding.layoutTop.setOnClickListener(view -> {
            if (circle != null) {
                AccountCheckHelper.getInstance().checkAccount(new MuteCheckCallback(CircleCommentDialog.this));
            }
        });
    }

    @Override
    protected void init() {// 初始化对话框资源
        if (circle == null) {   // 如果圈子对象为空，关闭对话框
            dismiss();
            return;
        }
        presenter = new CommentViewModel();// 初始化ViewModel
        // Registering makes the two @Subscribe handlers receive posts, including the events this
        // dialog posts itself from onUserInfoSelected, until the dialog leaves the window.
        EventBus.getDefault().register(this); // 注册事件总线
        mBinding.setVariable(BR.viewModel, presenter); // 设置数据绑定变量

        bindClickListeners();// 绑定点击事件

        setupEmptyView();// 设置空视图

        setupCommentList();// 设置评论列表

        loadComments(circle.getId(), rootFlag, sortType, sortOrder);

        loadCommentCount(circle.getId());// 加载评论总数
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A dismissed dialog stops receiving the comment events it registered for in init.
        EventBus.getDefault().unregister(this);
    }

    // 监听子评论发送事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildCommentSendEvent(ChildCommentEvent event) {
        UserInfo userInfo = event.getUser();
        int position = event.getPosition();
        String content = event.getText();
        String commentId = event.getCommentId();
        int type = event.getTargetType();

        // The reply is built locally instead of being refetched. Its author is the cached current
        // user, and it gets a target only when the event's type is 2.
        List<CommentsBean> commentsBeans = new ArrayList<>();
        CommentsBean commentsBean = new CommentsBean();
        commentsBean.setText(content);
        commentsBean.setMe(UserModel.get().getCacheUserInfoByUid(AuthModel.get().getCurrentUid()));
        // 如果是回复某人，设置目标用户
        if (type == 2) {
            commentsBean.setTarget(userInfo);
        }
        commentsBeans.add(commentsBean);

        // position was captured when the reply dialog opened, so it must still point at the same
        // parent row.
        CommentsBean parentComment = commentAdapter.getItem(position);
        List<CommentsBean> childrenVo = parentComment.getChildrenVo();
        childrenVo.addAll(commentsBeans);// 将新回复添加到子评论列表
        // The new reply's id is recorded in childIdList. The child-paging handler later removes any
        // fetched entries whose id appears in this list.
        List<String> childIdList = parentComment.getChildIdList();
        if (childIdList == null) {
            childIdList = new ArrayList<>();
            childIdList.add(commentId);
        } else {
            childIdList.add(commentId);
        }
        parentComment.setChildIdList(childIdList);// 更新子评论ID列表

        parentComment.setChildrenVo(childrenVo);
        // Within this code, child load-more state 2 is set only here, after a local insert. Paging
        // sets 1 or 0.
        parentComment.setChildLoadMore(2);// 设置加载更多状态

        commentAdapter.notifyItemChanged(position);// 通知适配器数据变化
    }

    // 监听新评论发送事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSendEvent(final CommentSentEvent event) {
        // A new top-level comment resets the list to the first page with sort order 1 and reloads
        // it through loadComments.
        rootFlag = 1;
        sortType = 1;
        sortOrder = 1;

        loadComments(circle.getId(), rootFlag, sortType, sortOrder);
    }

    // 设置评论列表
    private void setupCommentList() {

        commentAdapter = new TkCircleCommentsAdapter(R.layout.tk_item_circle_comment, BR.commentsInfo);// 初始化适配器
        // The adapter receives the circle author's uid, parsed to a Long, as its current user id.
        commentAdapter.setCurrentUserId(Long.valueOf(circle.getMe().getUid()));
        commentAdapter.setCallback(CircleCommentDialog.this);
        commentAdapter.setLoadMoreView(new LoadMoreFooter());
        commentAdapter.setLabel(circle.getId());
        commentAdapter.setPresenter(presenter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));// 设置布局管理器
        mBinding.recyclerView.setAdapter(commentAdapter);// 设置适配器

        // 设置列表项的点击事件
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final CommentsBean commentsBean = commentAdapter.getItem(position);
            if (commentsBean == null) {
                return;
            }
            int viewId = view.getId();
            if (viewId == R.id.iv_avatar || viewId == R.id.tags_userName) {    //点击评论者头像跳转用户详情页
                UserProfileLauncher.launch(context, commentsBean.getMe().getUid());
            } else if (viewId == R.id.cl_circle_like) {// 点击点赞按钮
                // Rapid repeat taps are ignored, so a second toggle is not sent before the first
                // one has flipped isThumbsup.
                if (PreventDoubleClickUtil.isFastClick()) {
                    return;
                }

                // A nonzero isThumbsup means the comment is already liked, so -1 withdraws the
                // like and 1 adds one.
                boolean giveup = commentsBean.getIsThumbsup() != 0;
                presenter.likeComment(commentsBean, giveup ? -1 : 1)
                        .doOnError(throwable -> ToastUtils.showToast(throwable.getMessage()))
                        .subscribe(data -> {
                            // Local state changes only after the server replies. For example, a
                            // liked comment with 5 likes becomes unliked with 4, and an unliked
                            // one with 5 becomes liked with 6. Code 206 still applies the toggle
                            // but also shows the server's message.
                            commentsBean.setIsThumbsup(commentsBean.getIsThumbsup() == 0 ? 1 : 0);// 切换点赞状态
                            long thumbsup = commentsBean.getThumbsup();
                            commentsBean.setThumbsup(commentsBean.getIsThumbsup() == 0 ? (thumbsup - 1) : (thumbsup + 1));// 更新点赞数
                            commentAdapter.notifyItemChanged(position);
                            if (data.getCode() == 206) {
                                ToastUtils.showToast(data.getMessage());// 显示返回的提示信息
                            }
                        });
            } else if (viewId == R.id.ll_circle_comment_more || viewId == R.id.tv_circle_comment_more) {
                // 设置请求参数以加载子评论
                presenter.setParentId(commentsBean.getId());
                // The shared view model switches to child mode: root flag 0, sort type 2, order 1,
                // and the page one past the last loaded child page.
                presenter.setRootFlag(0);
                presenter.setSortType(2);
                presenter.setSortOrder(1);
                presenter.setCommentPage(commentsBean.getChildPage() + 1);

                presenter.loadComments().subscribe(list -> {
                    // A null or empty result leaves childPage unchanged, so the next tap requests
                    // the same page again.
                    if (list != null && !list.isEmpty()) {
                        List<String> childIdList = commentsBean.getChildIdList();
                        // Every id in childIdList is compared against the fetched list, and
                        // matching entries are removed before the rest are appended.
                        if (childIdList != null) {
                            for (String childId : childIdList) {
                                Iterator<CommentsBean> iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    if (childId.equals(iterator.next().getId())) { // 如果子评论已被加载，移除它
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                        // 更新子评论列表
                        List<CommentsBean> childrenVo = commentsBean.getChildrenVo();
                        childrenVo.addAll(list);
                        commentsBean.setChildrenVo(childrenVo);

                        // 更新加载更多状态
                        if (list.size() < commentsBean.getChildrenCount()) {
                            commentsBean.setChildLoadMore(1);
                        } else {
                            commentsBean.setChildLoadMore(0);
                        }

                        commentsBean.setChildPage(commentsBean.getChildPage() + 1);
                        commentAdapter.notifyItemChanged(position);// 通知适配器数据变化
                    }
                });
            } else if (viewId == R.id.ll_content) {
                // The position is passed through so the later ChildCommentEvent can find the
                // parent row again.
                AccountCheckHelper.getInstance().checkAccount(new ReplyMuteCheckCallback(CircleCommentDialog.this, commentsBean, position));
            }
        });
    }

    // 设置空数据视图
    private void setupEmptyView() {
        // Built once and reused whenever a load fails or returns no data.
        noDataView = new NoDataView(context);
        noDataView.setIcon(R.drawable.content_empty);
        noDataView.setText("暂无人评论", Color.parseColor("#99FFFFFF"));
    }

    // 加载评论总数
    @SuppressLint("CheckResult")
    private void loadCommentCount(String circleId) {
        presenter.loadCommentCount(circleId).subscribe(counts -> {
            // The count arrives as a string. A positive value such as "1234" is formatted by
            // CountFormatter with the suffix appended, while an empty or zero value hides the
            // label.
            if (!TextUtils.isEmpty(counts) && Long.parseLong(counts) > 0) {
                mBinding.textTwo.setVisibility(View.VISIBLE);
                counts = CountFormatter.formatCount(Long.parseLong(counts), 1);
                counts += "条评论";
                mBinding.textTwo.setText(counts);
            } else {
                mBinding.textTwo.setVisibility(View.GONE);
            }
        });
    }

    public void showMessage(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    // 加载评论列表
    @SuppressLint("CheckResult")
    private void loadComments(String circleId, int rootFlag, int sortType, int sortOrder) {
        // This overwrites the shared query fields, which child paging also changes, before calling
        // loadData(false). An error or an empty result shows noDataView.
        presenter.setParentId(circleId);
        presenter.setRootFlag(rootFlag);
        presenter.setSortType(sortType);
        presenter.setSortOrder(sortOrder);
        presenter.loadData(false)
                .doOnError(throwable -> commentAdapter.setEmptyView(noDataView))
                .subscribe(datas -> {
                    if (datas == null || datas.size() == 0) {
                        commentAdapter.setEmptyView(noDataView);// 如果没有数据，显示空视图
                    }
                });
    }

    @Override
    @SuppressLint("CheckResult")
    public void onUserInfoSelected(String contents, String content, String parentId, UserInfo userInfo, int position, int type) {
        // Empty text is rejected here, because the input dialog's submit forwards whatever was
        // typed.
        if (TextUtils.isEmpty(contents)) {
            Toast.makeText(context, "无法回复空内容", Toast.LENGTH_SHORT).show();
            return;
        }

        // A true result from checkLogin ends the method without posting.
        if (CurrentUserHelper.checkLogin(context)) {
            return;
        }

        // A reply is posted under parentId, and a top-level comment under the circle id held in
        // content. The target uid is sent unless type is 0, and the last flag is 1 only for type
        // 1.
        presenter.postComment(contents,
                TextUtils.isEmpty(parentId) ? content : parentId,
                type == 0 ? "" : String.valueOf(userInfo.getUid()),
                null,
                content,
                (type == 1) ? 1 : 0
        ).doOnError(throwable -> ToastUtils.showToast(throwable.getMessage()))
                .subscribe(data -> {
                    // Code 206 is treated as success in both branches and shows the server's
                    // message instead of the fixed text.
                    if (data.isSuccess() || data.getCode() == 206) {
                        // An empty parentId marks a top-level comment: CommentSentEvent reloads
                        // the list and the count is refreshed for the circle id in content.
                        // Otherwise, ChildCommentEvent lets onChildCommentSendEvent insert the
                        // reply at its position.
                        if (TextUtils.isEmpty(parentId)) {
                            if (data.getCode() == 206) {
                                showMessage(data.getMessage());
                            } else {
                                showMessage("评论成功");
                            }
                            CommentSentEvent sentEvent = new CommentSentEvent();
                            sentEvent.withUser(userInfo);
                            EventBus.getDefault().post(sentEvent);// 刷新评论列表
                            loadCommentCount(content); // 刷新评论数量
                        } else {
                            if (data.getCode() == 206) {
                                showMessage(data.getMessage());
                            } else {
                                showMessage("回复成功"); // 显示回复成功
                            }

                            ChildCommentEvent event = new ChildCommentEvent();
                            event.setUser(userInfo);
                            event.setText(contents);
                            event.setPosition(position);
                            event.setCommentId(data.getData().getId());
                            event.setTargetType(type);
                            EventBus.getDefault().post(event);
                        }
                    }
                });
    }

    public void showToast(String content, int duration) {
        // Uses the application context, so showing the toast does not depend on this dialog's
        // context.
        ToastUtils.showToastSafely(BasicConfig.INSTANCE.getAppContext(), content, duration);
    }
}
