/* Stand-in for the real-person verification SDK's RPListenerManager (served by no registry
 * here): holds the listener told when a verification finishes. */
package com.alibaba.security.realidentity.build;

import com.alibaba.security.realidentity.RPFinishListener;

public class RPListenerManager {
    private RPFinishListener listener;

    public RPFinishListener getListener() {
        return listener;
    }

    public void setListener(RPFinishListener listener) {
        this.listener = listener;
    }

    public static class Holder {
        public static final RPListenerManager INSTANCE = new RPListenerManager();
    }
}
