/* Stand-in for the LinkedME deep-link SDK (served by no registry here): no deep links arrive. */
package com.microquation.linkedme.android;

public class LinkedME {
    private static final LinkedME INSTANCE = new LinkedME();

    public static LinkedME getInstance() {
        return INSTANCE;
    }

    public LinkedME setImmediate(boolean immediate) {
        return this;
    }
}
