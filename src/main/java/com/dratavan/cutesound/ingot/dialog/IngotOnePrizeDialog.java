/*
 * Shows the prizes from one box opening in a three-column grid inside a dialog with a fixed 503 dp
 * height. The constructor only keeps the prize list. init creates the view model, binds it to the
 * layout and copies the prizes into it, and onStart sizes the window. Tapping the header view
 * closes the dialog.
 */
package com.dratavan.cutesound.ingot.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.IngotItemBinding;
import com.dratavan.cutesound.ingot.adapter.IngotPrizeAdatpter;
import com.dratavan.cutesound.ingot.bean.OpenIngotResponseBean;
import com.dratavan.cutesound.ingot.model.IngotPrizeViewModel;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import java.util.List;
import com.dratavan.xchat_android_core.BR;

@ContentLayout (R.layout.dialog_ingot_one_prize)
public class IngotOnePrizeDialog extends BaseBindingDialog<IngotItemBinding> {
    IngotPrizeViewModel viewModel;
    List<OpenIngotResponseBean.PrizeItemVoListBean> prizes;

    public IngotOnePrizeDialog(Context context, List<OpenIngotResponseBean.PrizeItemVoListBean> data) {
        super(context);
        prizes = data;
    }

    @Override
    protected void init() {
        viewModel = new IngotPrizeViewModel();
        mBinding.setIngotItem(viewModel);

        // Each prize row inflates item_ingot_open_one and is bound to the layout variable
        // BR.boxInfo.
        IngotPrizeAdatpter adapter = new IngotPrizeAdatpter(R.layout.item_ingot_open_one, BR.boxInfo);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.recyclerView.setAdapter(adapter);
        // Prizes are added only after the grid layout manager and adapter are attached to the
        // recycler view.
        viewModel.data.addAll(prizes);


        mBinding.headerView.setOnClickListener(view -> closeDialog());
    }


    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // ColorDrawable(0) is fully transparent, so only the layout's own background shows
            // around the content.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            // 503 dp is converted to pixels for the current density; at density 3 this gives 1509
            // px. Only the height is changed, and the width keeps its existing window attribute.
            params.height = UIUtil.dip2px(getContext(), 503.0);
            window.setAttributes(params);
        }
    }
}
