/*
 * A full-screen activity that sends a transfer in a chat session. It reads the session id from the
 * launching intent, loads the wallet balances and a pay ratio, and shows the total that the
 * entered amount will cost, updating it live as the user types. Tapping pay validates the amount
 * and remark, then either shows a password fragment or opens password setup. commit(password) is
 * public and sends the transfer; it reuses the amount, remark and currency that checkAndPay
 * stored, so it must come after a checkAndPay call.
 */
package com.mellador.bibi.redpachet.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.RegisterFormBinding;
import com.dratavan.cutesound.ui.setting.ModifyPwdActivity;
import com.dratavan.cutesound.ui.widget.password.PassWordFragment;
import com.dratavan.cutesound.utils.StringTruncateUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import app.redpacket.viewmodel.TransferViewModel;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.math.BigDecimal;

@ContentLayout(R.layout.dialog_eft_transfer)
public class SendEFTRedPacketDialog extends BaseVmActivity<RegisterFormBinding, TransferViewModel> implements android.view.View.OnClickListener {

    private String amount;
    private String remark;
    /**
     * Picks the entry in currencyNames and is sent to the server as currencyIndex + 1, so the
     * request carries 1 or 2.
     */
    private int currencyIndex = 0;//0:钻石余额 1：黄金余额
    private String[] currencyNames = {"钻石", "金币"};
    /**
     * Set by onCreate from the launching intent; each instance of the activity keeps its own.
     */
    private String sessionId;
    /**
     * rate stays at 0 until loadExchangeRate's callback runs, so any cost shown before then equals
     * the amount itself.
     */
    private static double rate, rateTimes100;

    /**
     * Puts "0" placeholders into the amount field and both notes until the balance and ratio
     * arrive; the two currency layouts get this activity as their click listener.
     */
    private void initView() {
        mBinding.firstEdit.setText("");
        updateNeedPay("0");
        String note = String.format(getResources().getString(R.string.eft_note), "0");
        mBinding.labelSix.setText(note);
        mBinding.genderLayout.setOnClickListener(this);
        mBinding.typeLayout.setOnClickListener(this);
    }

    /**
     *
     * @param amount 编辑框输入的钻石/金币数量
     */
    private void updateNeedPay(String amount){
        // Empty text leaves the cost label unchanged; afterTextChanged then writes "0" back, and
        // that calls this method again.
        if(TextUtils.isEmpty(amount)) return;
        long amount_l;
        try {
            amount_l = Long.parseLong(amount);
        } catch (NumberFormatException e) {
            amount_l = 0;
        }
        if (amount_l > 0 && StringTruncateUtils.isInteger(amount_l)){
            BigDecimal needDiamond = BigDecimal.ZERO;
            if (rate >= 0) {
                // The total is the amount plus its ratio share, e.g. 100 at rate 0.05 gives 100 *
                // 1.05.
                needDiamond = BigDecimal.valueOf(amount_l).multiply(BigDecimal.valueOf(rate).add(BigDecimal.ONE));
            }
            // stripTrailingZeros().toPlainString() prints the total with no exponent, so a whole
            // result such as 105.00 shows as "105".
            String need_d = needDiamond.stripTrailingZeros().toPlainString();
            String needNote = String.format(getResources().getString(R.string.eft_needpay_num), need_d + "",
                    currencyNames[currencyIndex]);
            mBinding.labelSeven.setText(needNote);
        }else {
            String needNote = String.format(getResources().getString(R.string.eft_needpay_num), "0",
                    currencyNames[currencyIndex]);
            mBinding.labelSeven.setText(needNote);
        }
    }

    @SuppressLint({"CheckResult", "StringFormatInvalid"})
    private void loadExchangeRate(){
        // The callback stores the ratio and a percentage copy of it, e.g. 0.05 becomes 5.0, and
        // writes that copy into the note.
        getViewModel().getPayRatio().subscribe(new Consumer<Double>() {
            @Override
            public void accept(Double aDouble){
                rate = aDouble;
                rateTimes100 = aDouble * 100;
                String note = String.format(getResources().getString(R.string.eft_note), rateTimes100 + "");
                mBinding.labelSix.setText(note);
            }
        });
    }

