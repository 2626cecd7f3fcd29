/*
 * Binds each comment of a circle post into a data-bound row and wires up the row's nested reply
 * list. Host code sets currentUserId and presenter before rows bind. The user id decides whether
 * the time text shows, and the presenter sends like and unlike requests for replies. Tapping a
 * reply's like area calls back here through TkCommentListView, which sends the request. Once the
 * request reports back, the reply's like flag and count are flipped locally.
 */
package com.drarotra.dkplayer.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.tiaopi.live.R;
import com.drarotra.dkplayer.widget.TkCommentListView;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.CircleCommentBinding;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.circle.bean.CommentsBean;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.PreventDoubleClickUtil;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.bean.ThumbsupReponseBean;

import app.circle.moments.CommentViewModel;
import app.callback.UserInfoCallback;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 圈子评论模块
 */
public class TkCircleCommentsAdapter extends BaseAdapter<CommentsBean>{
    /**
     * Compared with the comment author's uid. The default 0 matches an author only if that uid is
     * 0, so the time text stays hidden until a real id is set.
     */
    private Long currentUserId = 0L;
    private UserInfoCallback callback;
    private String label;
    private CommentViewModel presenter;

    public TkCircleCommentsAdapter(int layoutResId, int vari) {
        super(layoutResId, vari);
    }

    public void setCurrentUserId(Long currentUserId) {
        this.currentUserId = currentUserId;
    }

    public void setCallback(UserInfoCallback callback) {
        this.callback = callback;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Without a presenter, taps on a reply's like area do nothing; see onItemNameClick.
     */
    public void setPresenter(CommentViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void convert(BindingViewHolder holder, CommentsBean item) {
        super.convert(holder, item);
        if (item == null) {
            return;
        }
        // Registers these child view ids on the holder; taps on them are not handled inside
        // convert.
        holder.addOnClickListener(R.id.ll_content)
                .addOnClickListener(R.id.cl_circle_like)
                .addOnClickListener(R.id.tv_circle_comment_more)
                .addOnClickListener(R.id.ll_circle_comment_more)
                .addOnClickListener(R.id.send_gift)
                .addOnClickListener(R.id.iv_avatar)
                .addOnClickListener(R.id.tags_userName);
        CircleCommentBinding binding = (CircleCommentBinding) holder.getBinding();
        // Only the current user's own comments show the time text.
        if (item.getMe().getUid() == currentUserId) {
            binding.timeText.setVisibility(View.VISIBLE);
        } else {
            binding.timeText.setVisibility(View.GONE);
        }
        List<CommentsBean> childrenVo = item.getChildrenVo();
        // A comment with no replies hides the whole reply area. With replies, the list is rebuilt
        // from childrenVo and contentLayout is hidden.
        if(childrenVo == null || childrenVo.isEmpty()){
            binding.bottomLayout.setVisibility(View.GONE);
        }else {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.commentListView.setData(childrenVo);
            binding.contentLayout.setVisibility(View.GONE);
            // A new listener is built on every bind, so it always holds the current item, binding
            // and holder rather than ones from an earlier row.
            binding.commentListView.setOnItemClickListener(new ChildCommentClickListener(this, binding, item, holder));

            binding.commentListView.setOnItemNameClickListener(new TkCommentListView.OnItemNameClickListener() {
                @Override
                @SuppressLint("CheckResult")
                public void onItemNameClick(int position, CommentsBean bean) {
                    // Drops taps that come too soon after the last one, so one tap sends one
                    // request.
                    if (PreventDoubleClickUtil.isFastClick()) {
                        return;
                    }
                    // 1为点赞,-1为取消点赞
                    if(presenter == null){
                        return;
                    }
                    // The action comes from the reply's current flag: 0 sends 1, any other value
                    // sends -1. The first consumer only shows the throwable's message as a toast
                    // and leaves the reply unchanged.
                    presenter.likeComment(bean, bean.getIsThumbsup()==0?1:-1).doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.showToast(throwable.getMessage());
                        }
                    }).subscribe(new Consumer<ServiceResult<ThumbsupReponseBean>>() {
                        @Override
                        public void accept(ServiceResult<ThumbsupReponseBean> data) {
                            // Flips the flag and moves the count one step the same way. Example:
                            // flag 0 with count 5 becomes flag 1 with count 6, and flag 1 with
                            // count 6 goes back to 0 and 5. Code 206 keeps this local change but
                            // also shows the server message.
                            bean.setIsThumbsup(bean.getIsThumbsup()==0?1:0);
                            int isThumbsup = bean.getIsThumbsup();
                            long thumbsup = bean.getThumbsup();
                            bean.setThumbsup(isThumbsup==0?thumbsup-1:thumbsup+1);
                            notifyItemChanged(holder.getAdapterPosition());
                            if (data.getCode() == 206) {
                                ToastUtils.showToast(data.getMessage());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                        }
                    });
                }

                @Override
                public void onUserNameClick(UserInfo userInfo) {
                }
            });
        }
    }
}
