/*
 * Presenter of a ranking page that loads nothing through it: the page's view only needs the base
 * presenter's binding.
 */
package com.dratavan.cutesound.avroom.presenter;

import com.dratavan.cutesound.avroom.fragment.RankPlaceholderView;
import com.dratavan.cutesound.base.BaseMvpPresenter;

public class RoomRankRoomInsideSubPresenter extends BaseMvpPresenter<RankPlaceholderView> {
}
