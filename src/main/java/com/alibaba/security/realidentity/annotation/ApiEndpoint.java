/*
 * Attaches a server API name and a request Method to a type. RUNTIME retention lets code read both
 * through reflection.
 */
package com.alibaba.security.realidentity.annotation;

import com.alibaba.security.realidentity.http.model.Method;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 服务端Api注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ApiEndpoint {
    String name();

    Method method();
}
