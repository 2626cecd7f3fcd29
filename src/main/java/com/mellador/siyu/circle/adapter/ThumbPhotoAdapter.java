/*
 * Binds each thumbs-up user to a row through the data-binding BaseAdapter. The caller supplies the
 * layout and variable id, as RecordAdapter does.
 */
package com.mellador.siyu.circle.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.circle.bean.RecordBean;

public class ThumbPhotoAdapter extends BaseAdapter<RecordBean.SendUserBean> {
    public ThumbPhotoAdapter(int layout, int variant) {
        super(layout, variant);
    }

    @Override
    protected void convert(BindingViewHolder helper, RecordBean.SendUserBean item) {
        super.convert(helper, item);
    }
}
