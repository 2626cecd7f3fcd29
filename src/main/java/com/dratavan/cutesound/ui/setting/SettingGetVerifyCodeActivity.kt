/*
 * Screen where the user enters a six-digit code sent to a phone number in order to open the
 * personal information list web page. start passes the phone number as an extra, and init sets up
 * the UI and click handling. The get-code buttons request a code through CodeModel, and each
 * successful send starts a 60-second countdown on the resend button. Once six characters are
 * typed, PayModel verifies them. After that the current time is saved in DemoCache, the web page
 * opens and this screen closes.
 */
package com.dratavan.cutesound.ui.setting

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.tiaopi.live.R
import com.dratavan.cutesound.base.BaseBindingActivity
import com.dratavan.cutesound.databinding.PinEntryBinding
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity
import com.dratavan.cutesound.utils.rx.LoadingTransformer
import com.dratavan.xchat_android_core.DemoCache
import com.dratavan.xchat_android_core.UriProvider
import com.dratavan.xchat_android_core.code.CodeModel
import com.dratavan.xchat_android_core.pay.PayModel
import com.dratavan.xchat_android_library.annotation.ContentLayout
import com.dratavan.xchat_android_library.utils.ToastUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

@ContentLayout(R.layout.activity_get_verifycode)
class SettingGetVerifyCodeActivity : BaseBindingActivity<PinEntryBinding>() {

    /**
     * Read from the start extra in intiUi and passed unchanged to sendCode and verifyCode; it
     * stays null if the activity was launched without that extra.
     */
    private var phone: String? = null
    /**
     * Kept so the countdown callback can dispose of its own subscription when it reaches 60.
     */
    private var inputCodeObservable: Disposable? = null

    private fun intiUi() {
        phone = intent.getStringExtra("phone")
        initTitleBar("个人信息收集清单")
        mBinding.titleBar.setLeftClickListener { finish() }
        mBinding.helpText.text = phone
        mBinding.pinEntry.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("CheckResult")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Verification fires exactly when the length becomes 6; shorter input does
                // nothing, and deleting then retyping back to six characters submits again.
                if (s.length == 6) {
                    PayModel.get().verifyCode(phone, s.toString())
                            .compose(bindToLifecycle())
                            .compose(LoadingTransformer(true))
                            .subscribe({
                                // The verification time is stored before the list page opens and
                                // this screen finishes.
                                DemoCache.saveCurrentTimemills(System.currentTimeMillis())
                                CommonWebViewActivity.start(this@SettingGetVerifyCodeActivity, UriProvider.getUserInfoList())
                                finish()
                            }, { _: Throwable ->
                                // LoadingTransformer(true) already toasts the error.
                            })
                }
            }
        })
    }

    override fun init() {
        mBinding.setClickListener(this)
        intiUi()
    }

    fun getCode() {
        // Errors show the throwable's message as a toast; on success the footer and progress views
        // are hidden and the countdown starts.
        CodeModel.get().sendCode(phone, 2)
                .compose(bindToLifecycle()).subscribe(object : SingleObserver<String> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: Throwable) {
                        ToastUtils.showToast(e.message)
                    }

                    override fun onSuccess(t: String) {
                        mBinding.footerLayout.visibility = View.GONE
                        mBinding.progressView.visibility = View.GONE
                        mBinding.resendText.text = "已向+86 $phone" + "发送验证码"
                        // Each successful send calls reCountTime again and overwrites
                        // inputCodeObservable with the new subscription.
                        reCountTime()
                        ToastUtils.showToast("验证码已发送")
                    }
                })
    }

    private fun reCountTime() {
        inputCodeObservable?.dispose()
        inputCodeObservable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { aLong: Long ->
                    if (aLong == 60L) {
                        inputCodeObservable?.dispose()
                        mBinding.submitText.setEnabled(true)
                        mBinding.submitText.setTextColor(resources.getColor(R.color.appColor))
                        mBinding.submitText.setText("重新获取验证码")
                    } else {
                        mBinding.submitText.setEnabled(false)
                        mBinding.submitText.setTextColor(Color.parseColor("#99FFFFFF"))
                        mBinding.submitText.setText("重新获取验证码(" + (60 - aLong) + "s)")
                    }
                }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, phone: String) {
            val intent = Intent(context, SettingGetVerifyCodeActivity::class.java)
            intent.putExtra("phone", phone)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        inputCodeObservable?.dispose()
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.get_verifyCode -> getCode()
            R.id.tv_getCode_again -> {
                // Resending also clears the pin field, so the next six-character entry triggers a
                // fresh verification.
                getCode()
                mBinding.pinEntry.setText("")
            }
        }
    }
}