    private void addAmountWatcher(){
        mBinding.firstEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Recomputes the cost on every keystroke, using whichever currency is currently
                // selected.
                updateNeedPay(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the field non-empty: clearing it writes "0", which runs this watcher
                // again.
                if (editable == null || editable.length() == 0) {
                    mBinding.firstEdit.setText("0");
                }
                if (editable.toString().length() > 1) {
                    // Drops a leading zero unless a dot follows it, so typing 5 after "0" gives
                    // "5", while "0." is kept.
                    if (String.valueOf(editable.toString().charAt(0)).equals("0") && !String.valueOf(editable.toString().charAt(1)).equals(".")) {
                        editable.delete(0, 1);
                    }
                }
                // Trims the text to 8 characters, which is tighter than the 12-character filter
                // set in init.
                if (editable.toString().length() > 8) {
                    editable.delete(8, editable.toString().length());
                }
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context launch this screen; the session id
     * travels as the "sid" extra that onCreate reads.
     */
    public static void start(Context context, String sessionId) {
        Intent intent = new Intent(context, SendEFTRedPacketDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sid", sessionId);
        context.startActivity(intent);
    }

    @SuppressLint("CheckResult")
    private void loadBalance(){

        // The wallet of the current uid is requested, and the chain is given bindToLifecycle() and
        // the Android main-thread scheduler; its callback writes the diamond balance into hintText
        // and the gold balance into labelEight.
        getViewModel().getWallet(AuthModel.get().getCurrentUid()).compose(bindToLifecycle()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(walletInfo -> {
            if (walletInfo != null){
                // Both balances are doubles, which match the format string.
                String diamond = String.format(getResources().getString(R.string.eft_amount_num),
                        walletInfo.diamondNum);
                String gold = String.format(getResources().getString(R.string.eft_amount_num),
                        walletInfo.goldNum);
                mBinding.hintText.setText(diamond);
                mBinding.labelEight.setText(gold);
            }else{
                // A null wallet leaves both balance labels as they were and only shows a toast.
                toast("获取余额失败，稍后重试");
            }
        });
    }

    /**
     * Checks run in order (empty, below 1, fractional), and the first failure writes its message
     * to labelFour and stops, e.g. "0.5" fails the below-1 check and "2.5" fails the integer
     * check.
     */
    private void checkAndPay(){
        amount = mBinding.firstEdit.getText().toString();
        remark = mBinding.secondEdit.getText().toString();
        if (TextUtils.isEmpty(amount)){
            mBinding.labelFour.setText("金额不能为空");
            return;
        }
        Double amount_d = Double.parseDouble(amount);
        if (amount_d < 1){
            mBinding.labelFour.setText("金额不能小于1金币");
            return;
        }
        if (!StringTruncateUtils.isInteger(amount_d)){
            mBinding.labelFour.setText("金额不能有小数");
            return;
        }

        if(TextUtils.isEmpty(remark)){
            // A blank remark is replaced by a default blessing before it is sent.
            remark = "大吉大利，恭喜发财";
        }

        // Needs the cached login user; without one the screen shows a toast and closes.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if(userInfo == null) {
            toast("用户信息过期，请重新登录");
            finish();
            return;
        }
        // With a payment password bound, the password fragment is shown; otherwise
        // ModifyPwdActivity opens with mode 3.
        if (userInfo.isBindPaymentPwd()) {
            PassWordFragment.newInstace().show(getSupportFragmentManager(), "PassWordFragment");
        }else {
            ModifyPwdActivity.start(this, ModifyPwdActivity.FORGET_PAY_PWD);
        }
    }

    @SuppressLint("CheckResult")
    public void commit(String password){
        // Sends the amount, currency and remark stored by the last checkAndPay. On success the
        // trade number is ignored and the screen closes; on failure the error message goes to
        // labelFour.
        getViewModel().startTransfer(sessionId, amount, currencyIndex + 1, remark, DESAndBase64(password))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String tradeNo){

                        onBackPressed();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable){
                        mBinding.labelFour.setText(throwable.getMessage());
                    }
                });
    }

