/*
 * Declares the authentication contract: the current uid and ticket, IM login state, and a
 * third-party user profile. It also covers login by phone, QQ or WeChat, plus registration, SMS
 * codes, phone binding and password changes. Each of these network operations returns Single<String>
 * instead of a direct value. reset clears the related data.
 */
package com.dratavan.xchat_android_core.auth;

import com.dratavan.xchat_android_core.auth.entity.ThirdUserInfo;
import com.dratavan.xchat_android_core.base.IModel;

import io.reactivex.Single;

/**
 * <p> The interface that manages authentication information </p>
 */
public interface IAuthModel extends IModel {

    /**
     * 获取当前登陆的uid of current logged in user.
     */
    long getCurrentUid();

    String getTicket();

    /**
     * @return 网易云信通讯状态
     */
    boolean isImLogin();

    /**
     * Stores the third-party profile that getThirdUserInfo below hands back.
     */
    void setThirdUserInfo(ThirdUserInfo thirdUserInfo);

    ThirdUserInfo getThirdUserInfo();

    /**
     * 自动登录
     */
    Single<String> autoLogin();

    /**
     * 手机号登录
     */
    Single<String> login(String account, String password);

    /**
     * qq登录
     */
    Single<String> qqLogin();

    /**
     * wx登录
     */
    Single<String> wxLogin();

    /**
     * 注册账号
     */
    Single<String> register(String phone, String password, String sms);

    /**
     * 请求验证码
     */
    Single<String> requestSMSCode(String phone, int type);

    /**
     * 退出登录
     */
    Single<String> logout();

    /**
     * 绑定手机号码
     */
    Single<String> bindPhone(String phone, String code);

    /**
     * 判断是否已经绑定手机号
     */
    Single<String> isBindPhone();

    /**
     * 修改登录密码
     */
    Single<String> modifyLoginPwd(String newPwd, String oldPwd, String code);

    /**
     * 设置登录密码
     */
    Single<String> setLoginPwd(String code, String newPwd);

    /**
     * 重置密码请求短信验证码
     */
    Single<String> getSMSCode(String phone);

    /**
     * 请求重置登录密码
     */
    Single<String> requestResetPsw(String newPwd, String confirmPwd, String code);

    /**
     * 初始化share sdk
     */
    void initShareSDK();

    /**
     * 重置相关数据
     */
    void reset();

}
