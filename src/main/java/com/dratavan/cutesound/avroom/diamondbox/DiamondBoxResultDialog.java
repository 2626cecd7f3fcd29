/*
 * Shows the prizes won by one box opening in a three-column grid. The constructor flattens the
 * result's prize list so that a prize with count n fills n cells. init binds that list to the
 * adapter and shows the remaining-key figure. The close buttons dismiss the dialog; the open-again
 * button first notifies the caller's callback and then dismisses.
 */
package com.dratavan.cutesound.avroom.diamondbox;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.adapter.DiamondBoxResultAdapter;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.ImageGridBinding;
import com.dratavan.xchat_android_core.room.bean.OpenBoxResult;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import java.util.ArrayList;
import java.util.List;
import com.dratavan.xchat_android_core.BR;

/**
 * 钻石宝箱开箱结果
 */
@ContentLayout(R.layout.dialog_diamond_box_result)
public class DiamondBoxResultDialog extends BaseBindingDialog<ImageGridBinding> implements View.OnClickListener {
    private DiamondBoxResultAdapter adapter;
    private OpenAgainCallback listener;
    private OpenBoxResult result;

    /**
     * Expanded list built once in the constructor; the same PrizeInfo object appears in several
     * cells, so a change to one cell's item shows in all of its copies.
     */
    List<PrizeInfo> prizes;

    public DiamondBoxResultDialog(Context context, OpenBoxResult result, OpenAgainCallback listener) {
        super(context);
        width = WindowManager.LayoutParams.WRAP_CONTENT;
        height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.result = result;
        this.listener = listener;
        // result and its prize list must be non-null here, since both are dereferenced before the
        // dialog shows.
        prizes = expandPrizes(result.getPrizeItemList());
    }

    // 按数量展开奖品，每个一格
    private List<PrizeInfo> expandPrizes(List<PrizeInfo> prizeList) {
        List<PrizeInfo> expand = new ArrayList<>();
        for (PrizeInfo prize: prizeList) {
            // Counts of 0 or 1, or negative counts, still give one cell; for example, counts [3,
            // 1, 0] expand to 3 + 1 + 1 = 5 cells.
            if (prize.getPrizeNum() > 1) {
                for (int i = 0; i < prize.getPrizeNum(); i++) {
                    expand.add(prize);
                }
            } else {
                expand.add(prize);
            }
        }
        return expand;
    }


    @Override
    protected void init() {
        mBinding.setClickListener(this);
        adapter = new DiamondBoxResultAdapter(R.layout.item_diamond_box_result, BR.prizeInfo);
        mBinding.gridList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.gridList.setAdapter(adapter);
        adapter.setNewData(prizes);
        // Integer division by 3, so 7 remaining keys show "2" and 2 show "0"; zero or negative
        // counts leave the text empty.
        if (result.getRemainKeyNum() > 0) {
            mBinding.textOne.setText(result.getRemainKeyNum() / 3 + "");
        } else {
            mBinding.textOne.setText("");
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
            case R.id.iv_close_dialog:
                dismiss();
                break;
            case R.id.iv_open_again:
                // The callback is optional; the dialog dismisses whether or not one was given.
                if (listener != null) {
                    listener.onOpenAgain();
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
