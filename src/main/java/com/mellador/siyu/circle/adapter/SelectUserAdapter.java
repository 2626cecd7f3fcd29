/*
 * Inflates item_select_user_list for each CommentSelectUserBean, but convert writes nothing into
 * the row.
 */
package com.mellador.siyu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.circle.bean.CommentSelectUserBean;

public class SelectUserAdapter extends BaseQuickAdapter<CommentSelectUserBean, BaseViewHolder> {
    public SelectUserAdapter() {
        super(R.layout.item_select_user_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentSelectUserBean item) {

    }
}
