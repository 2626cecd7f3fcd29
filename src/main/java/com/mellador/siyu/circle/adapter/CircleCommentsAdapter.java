/*
 * Binds top-level comments, each with a nested list of child replies and an expand prompt. The
 * prompt appears when more replies exist than are loaded. Tapping a reply, or a name inside it,
 * asks the input panel to open a reply to that user unless that user is the current one. The
 * target id and panel must be set on the adapter before replies can be started.
 */
package com.mellador.siyu.circle.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.CommentItemBinding;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.circle.bean.CommentsBean;

import chat.input.InputPanel;

import java.util.List;

public class CircleCommentsAdapter extends BaseAdapter<CommentsBean> {

    /**
     * Input panel that opens the reply box; while it is null, taps on nested replies do nothing.
     */
    private InputPanel replyListener;
    /**
     * Passed through unchanged to every reply request.
     */
    private String targetId;
    public CircleCommentsAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    public void setReplyListener(InputPanel replyListener) {
        this.replyListener = replyListener;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    @Override
    protected void convert(@NonNull BindingViewHolder baseViewHolder, CommentsBean  bean) {
        super.convert(baseViewHolder, bean);
        if (bean == null) return;

        baseViewHolder.addOnClickListener(R.id.ll_content)
                .addOnClickListener(R.id.tv_circle_fans)
                .addOnClickListener(R.id.tv_circle_comment_more)
                .addOnClickListener(R.id.send_gift)
                .addOnClickListener(R.id.tags_userName);

        CommentItemBinding binding = (CommentItemBinding) baseViewHolder.getBinding();

        List<CommentsBean> children = bean.getChildrenVo();
        if(children!=null && !children.isEmpty()){
            binding.likesLayout.setVisibility(View.VISIBLE);

            // With child loading off (0), the children are shown without a prompt. Otherwise the
            // prompt appears while loaded children fall short of the total. For example, 3 loaded
            // of 5 shows "点击展开", and 5 of 5 hides it.
            if(bean.getChildLoadMore()==0){
                binding.commentListView.setData(children);
            }else{
                binding.commentListView.setData(children);
                long total = bean.getChildrenCount();
                if(binding.commentListView.getDataCount()>=total){
                    binding.nameText.setVisibility(View.GONE);
                }else{
                    binding.nameText.setVisibility(View.VISIBLE);
                    binding.nameText.setText("点击展开");

                }
            }
            binding.commentListView.setOnItemClickListener(position -> {
                List<CommentsBean> datas = binding.commentListView.getData();

                // Both uids are compared as strings, so tapping your own reply never opens a reply
                // to yourself.
                if(!String.valueOf(AuthModel.get().getCurrentUid()).equals(String.valueOf(datas.get(position).getMe().getUid()))){
                    if(replyListener!=null) replyListener.showReply(targetId, bean.getId(), datas.get(position).getMe(), baseViewHolder.getAdapterPosition(),2);
                }
            });

            binding.commentListView.setOnItemNameClickListener(info -> {

                // A name tap uses the same self-check, but targets the tapped user rather than the
                // reply's author.
                if(!String.valueOf(AuthModel.get().getCurrentUid()).equals(String.valueOf(info.getUid()))){
                    if(replyListener!=null) replyListener.showReply(targetId, bean.getId(),  info, baseViewHolder.getAdapterPosition(),2);
                }
            });
        }else{
            binding.likesLayout.setVisibility(View.GONE);
        }
    }
}
