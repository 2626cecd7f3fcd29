/* Stand-in for the ShanYan one-key login SDK's OneKeyLoginManager (com.chuanglan.shanyan_sdk;
 * served by no registry here). Sign-in stand-in: no carrier login is available, so every
 * request ends as if the user closed the login page (code 1011). */
package com.chuanglan.shanyan_sdk;

import com.chuanglan.shanyan_sdk.listener.AuthenticationExecuteListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final int CODE_CANCELLED = 1011;
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setLoadingVisibility(boolean visibility) {
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
    }

    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openLoginAuthListener,
                              OneKeyLoginListener oneKeyLoginListener) {
        openLoginAuthListener.getOpenLoginAuthStatus(CODE_CANCELLED, "");
    }

    public void startAuthentication(AuthenticationExecuteListener listener) {
        listener.authenticationRespond(CODE_CANCELLED, "");
    }

    public void finishAuthActivity() {
    }
}
