/*
 * Full-screen dialog that lists the prizes of one box in a three-column grid. init builds a prize
 * list view model for the given box id, binds it to the layout, attaches a bound adapter and
 * starts the first load. onStart then makes the dialog cancelable, sets up bottom-sheet behavior
 * if a sheet container is present, and stretches the window to match the screen. The close and
 * back buttons both dismiss it.
 */
package com.dratavan.cutesound.avroom.diamondbox;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.avroom.goldbox.PrizeListViewModel;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.databinding.JackpotDialogBinding;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.dialog_diamond_box_jackpot)
public class DiamondBoxJackpotDialog extends BaseBindingDialog<JackpotDialogBinding> {
    /**
     * Box whose prizes are listed; it is passed unchanged to the view model in init.
     */
    private int boxId;

    public DiamondBoxJackpotDialog(Context context, int boxId) {
        super(context, R.style.userinfo_dialog_black);
        this.boxId = boxId;
    }

    @Override
    protected void init() {
        PrizeListViewModel viewModel = new PrizeListViewModel(boxId);
        mBinding.setViewModel(viewModel);
        // Each grid cell inflates the jackpot item layout and binds its item to the boxInfo
        // variable.
        BaseAdapter adapter = new BaseAdapter<>(R.layout.item_diamond_box_jackpot, BR.boxInfo);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.recyclerView.setAdapter(adapter);
        viewModel.loadData(false).subscribe();
        mBinding.closeButton.setOnClickListener(v -> {
            closeDialog();
        });
        mBinding.backButton.setOnClickListener(v -> {
            closeDialog();
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // The container is looked up by the material bottom-sheet id; when it is absent, the
        // behavior setup is skipped.
        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // Turning off skip-collapsed makes a downward drag from expanded stop at the collapsed
            // state, whose height the behavior computes itself.
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
        }
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // 为获取屏幕宽、高
        display.getRealMetrics(displayMetrics);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Match-parent on both axes makes the window fill the screen; the change only takes effect
        // once it is written back with setAttributes.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

}
