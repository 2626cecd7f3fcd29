/*
 * Callbacks a user detail screen exposes so a presenter can push loading state, messages and each
 * profile section into the UI, including photos, labels, gift wall, medals, anchor room, family
 * and level.
 */
package com.dratavan.cutesound.user.view;

import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.AnchorRoom;
import com.dratavan.xchat_android_core.user.bean.GiftWallInfo;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.dratavan.xchat_android_core.user.bean.UserDetailMedalInfo;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;
import com.dratavan.xchat_android_library.base.BaseView;

import io.realm.RealmList;

import java.util.List;

public interface UserDetailView extends BaseView {

    void showLoading();

    void hideRoomCard();

    void showWarning(String message);

    void showSignature(String signature);

    void showNameAndAvatar(String nick, String avatar);

    void showDescription(String description);

    void showEmpty();

    /**
     * Takes photos as io.realm.RealmList, not as a java.util.List, so callers must pass that type
     * directly.
     */
    void showPhotos(RealmList<UserPhoto> photoList);

    void showFansCount(int count);

    /**
     * Personal labels and hobby labels arrive as two separate lists in one call.
     */
    void showLabels(List<UserDetail.PersonLabelListBean> personLabelList,List<UserDetail.HobbyLabelListBean> hobbyLabelList);

    void showGiftWall(List<GiftWallInfo> list);

    /**
     * num is passed separately from list, so it need not equal list.size().
     */
    void showMedals(int num, List<UserDetailMedalInfo> list);

    void showAnchorRoom(AnchorRoom data);

    void showAnchorRoomStatus(AnchorRoom anchorRoom);

    void showFamily(MyFamilyInfo myFamilyInfo);

    void showLevel(UserLevelVo userLevelVo);
}
