/* Stand-in for China UMS unified pay's UnifyPayListener (served by no registry here). */
package com.chinaums.pay.api;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
