/*
 * Binds one label group per row. Each row gets a flexbox-laid nested list of the group's labels,
 * backed by an AddPersonalizedLabelItemAdapter, plus a "(selected/max)" counter. Taps toggle
 * labels within the group's maximum. A group with a maximum of 1 acts like a radio group:
 * onlyOneSelectIndex locates the previous pick so it can be cleared. SelectListener is called with
 * true when a group goes from zero selections to one, and with false when it drops back to zero.
 */
package com.dratavan.cutesound.ui.login.adapter;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.LabelItemBinding;
import com.dratavan.xchat_android_core.user.bean.LabelBean;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_core.BR;

public class AddPersonalizedLabelListAdapter extends BaseAdapter<LabelBean> {

    private SelectListener selectListener;

    /**
     * A single field shared by every group this adapter binds. Both convert and the click handlers
     * write it, and -1 means no single pick is recorded.
     */
    private int onlyOneSelectIndex = -1;


    //  标签类型：为 1 时第一组只能单选
    private int type;

    public AddPersonalizedLabelListAdapter(int layoutResId, int variableId, int type) {
        super(layoutResId, variableId);
        this.type = type;
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected void convert(BindingViewHolder holder, LabelBean item) {
        super.convert(holder, item);
        final LabelItemBinding binding = (LabelItemBinding) holder.getBinding();
        // Every bind creates a fresh layout manager and child adapter, so the nested row is
        // rebuilt from the group's current data each time.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setAlignItems(AlignItems.STRETCH);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvLabels.setLayoutManager(manager);
        // Passing the group's adapter position makes the chip colours follow the group's index.
        AddPersonalizedLabelItemAdapter addPersonalizedLabelItemAdapter = new AddPersonalizedLabelItemAdapter(R.layout.item_personalized_lable, BR.personLabelItem, holder.getAdapterPosition(), type);
        binding.rvLabels.setAdapter(addPersonalizedLabelItemAdapter);

        // The first group of a type 1 list is forced to single choice, whatever maximum its data
        // carried.
        if (type == 1 && holder.getAdapterPosition() == 0) {
            item.setMaxSelectCount(1);
        }
        // selectCount is recounted from the label flags on every bind. For example, flags [true,
        // false, true] with a maximum of 3 give 2 and show "(2/3)".
        int selectCount = 0;
        for (int i = 0; i < item.getChlidUserLabelVo().size(); i++) {
            if (item.getChlidUserLabelVo().get(i).isSelect()) {
                selectCount++;
                if (item.getMaxSelectCount() == 1) { //单选时，记下选中项的位置
                    onlyOneSelectIndex = i;
                }
            }
        }
        item.setSelectCount(selectCount); //记下已选中的数量

        binding.tvDesc.setText("(" + item.getSelectCount() + "/" + item.getMaxSelectCount() + ")");
        addPersonalizedLabelItemAdapter.setNewData(item.getChlidUserLabelVo());
        addPersonalizedLabelItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (item.getChlidUserLabelVo().get(position).isSelect()) { //如果已选中，那么点击需要取消选中,目前支持多选和单选
                // In single choice, deselecting always empties the group; in multi choice it
                // removes one.
                if (item.getMaxSelectCount() == 1) {
                    item.setSelectCount(0);
                } else {
                    item.setSelectCount(item.getSelectCount() - 1);
                }
                if (selectListener != null && item.getSelectCount() == 0) {
                    selectListener.onSelectListener(false);
                    onlyOneSelectIndex = -1; //唯一被选中的标签，归为默认的
                }
            } else {//如果未选中，那么点击需要选中
                // The cap is only enforced when the maximum is above 1. For example, with a
                // maximum of 3 and 3 already chosen, a fourth tap shows the toast and changes
                // nothing. With a maximum of 1, the new pick replaces the old one instead.
                if (item.getSelectCount() >= item.getMaxSelectCount() && item.getMaxSelectCount() > 1) {
                    ToastUtils.showToast("最多只能选择同类" + item.getMaxSelectCount() + "个标签哦~");
                    return;
                }
                if (selectListener != null && item.getSelectCount() == 0) {
                    selectListener.onSelectListener(true);
                }
                if (item.getMaxSelectCount() > 1) {
                    item.setSelectCount(item.getSelectCount() + 1); //多选 ,计数增加，后面判断可选数量
                } else {
                    item.setSelectCount(1);
                }

                // The previous single pick is cleared before the tapped label is flipped, so only
                // one stays selected.
                if (item.getMaxSelectCount() == 1) {
                    onlyOneSelectIndex = -1;
                    for (int i = 0; i < item.getChlidUserLabelVo().size(); i++) {
                        if (item.getChlidUserLabelVo().get(i).isSelect()) {
                            onlyOneSelectIndex = i;
                        }
                    }
                }
                if (item.getMaxSelectCount() == 1 && onlyOneSelectIndex < item.getChlidUserLabelVo().size() && onlyOneSelectIndex > -1) { //单选时，模仿单选按钮
                    item.getChlidUserLabelVo().get(onlyOneSelectIndex).setSelect(false);//取消上一个选中
                }
            }
            // The flip comes after the counting in both branches, which tested the label's state
            // before the tap.
            item.getChlidUserLabelVo().get(position).setSelect(!item.getChlidUserLabelVo().get(position).isSelect());
            binding.tvDesc.setText("(" + item.getSelectCount() + "/" + item.getMaxSelectCount() + ")");
            adapter.notifyItemChanged(position);
            // The earlier single pick is refreshed so it shows as cleared, then the tapped
            // position is recorded as the new single pick.
            if (item.getMaxSelectCount() == 1 && onlyOneSelectIndex < item.getChlidUserLabelVo().size()) {
                if (onlyOneSelectIndex > -1) {
                    adapter.notifyItemChanged(onlyOneSelectIndex);//刷新上一个选中的
                }
                onlyOneSelectIndex = position;
            }
        });
    }

    public interface SelectListener {
        void onSelectListener(boolean isSelect);
    }
}
