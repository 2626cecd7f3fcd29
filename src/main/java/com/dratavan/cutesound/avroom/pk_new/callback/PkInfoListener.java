/*
 * Callback that hands a PkInfoBean to whoever implements onPkInfo.
 */
package com.dratavan.cutesound.avroom.pk_new.callback;

import com.dratavan.xchat_android_core.room.bean.PkInfoBean;

public interface PkInfoListener {
    public void onPkInfo(PkInfoBean pkInfoBean);
}
