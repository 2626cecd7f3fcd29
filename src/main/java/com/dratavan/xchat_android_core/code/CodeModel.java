/*
 * Requests an SMS verification code for a phone number and turns the server reply into a single
 * message or an error. sendCode picks a kind value from the type, adds the current uid from
 * AuthModel, calls the Api built by ServiceCreator, and maps the ServiceResult through a Function.
 * One shared instance is created lazily by the Helper holder on the first call to get().
 */
package com.dratavan.xchat_android_core.code;

import android.text.TextUtils;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import retrofit2.http.POST;
import retrofit2.http.Query;

public class CodeModel extends BaseModel implements ICodeModel {
    private final Api api = ServiceCreator.create(Api.class);

    public static ICodeModel get() {
        return Helper.INSTANCE;
    }

    @Override
    public Single<String> sendCode(String phone, int type) {
        int kind;
        // Example: type 21 sends kind 2, and any other type, such as 1 or 0, sends kind 1.
        if (type == 21) {
            kind = 2;
        } else {
            kind = 1;
        }

        return api.code(phone, AuthModel.get().getCurrentUid(), type, kind, "changwan")
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> response) throws Exception {
                        // A successful reply yields a fixed message. Otherwise the error carries
                        // the server message when that message is non-empty. It carries the same
                        // fixed fallback text when the message is empty or the reply is null.
                        String msg = "";
                        if (response != null) {
                            if (response.isSuccess()) {
                                return Single.just("\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001\u5230\u60a8\u7684\u624b\u673a\uff0c\u8bf7\u6ce8\u610f\u67e5\u6536");
                            } else {
                                if (!TextUtils.isEmpty(response.getMessage())) {
                                    msg = response.getMessage();
                                } else {
                                    msg = "\u7f51\u7edc\u9519\u8bef";
                                }
                            }
                        } else {
                            msg = "\u7f51\u7edc\u9519\u8bef";
                        }

                        return Single.error(new Throwable(msg));
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    private interface Api {

        /**
         * 获取验证码
         * /sms/getCode
         */
        @POST("sms/getCode")
        Single<ServiceResult<String>> code(@Query("mobile") String phone, @Query("uid") long uid, @Query("type") int type,
                                      @Query("kind") int operatorId, @Query("app") String authentication);
    }

    /**
     * Holder idiom: INSTANCE is built when Helper is first loaded, and only get() touches Helper.
     */
    private static final class Helper {
        public static final ICodeModel INSTANCE = new CodeModel();
    }
}
