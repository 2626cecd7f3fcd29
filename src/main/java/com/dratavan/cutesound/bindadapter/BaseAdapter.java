/*
 * A BaseQuickAdapter that inflates each row as a data-binding layout and binds every item to one
 * variable id given at construction. When a layout has no binding, the adapter falls back to plain
 * inflation. Optional child view ids are registered as click targets on each bind, and setAvatar
 * gives subclasses an image load with a fallback cover.
 */
package com.dratavan.cutesound.bindadapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

/**
 * 为简化针对DataBinding的操作，增加快捷的BindingAdapter。
 * <p>
 *    1、getItemView中使用DataBinding
 *    2、convert中使用单一DataBinding变量,且不需要再去做实例化操作
 */
public class BaseAdapter<T> extends BaseQuickAdapter<T, BindingViewHolder> {

    private int[] clickIds;
    /**
     * Variable id that receives each item in convert, such as a generated BR field.
     */
    private int brid;

    public BaseAdapter(int layoutResId, int brid) {
        this(layoutResId, brid, null);
    }

    public BaseAdapter(int layoutResId, int brid, int[] clickIds) {
        super(layoutResId);
        this.clickIds = clickIds;
        this.brid = brid;
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil returns null for a layout without a data-binding root, so such rows are
        // inflated the normal way.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // The binding is kept on the root view under this tag key so the view holder can get it
        // back later without inflating again.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    protected void convert(BindingViewHolder helper, T item) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(brid, item);
        binding.executePendingBindings();
        // Click listeners are added on every bind, and a null array simply skips this step.
        if (clickIds != null) {
            for (int clickId : clickIds) {
                helper.addOnClickListener(clickId);
            }
        }
    }

    protected void setAvatar(String avatar, ImageView imageView) {
        // A null or empty avatar string shows the local default cover instead of starting a load.
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoadUtils.loadKtvRoundBackground(mContext, avatar, imageView);
        } else {
            imageView.setImageResource(R.drawable.default_cover);
        }
    }


}
