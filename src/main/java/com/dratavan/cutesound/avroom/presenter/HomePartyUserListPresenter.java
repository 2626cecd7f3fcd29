/*
 * Loads and refreshes a room's paged online member list for an OnlineMemberView and passes each
 * result straight to showOnlineMembers. The model does the list work, either fetching a page or
 * recomputing a list copy the caller holds after a mic or manager change. throttleRefresh uses the
 * shared loading flag to keep at most one delayed full refresh pending at a time.
 */
package com.dratavan.cutesound.avroom.presenter;

import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.cutesound.roomcallback.OnlineMemberView;
import com.dratavan.xchat_android_core.room.bean.OnlineChatMember;
import com.dratavan.xchat_android_core.room.model.HomePartyUserListModel;
import com.dratavan.xchat_android_library.base.PresenterEvent;

import app.log.printer.LogPrinter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomePartyUserListPresenter extends BaseMvpPresenter<OnlineMemberView> {
    private final HomePartyUserListModel userListModel = new HomePartyUserListModel();
    /**
     * True while a throttled refresh is waiting; only throttleRefresh sets and clears it.
     */
    private boolean loading = false;

    /**
     * Requests one page of members, passing the list already shown and true to the model; a
     * failure sends the error message to the view for that page.
     */
    public void loadPageMembers(int pageType, long roomId, List<OnlineChatMember> currentList) {
        userListModel.getPageMembers(pageType, roomId, currentList, true)
                .subscribe(members -> {
                    LogPrinter.info("第%1d页成员人数:%2d", pageType, members.size());
                    if (getMvpView() != null) {
                        getMvpView().showOnlineMembers(members, pageType);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    LogPrinter.info("第%d页成员人数失败:%s", pageType, throwable.getMessage());
                    if (getMvpView() != null) {
                        getMvpView().showUserStatus(throwable.getMessage(), pageType);
                    }
                });
    }

    /**
     * Schedules a single refreshMembers call five seconds ahead and ignores further calls until it
     * fires, so a burst of changes causes one refresh.
     */
    public void throttleRefresh(String targetId, List<OnlineChatMember> currentList, int pageType) {
        if (loading) return;
        loading = true;
        Single.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(aLong -> {
                    loading = false;
                    if (getMvpView() != null) getMvpView().refreshMembers();
                }, throwable -> {
                    // The flag is cleared on error too, so later refreshes can still be scheduled.
                    loading = false;
                });
    }

    /**
     * Recomputes the caller's copy of the list after uid goes up or down the mic, then shows it
     * for pageType.
     */
    public void refreshAfterMicChange(String uid, boolean isUp, List<OnlineChatMember> myCopyList, int pageType) {
        userListModel.onMemberDownUpMic(uid, isUp, myCopyList)
                .subscribe(onlineChatMembers -> {
                    if (getMvpView() != null) {
                        getMvpView().showOnlineMembers(onlineChatMembers, pageType);
                    }
                });
    }

    /**
     * Same flow for a member gaining or losing manager status.
     */
    public void refreshAfterManagerChange(String account, List<OnlineChatMember> myCopyList, boolean isManager, int pageType) {
        userListModel.onUpdateMemberManager(account, isManager, myCopyList)
                .subscribe(onlineChatMembers -> {
                    if (getMvpView() != null) getMvpView().showOnlineMembers(onlineChatMembers, pageType);
                });
    }
}
