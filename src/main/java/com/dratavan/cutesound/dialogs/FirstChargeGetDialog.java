/*
 * Shows the claim screen for a first-recharge reward, with the bean's value-pack image, and closes
 * with a success toast when iv_get is tapped. Back key presses and outside taps are both blocked,
 * so iv_get is the way out that this class provides.
 */
package com.dratavan.cutesound.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.ActionBarBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.home.FirstChargeBean;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.ToastUtils;

@ContentLayout(R.layout.dialog_first_charge_get)
public class FirstChargeGetDialog extends BaseBindingDialog<ActionBarBinding> implements View.OnClickListener {
      public FirstChargeGetDialog(Context context, FirstChargeBean bean) {
            super(context);
            chargeBean = bean;
      }

      @Override
      public boolean dispatchKeyEvent(KeyEvent event) {
            // Returning false without calling super keeps the back key from reaching the dialog's
            // default handling, so it cannot cancel the dialog.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                  return false;
            }

            return super.dispatchKeyEvent(event);
      }

      @Override
      protected void init() {
            // A null bean leaves ivTwo with whatever the layout shows.
            if (chargeBean != null) {
                  ImageLoadUtils.loadImage(mBinding.ivTwo, chargeBean.getValuePack());
            }
      }

      public static boolean rewardClaimed = false;
      FirstChargeBean chargeBean;

      @Override
      public void onClick(View v) {
            switch (v.getId()) {
                  case R.id.iv_get:
                        //去领取
                        ToastUtils.showToast("领取成功");
                        closeDialog();
                        break;
            }
      }

      @Override
      protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setCanceledOnTouchOutside(false);
            mBinding.setClickListener(this);
      }
}
