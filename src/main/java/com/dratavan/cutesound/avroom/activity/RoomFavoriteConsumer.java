/*
 * Success handler for favoriting a room from RoomManagerActivity. It refreshes the activity's room
 * and toasts "收藏成功". It then hands a FavoriteRoomEvent with true to the default EventBus and calls
 * IMNetEaseManager's sendFavorites.
 */
package com.dratavan.cutesound.avroom.activity;

import com.dratavan.xchat_android_core.im.event.FavoriteRoomEvent;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class RoomFavoriteConsumer implements Consumer<String> {
	final RoomManagerActivity activity;

	RoomFavoriteConsumer(RoomManagerActivity activity) {
		this.activity = activity;
	}



	@Override
	public void accept(String s) throws Exception {
		this.activity.refreshRoom();
		ToastUtils.showToast("收藏成功");
		EventBus.getDefault().post(new FavoriteRoomEvent(true));
		IMNetEaseManager.get().sendFavorites();
	}

}
