/*
 * Lazily created, process-wide singleton that holds a UserDetail in a public mutable field, which
 * any caller can read or replace.
 */
package com.dratavan.cutesound.user.viewmodel;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.user.bean.UserDetail;

import app.circle.moments.CirclePublishViewModel;

public class UserDetailViewModel extends BaseViewModel{

    private static volatile UserDetailViewModel instance;

    private UserDetailViewModel() {
    }

    public UserDetail userDetail;

    public static UserDetailViewModel getInstance() {
        // Double-checked creation: because the field is volatile, the first unsynchronized check
        // can skip locking once an instance exists.
        if (instance == null) {
            synchronized (CirclePublishViewModel.class) {
                if (instance == null) {
                    instance = new UserDetailViewModel();
                }
            }
        }
        return instance;
    }



}
