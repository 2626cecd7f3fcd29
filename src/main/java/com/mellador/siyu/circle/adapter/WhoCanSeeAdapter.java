/*
 * Shows the visibility options for a post with a single-selection checkbox. checkedId holds the
 * chosen option's id, or -1 after unchecking. Each checkbox change updates checkedId and reports
 * the id and name to the registered listener.
 */
package com.mellador.siyu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.circle.bean.WhoCanSeeBean;

public class WhoCanSeeAdapter extends BaseQuickAdapter<WhoCanSeeBean, BaseViewHolder> {
    /**
     * Starts at 0, so an option whose id is 0 shows as checked until setCheckedId is called.
     */
    private int checkedId;
    private OnSeeSelectListener selectListener;

    public WhoCanSeeAdapter() {
        super(R.layout.item_who_can_see);
    }

    @Override
    protected void convert(BaseViewHolder helper, WhoCanSeeBean item) {
        if (item == null){
            return;
        }
        // The old listener is cleared before setChecked, so restoring state on a recycled view
        // does not fire a stale callback. The checkbox is visible only on the checked row.
        helper.setText(R.id.tv_see_name, item.getName())
                .setText(R.id.tv_see_desc, item.getDescribe())
                .setOnCheckedChangeListener(R.id.chk_see, null)
                .setChecked(R.id.chk_see, item.getId() == checkedId)
                .setVisible(R.id.chk_see, item.getId() == checkedId)
                .setOnCheckedChangeListener(R.id.chk_see, (buttonView, isChecked) -> {
                    if (isChecked){
                        checkedId = item.getId();
                    }else {
                        checkedId = -1;
                    }
                    if (selectListener != null){
                        selectListener.onSelected(isChecked, checkedId, item.getName());
                    }
                });
    }

    /**
     * Rows are not refreshed here, so the caller must notify the adapter for the new selection to
     * show.
     */
    public void setCheckedId(int checkedId) {
        this.checkedId = checkedId;
    }

    public void setSelectListener(OnSeeSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface OnSeeSelectListener{
        void onSelected(boolean isChecked, int checkedId, String name);
    }
}
