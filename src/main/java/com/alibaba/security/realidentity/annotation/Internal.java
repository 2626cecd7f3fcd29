/*
 * Value-less marker for types, kept at RUNTIME so reflection such as isAnnotationPresent can see
 * it.
 */
package com.alibaba.security.realidentity.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Internal {
}
