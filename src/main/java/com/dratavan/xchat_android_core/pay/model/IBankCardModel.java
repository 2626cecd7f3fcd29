package com.dratavan.xchat_android_core.pay.model;

import com.dratavan.xchat_android_core.base.IModel;
import com.dratavan.xchat_android_core.pay.bean.BankCardListResp;

import io.reactivex.Single;

/**
 * @功能:绑定银行卡接口
 */
public interface IBankCardModel extends IModel {
    /**
     * 绑定银行卡
     *
     * @param cardNo      银行卡号
     * @param phone       银行卡预留手机号
     * @param captchaCode 短信验证码
     * @return Single
     */
    Single<String> bindBankCard(String cardNo, String phone, String captchaCode);

    /**
     * 查询已绑定的银行卡列表
     *
     * @return Single
     */
    Single<BankCardListResp> getBankCardList();

    /**
     * 绑定银行卡获取验证码
     *
     * @param cardNo 银行卡号
     * @param phone  银行卡预留手机号
     * @return Single
     */
    Single<String> getBindBankCardSmsCode(String cardNo, String phone);

    /**
     * 设置默认的绑定银行卡
     *
     * @param recordId 银行卡记录
     * @return Single
     */
    Single<String> setDefaultBankCard(String recordId);
    /**
     * 解绑银行卡
     *
     * @param recordId 银行卡对应的id号
     * @return Single
     */
    Single<String> unbindBankCard(String recordId,String payPassword);

}
