/*
 * A dialog that asks for a custom whole number. By default it is a price; when mode is 2 it is a
 * time in minutes. The confirm view parses the text, rejects values below 5 with a toast, and
 * otherwise passes the value to the listener and closes the dialog.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.EditHintBinding;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

@ContentLayout(R.layout.dialog_diy_price)
public class DiyPriceDialog extends BaseBindingDialog<EditHintBinding> {

    private PriceSelectListener selectListener;

    public interface PriceSelectListener {
        void onClick(int price);
    }
    /**
     * 1 keeps the layout's own labels; 2 swaps in time labels and a four-character limit.
     */
    private int mode = 1;
    public DiyPriceDialog(Context context,int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    protected void init() {
        if (mode==2){
            mBinding.tvCount.setText("请输入时间");
            mBinding.tvConfirm.setText("min");
            mBinding.etInput.setHint("请输入时间");
            // Four characters allow at most 9999 minutes.
            mBinding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        }
        // editText (the tv_sure text) serves as the confirm control in this dialog.
        mBinding.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer diyPrice = NumberUtils.toInteger(mBinding.etInput.getText().toString());
              // For example, input 3 shows the toast and leaves the dialog open, while 12 goes to
              // the listener and the dialog is dismissed.
              if (diyPrice<5){
                  ToastUtils.showToast("最小为5");
                  return;
              }
                if (selectListener != null) {
                    selectListener.onClick(diyPrice);
                }

                dismiss();
            }
        });
    }



    public void setSelectListener(PriceSelectListener selectListener) {
        this.selectListener = selectListener;
    }

}
