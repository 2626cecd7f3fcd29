/*
 * Marker with no values for types. RUNTIME retention keeps it visible to reflection at run time.
 */
package com.alibaba.security.realidentity.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BridgeTopic {
}
