/*
 * Edits the order-grab settings, each held in SharedPreferences: a main switch, a remind switch, a
 * shock switch, and a reply switch with its text. The main switch and the reply text are also sent
 * through UserModel, while remind and shock stay local. Each switch is restored from its stored
 * value before its listener is attached, so restoring never triggers a write.
 */
package com.dratavan.cutesound.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.SwitchFormBinding;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.ToastUtils;

@ContentLayout(R.layout.dialog_order_grab_setting)
public class OrderGrabSettingDialog extends BaseBindingDialog<SwitchFormBinding> implements View.OnClickListener {

      public OrderGrabSettingDialog(Context context) {
            super(context);
      }

      @Override
      protected void init() {}

      @Override
      public void onClick(View v) {
            switch (v.getId()) {
                  case R.id.tv_reply_cancel:
                        dismiss();
                        break;

                  case R.id.tv_reply_confirm:
                        // The flag sent with the reply is 1 when open_order_grab is stored true
                        // and 2 otherwise; the reply switch is not sent. The text is saved locally
                        // only after the request succeeds, and a failure toasts the throwable's
                        // message and leaves the dialog open.
                        UserModel.get().setOrderGrabReply((boolean) SharedPreferenceUtils.get("open_order_grab", false) ? 1 : 2, mBinding.editText.getText().toString())
                                .compose(RxHelper.singleMainResult())
                                .doOnError(throwable -> ToastUtils.showToast(throwable.getMessage()))
                                .subscribe(result -> {
                                      ToastUtils.showToast("修改成功");
                                      SharedPreferenceUtils.put("order_grab_reply_content", mBinding.editText.getText().toString());
                                      dismiss();
                                }, throwable -> {});
                        break;
            }
      }

      @Override
      protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mBinding.setClickListener(this);

            // These casts rely on each key holding a Boolean.
            mBinding.switchView.setChecked((Boolean) SharedPreferenceUtils.get("open_order_grab", false));
            mBinding.switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                  // The new state is sent as 1 for on and 2 for off and stored locally right away,
                  // whatever the request's outcome; its result and error handlers are empty.
                  UserModel.get().switchOrderGrabStatus(isChecked ? 1 : 2)
                          .compose(RxHelper.singleMainResult())
                          .doOnError(throwable -> {})
                          .subscribe(result -> {}, throwable -> {});
                  SharedPreferenceUtils.put("open_order_grab", isChecked);
            });

            mBinding.switchView2.setChecked((Boolean) SharedPreferenceUtils.get("order_grab_remind", false));
            mBinding.switchView2.setOnCheckedChangeListener(
                    (buttonView, isChecked) -> SharedPreferenceUtils.put("order_grab_remind", isChecked));

            mBinding.switchView4.setChecked((Boolean) SharedPreferenceUtils.get("order_grab_shock", false));
            mBinding.switchView4.setOnCheckedChangeListener(
                    (buttonView, isChecked) -> SharedPreferenceUtils.put("order_grab_shock", isChecked));

            Boolean switchReply = (Boolean) SharedPreferenceUtils.get("order_grab_reply", false);
            mBinding.switchView3.setChecked(switchReply);
            // The editor area follows this switch both here and at startup.
            mBinding.switchView3.setOnCheckedChangeListener((buttonView, isChecked) -> {
                  SharedPreferenceUtils.put("order_grab_reply", isChecked);
                  mBinding.constraintLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            });

            mBinding.constraintLayout.setVisibility(switchReply ? View.VISIBLE : View.GONE);

            // The counter is filled in here because the TextWatcher is attached only afterwards
            // and does not see this setText; a saved 12-character reply shows "12/30".
            String replyText = (String) SharedPreferenceUtils.get("order_grab_reply_content", "");
            if (!TextUtils.isEmpty(replyText)) {
                  mBinding.editText.setText(replyText);
                  mBinding.textView3.setText(replyText.length() + "/30");
            }

            mBinding.editText.addTextChangedListener(new TextWatcher() {

                  public void afterTextChanged(Editable editable) {
                        // Recomputed after each edit from the current text length.
                        mBinding.textView3.setText(editable.length() + "/30");
                  }

                  public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

                  public void onTextChanged(CharSequence text, int start, int before, int count) {}
            });

      }

      @Override
      protected void onStart() {
            super.onStart();
            // Cancel options are reapplied on every start, letting back and outside taps close
            // this dialog.
            setCanceledOnTouchOutside(true);
            setCancelable(true);
      }
}
