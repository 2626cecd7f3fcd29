/*
 * Fills a missing PK timestamp from the response envelope's own timestamp, so downstream code
 * always has a time even when the server leaves the bean's value at 0. It holds no state, so the
 * single INSTANCE is shared by every stream.
 */
package com.dratavan.xchat_android_core.room.pk_new;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;

import io.reactivex.functions.Function;

public final class PkTimestampMapper implements Function<ServiceResult<PkInfoBean>, ServiceResult<PkInfoBean>> {

    private PkTimestampMapper() {
    }

    public static final PkTimestampMapper INSTANCE = new PkTimestampMapper();


    @Override
    public ServiceResult<PkInfoBean> apply(ServiceResult<PkInfoBean> serviceResult) throws Exception {

        // Example: a bean timestamp of 0 with an envelope timestamp of 5000 becomes 5000, while a
        // nonzero bean value is kept. Null data passes through unchanged, and the bean is changed
        // in place.
        if (serviceResult.getData() != null
                && serviceResult.getData().getTimestamp() == 0) {
            serviceResult.getData().setTimestamp(serviceResult.getTimestamp());
        }

        return serviceResult;
    }
}
