/*
 * Shows a first-recharge offer whose preview image can be switched among three packages from a
 * FirstChargeInfoBean. The actual recharge is handed to whatever listener the caller registers.
 * The bean is supplied at construction and read again on every package tap, while the listener is
 * optional and set afterwards.
 */
package com.dratavan.cutesound.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.ToolbarIconsBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.user.bean.FirstChargeInfoBean;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

@ContentLayout(R.layout.dialog_first_charge)
public class FirstChargeDialog extends BaseBindingDialog<ToolbarIconsBinding> implements View.OnClickListener {
      /**
       * Must be non-null by onCreate, because the first package image is loaded from it there
       * without a check.
       */
      FirstChargeInfoBean chargeInfo;

      public FirstChargeDialog(Context context, FirstChargeInfoBean chargeInfoBean) {
            super(context);
            chargeInfo = chargeInfoBean;
      }

      @Override
      protected void init() {

      }

      public interface OnChargeListener {
            void onCharge();
      }

      private OnChargeListener listener;

      public void setListener(OnChargeListener chargeListener) {
            listener = chargeListener;
      }

      @Override
      public void onClick(View v) {
            switch (v.getId()) {
                  case R.id.iv_close:
                        closeDialog();
                        break;
                  // With no listener set, tapping recharge does nothing.
                  case R.id.iv_charge:
                        //去充值
                        if (listener != null) {
                              listener.onCharge();
                        }
                        break;
                  // All three package taps reuse the same ivFour image view, so only the last
                  // chosen package is visible.
                  case R.id.v_one:
                        ImageLoadUtils.loadImage(mBinding.ivFour, chargeInfo.getPackage_one());
                        break;
                  case R.id.v_two:
                        ImageLoadUtils.loadImage(mBinding.ivFour, chargeInfo.getPackage_two());
                        break;
                  case R.id.v_three:
                        ImageLoadUtils.loadImage(mBinding.ivFour, chargeInfo.getPackage_three());
                        break;
            }
      }

      @Override
      protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Outside taps don't close this dialog; iv_close calls closeDialog.
            setCanceledOnTouchOutside(false);
            mBinding.setClickListener(this);
            // Package one is shown by default before any tap.
            ImageLoadUtils.loadImage(mBinding.ivFour, chargeInfo.getPackage_one());
      }
}
