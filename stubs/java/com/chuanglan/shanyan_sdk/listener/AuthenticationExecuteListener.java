/* Stand-in for the ShanYan one-key login SDK's AuthenticationExecuteListener (com.chuanglan.shanyan_sdk; served by no
 * registry here). */
package com.chuanglan.shanyan_sdk.listener;

public interface AuthenticationExecuteListener {
    void authenticationRespond(int code, String result);
}
