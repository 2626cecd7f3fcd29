/* Stand-in for Alibaba's real-person verification SDK entry RPSDK (com.alibaba.security.rp;
 * served by no registry here). Identity-verification stand-in: no verification can run, so
 * every start answers "not verified" at once. */
package com.alibaba.security.rp;

import android.content.Context;

public class RPSDK {
    public enum AUDIT {
        AUDIT_PASS, AUDIT_FAIL, AUDIT_NOT, AUDIT_EXCEPTION
    }

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit, String code);
    }

    public static void start(String verifyToken, Context context, RPCompletedListener listener) {
        listener.onAuditResult(AUDIT.AUDIT_NOT, "");
    }
}
