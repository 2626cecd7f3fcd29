/*
 * Shows a box type's prize pool as a three-column grid in a full-screen dialog. A
 * PrizeListViewModel for the given box type loads the items through data binding. The background
 * and item layout are chosen as a pair from the box model's holiday flag. Tapping the outer
 * container closes the dialog. onStart reapplies cancel behaviour and stretches the window to the
 * whole screen.
 */
package com.dratavan.cutesound.avroom.goldbox;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.databinding.GoldBoxListBinding;
import com.dratavan.xchat_android_core.room.box.BoxModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.dialog_box_jackpot)
public class JackpotDialog extends BaseBindingDialog<GoldBoxListBinding> {

    /**
     * Selects which box's prizes the view model requests.
     */
    private int boxType;

    public JackpotDialog(Context context, int boxType) {
        super(context, R.style.userinfo_dialog_black);
        this.boxType = boxType;
    }

    @Override
    protected void init() {
        // The view model is bound to the layout, which presumably draws its list from it, so the
        // adapter needs no manual data setting here.
        PrizeListViewModel viewModel = new PrizeListViewModel(boxType);
        mBinding.setViewModel(viewModel);
        BaseAdapter adapter;
        // Background and item layout switch together, so holiday styling stays consistent between
        // the frame and the grid cells.
        if (BoxModel.get().isShowNewYearBg()) {
            mBinding.llRoot.setBackground(getContext().getResources().getDrawable(R.drawable.bg_box_dialog_ny));
            adapter = new BaseAdapter<>(R.layout.item_box_jackpot_ny, BR.boxInfo);
        } else {
            mBinding.llRoot.setBackground(getContext().getResources().getDrawable(R.drawable.bg_box_dialog));
            adapter = new BaseAdapter<>(R.layout.item_box_jackpot, BR.boxInfo);
        }
        // Prizes are laid out three per row.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.recyclerView.setAdapter(adapter);
        // Loads the first page once when the dialog is initialised. There is no paging or refresh
        // after that.
        viewModel.loadData(false).subscribe();
        // A tap on the outer container closes the dialog.
        mBinding.flContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Present only if the layout defines that id. Otherwise the peek setup is skipped.
        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        if (null != bottomSheet) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
        }
        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        manager.getDefaultDisplay().getRealMetrics(d);
        // The window is widened and heightened to match the parent so it fills the screen.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }
}
