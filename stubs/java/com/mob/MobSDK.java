/* Stand-in for MobSDK (com.mob; served by no registry here): takes the privacy-policy answer,
 * which the stand-in has no use for. */
package com.mob;

public class MobSDK {
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
