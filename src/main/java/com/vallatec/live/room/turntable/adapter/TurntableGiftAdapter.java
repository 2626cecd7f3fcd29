/*
 * Binds turntable prizes into data-bound rows, greys out the icon of any prize whose count is
 * zero, and shows the count as formatted by DisplayHelper.
 */
package com.vallatec.live.room.turntable.adapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import com.vallatec.live.room.turntable.bean.TurntablePrize;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.TurntableBinding;

import app.media.DisplayHelper;

public class  TurntableGiftAdapter extends BaseAdapter<TurntablePrize> {
    /**
     * Zero-saturation filter built once in the constructor and shared by every row.
     */
    ColorMatrixColorFilter colorFilter;
    public TurntableGiftAdapter(int layoutId, int variableId) {
        super(layoutId, variableId);
        ColorMatrix colorMatrix=new ColorMatrix();
        colorMatrix.setSaturation(0.0f);
        colorFilter=new ColorMatrixColorFilter(colorMatrix);
    }

    @Override
    protected void convert(BindingViewHolder holder, TurntablePrize item) {
        super.convert(holder, item);
        TurntableBinding turntableBinding= (TurntableBinding) holder.getBinding();
        // The filter is cleared for non-zero prizes because a recycled row can still carry the
        // grey filter from an earlier zero-count prize.
        if(item.getPrizeNum() == 0 ){
            turntableBinding.prizeIcon.setColorFilter(colorFilter);
        }else {
            turntableBinding.prizeIcon.setColorFilter(null);
        }
        turntableBinding.prizeName.setText(DisplayHelper.getInstance().formatCount(item.getPrizeNum()));
    }
}
