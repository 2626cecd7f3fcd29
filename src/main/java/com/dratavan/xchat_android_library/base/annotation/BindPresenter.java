/*
 * Names the presenter class that an MVP activity or fragment creates for itself; the MVP bases
 * read it at run time and instantiate it through its no-argument constructor.
 */
package com.dratavan.xchat_android_library.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BindPresenter {
    Class<?> value();
}
