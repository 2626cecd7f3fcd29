package com.dratavan.cutesound.ui.setting.viewmodel;

import androidx.databinding.ObservableField;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.CertificationInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import io.reactivex.Single;

/**
 * The teenager password appeal: the bound phone the code goes to, and the token of the identity
 * check that proves the account holder.
 */
public class ForgetTeenagerPwdVm extends BaseViewModel {
    public final ObservableField<String> phone = new ObservableField<>();

    public ForgetTeenagerPwdVm() {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo != null) {
            phone.set(userInfo.getPhone());
        }
    }

    public Single<String> getToken() {
        return UserModel.get().getcertification().map(CertificationInfo::getToken);
    }
}
