/*
 * Holds the adapter, row binding, parent comment and holder of one row, so a tap on a reply in
 * that row's TkCommentListView can be tied back to that row. TkCircleCommentsAdapter builds a
 * fresh one on each bind.
 */
package com.drarotra.dkplayer.adapter;

import com.drarotra.dkplayer.widget.TkCommentListView;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.CircleCommentBinding;
import com.dratavan.xchat_android_core.circle.bean.CommentsBean;

/**
 * 子评论列表的条目点击监听
 */
public final class ChildCommentClickListener implements TkCommentListView.OnItemClickListener {
    private final TkCircleCommentsAdapter adapter;
    private final CircleCommentBinding binding;
    private final CommentsBean bean;
    private final BindingViewHolder holder;

    public ChildCommentClickListener(TkCircleCommentsAdapter adapter, CircleCommentBinding binding, CommentsBean bean, BindingViewHolder holder) {
        this.adapter = adapter;
        this.binding = binding;
        this.bean = bean;
        this.holder = holder;
    }
}
