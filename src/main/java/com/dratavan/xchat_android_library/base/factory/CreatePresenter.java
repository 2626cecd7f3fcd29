/*
 * Older name of BindPresenter kept by some screens: names the presenter class that the MVP base
 * creates for the annotated activity or fragment.
 */
package com.dratavan.xchat_android_library.base.factory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CreatePresenter {
    Class<?> value();
}
