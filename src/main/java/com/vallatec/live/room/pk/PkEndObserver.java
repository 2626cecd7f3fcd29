/*
 * Handles the server's reply to ending a PK. A successful result dismisses the menu fragment, and
 * a rejected one shows the server's message in a toast. A network error shows a retry toast with
 * the exception text.
 */
package com.vallatec.live.room.pk;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

class PkEndObserver implements SingleObserver<ServiceResult> {
	final StarPkDialogFragment fragment;

	PkEndObserver(StarPkDialogFragment fragment) {
		this.fragment = fragment;
	}

	public void onSubscribe(Disposable d) {
	}

	public void onSuccess(ServiceResult t) {
		if (t.isSuccess()) {
			this.fragment.dismiss();
		} else {
			ToastUtils.showToast(t.getMessage());
		}
	}

	public void onError(Throwable e) {
		ToastUtils.showToast("网络异常，请重试：" + e);
	}
}
