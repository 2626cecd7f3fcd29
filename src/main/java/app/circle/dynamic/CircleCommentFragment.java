/*
 * Shows the paged comment list of one circle post, with replies nested under their parent
 * comments. The circle id arrives through the fragment arguments. initiate builds the empty view
 * and the adapter, then loads the first page through CommentViewModel. The commentType, sortType
 * and sortOrder fields hold the current query, which pull-to-refresh reuses. EventBus events,
 * received from onCreate until onDestroy, change that query or insert a locally built reply under
 * its parent.
 */
package app.circle.dynamic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.databinding.SwipeListBinding3;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.circle.bean.CommentsBean;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.PreventDoubleClickUtil;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.adapter.CircleCommentsAdapter;
import com.mellador.siyu.circle.widget.LoadMoreFooter;

import app.circle.event.ChildCommentEvent;
import app.circle.event.CircleIdEvent;
import app.circle.event.CommentSentEvent;
import app.circle.event.CommentSortEvent;
import chat.input.InputPanel;
import app.circle.moments.CommentViewModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.fragment_circle_comment)
public class CircleCommentFragment extends BaseVmFragment<SwipeListBinding3, CommentViewModel> {

	private CircleCommentsAdapter adapter;
	private String circleId;
	/**
	 * Passed as the view model's root flag. Top-level loads use 1, while child-comment loads in
	 * the click handler use 0.
	 */
	private int commentType = 1;
	private int sortType = 1;
	private View emptyView;
	private int sortOrder = 1;
	/**
	 * Must be set before initiate for the adapter to receive it, because initAdapter only attaches
	 * a non-null listener. The reply click reads this field directly.
	 */
	private InputPanel listener;

