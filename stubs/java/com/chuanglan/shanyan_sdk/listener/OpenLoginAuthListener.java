/* Stand-in for the ShanYan one-key login SDK's OpenLoginAuthListener (com.chuanglan.shanyan_sdk; served by no
 * registry here). */
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