    @Override
    protected void init() {
        // initView runs before the watcher is added, so its setText("") does not trigger the
        // watcher; the balance and ratio loads later replace the placeholders.
        initView();
        loadBalance();
        loadExchangeRate();
        addAmountWatcher();
        // Caps the amount field at 12 characters and the remark at 9.
        mBinding.firstEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        mBinding.secondEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        // Only the amount field has long-press, selection and paste blocked.
        disableLongClickAndSelection(mBinding.firstEdit);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @SuppressLint("CheckResult")
    public void onClick(View view) {
        // root and img_close close the screen. Each tab pair sets currencyIndex, recomputes the
        // cost and swaps checked state and colours, so the selected radio and its balance label
        // turn white: femaleRadio with hintText for index 0, maleRadio with labelEight for index
        // 1.
        switch (view.getId()){
            case R.id.root:
            case R.id.img_close:
                onBackPressed();
                break;
            case R.id.btPayNow:
                checkAndPay();
                break;
            case R.id.ll_rg_wanzuan:
            case R.id.tv_wanzuan_tab:
                currencyIndex = 0;
                updateNeedPay(mBinding.firstEdit.getText().toString());
                mBinding.femaleRadio.setChecked(true);
                mBinding.maleRadio.setChecked(false);
                mBinding.femaleRadio.setTextColor(Color.parseColor("#FFFFFF"));
                mBinding.hintText.setTextColor(Color.parseColor("#FFFFFF"));
                mBinding.maleRadio.setTextColor(Color.parseColor("#A6FFFFFE"));
                mBinding.labelEight.setTextColor(Color.parseColor("#A6FFFFFE"));
                break;
            case R.id.ll_rg_wanbi:
            case R.id.tv_wanbi_tab:
                currencyIndex = 1;
                updateNeedPay(mBinding.firstEdit.getText().toString());
                mBinding.maleRadio.setChecked(true);
                mBinding.femaleRadio.setChecked(false);
                mBinding.maleRadio.setTextColor(Color.parseColor("#FFFFFF"));
                mBinding.labelEight.setTextColor(Color.parseColor("#FFFFFF"));
                mBinding.femaleRadio.setTextColor(Color.parseColor("#A6FFFFFE"));
                mBinding.hintText.setTextColor(Color.parseColor("#A6FFFFFE"));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features and flags are set before super.onCreate, which inflates the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        sessionId = getIntent().getStringExtra("sid");
        // With no session id there is nothing to transfer to, so the screen shows a toast and
        // closes.
        if (TextUtils.isEmpty(sessionId)) {
            toast("获取资料失败，请退出聊天界面重试");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected TransferViewModel creatModel() {
        return new TransferViewModel();
    }

    // 禁止EditText弹出软件盘时长按弹出的赋值剪切板
    // 禁用粘贴的复制弹框
    private void disableEditorControllers(EditText editText) {

        try {
            Field mEditorField;//mEditor
            // Uses reflection on TextView's mEditor and android.widget.Editor's controller flags
            // to switch off the insertion and selection handles; any failure, such as a missing
            // field, is printed and otherwise ignored.
            mEditorField = TextView.class.getDeclaredField("mEditor");
            mEditorField.setAccessible(true);
            Object editor = mEditorField.get(editText);

            Class<?> editorClass;//Editor
            editorClass = Class.forName("android.widget.Editor");

            Field mInsertionControllerEnabledField = editorClass.getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editor, false);

            Field mSelectionControllerEnabledField = editorClass.getDeclaredField("mSelectionControllerEnabled");
            mSelectionControllerEnabledField.setAccessible(true);
            mSelectionControllerEnabledField.set(editor, false);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    public void disableLongClickAndSelection(EditText editText) {
        if (editText == null) {
            return;
        }

        try {
            // Consuming the long click stops the default selection from starting.
            editText.setOnLongClickListener(v -> true);

            editText.setLongClickable(false);//设置长按无效

            //禁止弹出的赋值剪切板
            editText.setOnTouchListener((v, event) -> {
                // The controllers are switched off again on every touch-down; returning false lets
                // the EditText still handle the touch, so it keeps focusing and accepting typing.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    disableEditorControllers(editText);
                }
                return false;
            });

            //禁用粘贴的复制弹框
            editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    // Returning false cancels the action mode, so no copy or paste menu appears.
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
