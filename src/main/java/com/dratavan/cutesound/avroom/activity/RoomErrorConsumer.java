/*
 * Error handler for RoomManagerActivity requests; it shows the throwable's message as a toast and
 * nothing else.
 */
package com.dratavan.cutesound.avroom.activity;

import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.functions.Consumer;

class RoomErrorConsumer implements Consumer<Throwable> {
	final RoomManagerActivity activity;

	RoomErrorConsumer(RoomManagerActivity activity) {
		this.activity = activity;
	}



	@Override
	public void accept(Throwable throwable) throws Exception {
		ToastUtils.showToast(throwable.getMessage());
	}

}