	/**
	 * Only inflates and keeps the view. loadComments attaches it to the adapter when a load
	 * returns nothing.
	 */
	private void showEmptyView() {
		emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_circle_detail_empty, null, false);
		TextView tvHint = emptyView.findViewById(R.id.tv_circle_detail_empty);
		tvHint.setText("来都来了，说句话再走呗");
	}

	private void initAdapter() {
		adapter = new CircleCommentsAdapter(R.layout.item_circle_comment, BR.commentsInfo);
		if (listener != null) {
			adapter.setReplyListener(listener);
		}
		adapter.setLoadMoreView(new LoadMoreFooter());
		// circleId must already be read from the arguments at this point, which onInitArguments
		// does.
		adapter.setTargetId(circleId);
		adapter.setOnItemChildClickListener((adapter1, view, position) -> {

			CommentsBean commentsBean = adapter.getItem(position);
			if (commentsBean == null) {
				return;
			}
			switch (view.getId()) {
				case R.id.tv_circle_fans: {
					//点赞
					if (PreventDoubleClickUtil.isFastClick()) {
						return;
					}

					// The throwable consumer shows the error message. On success the bean is
					// marked liked and its count is raised locally, with no reload. Code 206 still
					// counts as success, but the server's message is also shown.
					getViewModel().crazyLikeComment(commentsBean).doOnError((Consumer<Throwable>) throwable ->
							ToastUtils.showToast(throwable.getMessage())).subscribe(serviceResult -> {
						commentsBean.setIsThumbsup(1);
						commentsBean.setThumbsup(commentsBean.getThumbsup() + 1);
						adapter.notifyItemChanged(position);
						if (serviceResult.getCode() == 206) {
							ToastUtils.showToast(serviceResult.getMessage());
						}
					}, throwable -> {
					});

					break;
				}
				case R.id.ll_content: {
					//评论
					if (listener != null) {
						// Opens the reply input for this comment and its author, passing the row
						// position so the reply event can find this parent again.
						listener.showReply(circleId, commentsBean.getId(), commentsBean.getMe(), position, 1);
					}
					break;
				}
				case R.id.tags_userName: {
					//作者
					UserProfileLauncher.start((Context) getActivity(), commentsBean.getMe().getUid());
					break;
				}
				case R.id.tv_circle_comment_more: {

					// Child loads are keyed by the comment id with root flag 0, sort type 2 and
					// sort order 1. The page is childPage + 1: with childPage 1, page 2 is
					// requested and childPage becomes 2 on success.
					getViewModel().setParentId(commentsBean.getId());
					getViewModel().setRootFlag(0);
					getViewModel().setSortType(2);
					getViewModel().setSortOrder(1);
					getViewModel().setCommentPage(commentsBean.getChildPage() + 1);
					getViewModel().loadComments().subscribe(commentsBeanList -> {
						if (commentsBeanList != null && !commentsBeanList.isEmpty()) {
							List<String> childIdList = commentsBean.getChildIdList();
							// Removes replies already shown because they were added locally in
							// onChildCommentSendEvent, so they do not appear twice.
							if (childIdList != null) {
								// drop children that are already shown locally
								for (String childId : childIdList) {
									Iterator<CommentsBean> iterator = commentsBeanList.iterator();
									while (iterator.hasNext()) {
										if (childId.equals(iterator.next().getId())) {
											iterator.remove();
										}
									}
								}
							}
							// The filtered page is appended after the existing children. An empty
							// result skips this block and leaves childPage unchanged, so the next
							// tap asks for the same page again.
							List<CommentsBean> childrenVo = commentsBean.getChildrenVo();
							childrenVo.addAll(commentsBeanList);
							commentsBean.setChildrenVo(childrenVo);
							// Set to 1 here, while a locally added reply sets 2.
							commentsBean.setChildLoadMore(1);
							commentsBean.setChildPage(commentsBean.getChildPage() + 1);
							adapter.notifyItemChanged(position);
						}
					}, throwable -> ToastUtils.showToast(throwable.getMessage()));

					break;
				}
				default:
			}
		});

		mBinding.contentList.setLayoutManager(new LinearLayoutManager(getActivity()));
		mBinding.contentList.setAdapter(adapter);
		// Refresh reloads with the current query fields and announces the circle id to other
		// subscribers.
		mBinding.refreshLayout.setOnRefreshListener(() -> {
			loadComments(circleId, commentType, sortType, sortOrder);
			EventBus.getDefault().post(new CircleIdEvent().setCircleId(circleId));
		});
	}

	/**
	 * The "circleId" key must match the one read in onInitArguments.
	 */
	public static CircleCommentFragment newInstance(String circleId) {
		CircleCommentFragment fragment = new CircleCommentFragment();
		Bundle bundle = new Bundle();
		bundle.putString("circleId", circleId);
		fragment.setArguments(bundle);
		return fragment;
	}

	public void setListener(InputPanel listener) {
		this.listener = listener;
	}

	@Override
	public void initiate() {
		showEmptyView();
		initAdapter();
		// The first load uses the default field values 1, 1 and 1.
		loadComments(circleId, commentType, sortType, sortOrder);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onChildCommentSendEvent(ChildCommentEvent event) {
		// Builds a placeholder reply holding the text and the current user's cached info. The bean
		// gets no id, but commentId is added to the parent's childIdList, so the same reply is
		// later filtered out of server pages.
		UserInfo target = event.getUser();
		int position = event.getPosition();
		String text = event.getText();
		String commentId = event.getCommentId();
		int targetType = event.getTargetType();

		List<CommentsBean> list = new ArrayList<>();
		CommentsBean bean = new CommentsBean();
		bean.setText(text);
		UserInfo myInfo = UserModel.get().getCacheUserInfoByUid(AuthModel.get().getCurrentUid());
		bean.setMe(myInfo);
		// Only targetType 2 records the user being replied to. Other types show the reply without
		// a target.
		if (targetType == 2) {
			bean.setTarget(target);
		}
		list.add(bean);

		// The position must still point at the parent row that the reply was opened from.
		CommentsBean commentsBean = adapter.getItem(position);
		List<CommentsBean> childrenVo = commentsBean.getChildrenVo();
		childrenVo.addAll(list);
		List<String> childIdList = commentsBean.getChildIdList();
		if (childIdList == null) {
			childIdList = new ArrayList<>();
			childIdList.add(commentId);
		} else {
			childIdList.add(commentId);
		}
		commentsBean.setChildIdList(childIdList);
		commentsBean.setChildrenVo(childrenVo);
		commentsBean.setChildLoadMore(2);

		adapter.notifyItemChanged(position);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onCommentSendEvent(CommentSentEvent event) {
		// A newly sent top-level comment resets the query to its defaults and reloads the first
		// page.
		commentType = 1;
		sortType = 1;
		sortOrder = 1;
		loadComments(circleId, 1, 1, 1);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onCommentSortEvent(CommentSortEvent event) {
		// The event's type becomes the sort type and its sortOrder the sort order. For
		// example, type 2 with sortOrder 3 calls setSortType(2) and setSortOrder(3).
		commentType = 1;
		sortType = event.getType();
		sortOrder = event.getSortOrder();
		loadComments(circleId, commentType, sortType, sortOrder);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pairs with the unregister call in onDestroy, so events stop arriving once the fragment
		// is destroyed.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void onInitArguments(Bundle bundle) {
		super.onInitArguments(bundle);
		if (bundle != null) {
			// A missing key yields an empty id. A null bundle leaves circleId null.
			circleId = bundle.getString("circleId", "");
		}
	}

	@Override
	protected CommentViewModel creatModel() {
		return new CommentViewModel();
	}

	/**
	 * Copies the four query values into the view model before loadData. Only the empty or null
	 * result is handled here, by showing the prepared empty view.
	 */
	private void loadComments(String circleId, int commentType, int sortType, int sortOrder) {

		getViewModel().setParentId(circleId);
		getViewModel().setRootFlag(commentType);
		getViewModel().setSortType(sortType);
		getViewModel().setSortOrder(sortOrder);
		getViewModel().loadData(false).subscribe(commentsBeanList -> {

			if (commentsBeanList == null || commentsBeanList.isEmpty()) {
				adapter.setEmptyView(emptyView);
			}
		});
	}
}
