/* Stand-in for the real-person verification SDK's RPFinishListener
 * (com.alibaba.security.realidentity; served by no registry here). */
package com.alibaba.security.realidentity;

public interface RPFinishListener {
    void onFinish(RPResult result, String code, String msg);
}
