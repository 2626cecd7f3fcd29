/*
 * Callback contract for a guardian ranking screen. It receives medal rank data with a type, an
 * account's guardian status code, and a count.
 */
package com.dratavan.cutesound.roomcallback;

import com.dratavan.xchat_android_core.room.bean.GuardianMedalRank;
import com.dratavan.xchat_android_library.base.BaseView;

/**
 * 守护排行榜View
 */
public interface GuardianRankView extends BaseView {
	void showGuardianRank(GuardianMedalRank guardianMedalRank, int type);
	void showGuardianStatus(String account, int status);
	void showGuardianCount(int count);

}
