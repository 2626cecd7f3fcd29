/*
 * Binds each NameplateBean into its row: the superclass convert runs first, then the holder's
 * binding is cast to NameplateItemBinding, so layoutId must inflate that binding's layout or the
 * cast fails.
 */
package com.dratavan.cutesound.room.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.NameplateItemBinding;
import com.dratavan.xchat_android_core.room.bean.NameplateBean;

public class RoomNameplateDialogListAdapter extends BaseAdapter<NameplateBean> {

    public RoomNameplateDialogListAdapter(int layoutId, int multiTypeId) {
        super(layoutId, multiTypeId);
    }

    @Override
    protected void convert(BindingViewHolder holder, NameplateBean data) {
        super.convert(holder, data);
        NameplateItemBinding binding = (NameplateItemBinding) holder.getBinding();
        binding.setNameplate(data);
    }
}
