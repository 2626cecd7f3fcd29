/* Stand-in for the real-person verification SDK's JSBridgeTopic (served by no registry here):
 * names the JS bridge call a plugin answers. */
package com.alibaba.security.realidentity.build;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JSBridgeTopic {
    String topic();
}
