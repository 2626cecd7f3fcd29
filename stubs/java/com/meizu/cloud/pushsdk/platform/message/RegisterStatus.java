/* Stand-in for Meizu push's RegisterStatus (served by no registry here): the push id a
 * registration got. */
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus {
    private String pushId;

    public String getPushId() {
        return pushId;
    }
}
