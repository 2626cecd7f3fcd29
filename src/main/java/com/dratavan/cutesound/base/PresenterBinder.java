/*
 * Creates the presenter that a view class names with @BindPresenter (or @CreatePresenter); the
 * annotation is looked up by name, so each package's copy of it is honoured.
 */
package com.dratavan.cutesound.base;

import com.dratavan.xchat_android_library.base.BaseMvpPresenter;

import java.lang.annotation.Annotation;

final class PresenterBinder {

    private PresenterBinder() {
    }

    /**
     * Returns a new instance of the named presenter class, or null when the class carries no such
     * annotation.
     */
    @SuppressWarnings("unchecked")
    static <P extends BaseMvpPresenter<?>> P create(Class<?> viewClass) {
        for (Annotation annotation : viewClass.getAnnotations()) {
            String name = annotation.annotationType().getSimpleName();
            if (!"BindPresenter".equals(name) && !"CreatePresenter".equals(name)) {
                continue;
            }
            try {
                Class<?> presenterClass = (Class<?>) annotation.annotationType().getMethod("value").invoke(annotation);
                return (P) presenterClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create the presenter of " + viewClass.getName(), e);
            }
        }
        return null;
    }
}
