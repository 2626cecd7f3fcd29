/*
 * Declares the Retrofit interface for handling a system message. requestUrl sends a request to a
 * caller-given url with a type, a uid and extra parameters, and yields a ServiceResult wrapping
 * ApproveMsgInfo.
 */
package com.dratavan.xchat_android_core.msg.sys;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class ErbanSysMsgModel {

    public interface Api {

        /**
         * 处理系统消息
         *
         * @param url        处理消息链接地址
         * @param type       处理类型
         * @param uploadInfo 携带参数
         */
        @POST
        Single<ServiceResult<ApproveMsgInfo>> requestUrl(@retrofit2.http.Url String url, @Query("type") int type, @Query("uid") String uid, @QueryMap Map<String, String> uploadInfo);
    }

}
