/*
 * Presenter of a ranking page that loads nothing through it: the page's view only needs the base
 * presenter's binding.
 */
package com.dratavan.cutesound.avroom.presenter;

import com.dratavan.cutesound.avroom.fragment.RankEmptyView;
import com.dratavan.cutesound.base.BaseMvpPresenter;

public class RoomRankRoomInsidePresenter extends BaseMvpPresenter<RankEmptyView> {
}
