/*
 * Contract for loading and caching the app's startup configuration and reading data derived from
 * it, such as the splash screen and the public chat hall uid.
 */
package com.dratavan.xchat_android_core.initial;

import com.dratavan.xchat_android_core.base.IModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.initial.bean.InitInfo;

import io.reactivex.Single;

public interface IInitialModel extends IModel {

    /**
     * 拉取初始化信息，
     * 不会去缓存初始化信息
     */
    Single<InitInfo> loadInitInfo();

    /**
     * In InitialModel this returns null once the saved copy is older than one day, or when nothing
     * is cached.
     */
    InitInfo getCacheInitInfo();


    /**
     *
     * @return 本地缓存的开机信息
     */
    SplashComponent getLocalSplashVo();

    /**
     * 初始化
     */
    Single<ServiceResult<InitInfo>> init(boolean reconnect);

    /**
     * 获取公聊的id
     */
    String getPublicChatHallUid();
}
