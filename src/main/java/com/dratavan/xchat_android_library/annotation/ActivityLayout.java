/*
 * Names the layout of an activity, read at run time like ContentLayout.
 */
package com.dratavan.xchat_android_library.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ActivityLayout {
    int value();
}
