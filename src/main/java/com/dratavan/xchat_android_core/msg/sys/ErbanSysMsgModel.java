/*
 * Declares the Retrofit interface for handling a system message. requestUrl sends a request to a
 * caller-given url with a type, a uid and extra parameters, and yields a ServiceResult wrapping
 * ApproveMsgInfo.
 */
package com.dratavan.xchat_android_core.msg.sys;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;

import io.reactivex.u;

import java.util.Map;

import retrofit2.q.l;
import retrofit2.q.q;
import retrofit2.q.r;

public class ErbanSysMsgModel {

    public interface Api {

        /**
         * 处理系统消息
         *
         * @param url        处理消息链接地址
         * @param type       处理类型
         * @param uploadInfo 携带参数
         */
        @l
        u<ServiceResult<ApproveMsgInfo>> requestUrl(@retrofit2.q.u String url, @q("type") int type, @q("uid") String uid, @r Map<String, String> uploadInfo);
    }

}
