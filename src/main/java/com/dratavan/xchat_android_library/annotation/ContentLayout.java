/*
 * Names the layout that a binding activity, fragment or dialog inflates; the bases read it at run
 * time with getClass().getAnnotation(ContentLayout.class).value().
 */
package com.dratavan.xchat_android_library.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ContentLayout {
    int value();
}
