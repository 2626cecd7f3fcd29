/*
 * Unit-tests RxHelper's response transformers on hand-built ServiceResult answers under
 * Robolectric, with no sign-in. Failure codes become specific exception types. A success without
 * data is an error for handleBeanData, while handleStringData emits the message instead.
 */
package com.dratavan.xchat_android_core.utils.net;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Single;

@RunWith(RobolectricTestRunner.class)
public class RxHelperTest {

    /**
     * Builds a result with the given code, message and data and wraps it in a Single that emits it
     * once.
     */
    private static <T> Single<ServiceResult<T>> answer(int code, String message, T data) {
        ServiceResult<T> result = new ServiceResult<>();
        result.setCode(code);
        result.setMessage(message);
        result.setData(data);
        return Single.just(result);
    }

    @Test
    public void aFailedAnswerBecomesTheExceptionItsCodeStandsFor() {
        // Codes 199 and 401 both become NeedLoginExeption. Code 2103 keeps the server's message
        // inside BalanceNotEnoughExeption. Code 1503 becomes a ServerException carrying a fixed
        // message in place of the empty one sent.
        answer(199, "ticket invalid", "").compose(RxHelper.<String>handleBeanData()).test().assertError(NeedLoginExeption.class);
        answer(401, "", "").compose(RxHelper.<String>handleBeanData()).test().assertError(NeedLoginExeption.class);
        answer(2103, "余额不足", "").compose(RxHelper.<String>handleBeanData()).test()
                .assertError(e -> e instanceof BalanceNotEnoughExeption && "余额不足".equals(e.getMessage()));
        answer(1503, "", "").compose(RxHelper.<String>handleBeanData()).test()
                .assertError(e -> e instanceof ServerException && "网络异常，请稍后重试".equals(e.getMessage()));
    }

    @Test
    public void aSuccessWithoutDataFailsUnlessEmptyIsAllowedWhenItGivesTheMessage() {
        answer(200, "ok", (String) null).compose(RxHelper.<String>handleBeanData()).test().assertError(ServerException.class);
        // With null data, handleStringData emits the message "ok"; with data present, it emits the
        // data.
        answer(200, "ok", (String) null).compose(RxHelper.handleStringData()).test().assertValue("ok");
        answer(200, "ok", "data").compose(RxHelper.handleStringData()).test().assertValue("data");
    }
}
