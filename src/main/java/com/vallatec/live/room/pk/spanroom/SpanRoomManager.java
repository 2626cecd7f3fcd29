/*
 * Process-wide holder of the pending cross-room PK invites for the current room, with a one-second
 * ticker that ages them. fetchInvites loads the list from the server and turns each invite into
 * seconds left. updateInvite adds or removes single invites. Both then notify the registered
 * listeners and make sure the ticker runs. Each second the ticker decrements every invite, drops
 * expired ones and republishes the list on the main thread. It stops itself once the list is
 * empty, so a later fetch or update starts it again.
 */
package com.vallatec.live.room.pk.spanroom;

import com.dratavan.cutesound.net.api.ApiServiceHolder;

import com.vallatec.live.room.pk.spanroom.bean.InviteSpanRoomBean;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.im.bean.SpanRoomInviteBean;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.utils.net.RxHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SpanRoomManager {

    /**
     * The ticker replaces this with a fresh list on every tick, so anyone holding an earlier
     * reference sees a frozen snapshot rather than later changes.
     */
    public List<SpanRoomInviteBean> inviteList = new ArrayList<>();
    private Disposable timerDisposable;
    private CancelCallback cancelCallback;
    private static final SpanRoomManager instance = new SpanRoomManager();
    private HashSet<InviteListener> listeners = new HashSet<>();

    private SpanRoomManager() {

    }

    public static SpanRoomManager getInstance() {
        return instance;
    }

    /**
     * Only one ticker runs at a time and calls made while it is active are ignored, which lets
     * fetchInvites and updateInvite call this on every change.
     */
    private void startCountdown() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            return;
        }
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Count every invite down by one second and drop the expired ones
                        List<SpanRoomInviteBean> temp = new ArrayList<>();
                        for (SpanRoomInviteBean invite : inviteList) {
                            // The first tick fires immediately, so a newly added invite loses one
                            // second at once. Invites already at zero or below are discarded and
                            // not republished.
                            if (invite.getTime() <= 0) {
                                continue;
                            }
                            invite.setTime(invite.getTime() - 1);
                            temp.add(invite);
                        }
                        inviteList = temp;
                        getInstance().notifyListeners(inviteList);
                        if (inviteList.size() == 0) {
                            // Stopping here keeps the ticker from running idle. The guard above
                            // then sees a disposed timer and allows a new one.
                            timerDisposable.dispose();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void fetchInvites() {
        ApiServiceHolder.getInstance().getApi()
                .getSpanRoomInvites(AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<InviteSpanRoomBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ServiceResult<InviteSpanRoomBean> inviteSpanRoomBeanServiceResult) {
                        // Only a successful response with a non-null invite list replaces the
                        // current one. Failures and empty bodies leave the existing invites and
                        // ticker as they were.
                        if (inviteSpanRoomBeanServiceResult.isSuccess() && inviteSpanRoomBeanServiceResult.getData() != null && inviteSpanRoomBeanServiceResult.getData().getInviteBean() != null) {
                            List<SpanRoomInviteBean> inviteBeans = inviteSpanRoomBeanServiceResult.getData().getInviteBean();
                            inviteList.clear();
                            // Example: createTime 1 000 000 ms and now 1 015 500 ms give (1 060
                            // 000 − 1 015 500) / 1000 = 44 seconds, with integer division dropping
                            // the fraction. An invite older than a minute gets zero or less and is
                            // dropped on the first tick.
                            for (SpanRoomInviteBean invite : inviteBeans) {
                                // Seconds left of the 60 s the invite stays valid
                                invite.setTime((int) (invite.getCreateTime() + 60 * 1000 - invite.getNow()) / 1000);
                                inviteList.add(invite);
                            }
                            notifyListeners(inviteList);
                            startCountdown();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Forwards to the single registered callback, if there is one. setCancelCallback replaces that
     * callback rather than adding another.
     */
    public void cancelRequest() {
        if (cancelCallback != null) {
            cancelCallback.onCancel();
        }
    }

    public void updateInvite(SpanRoomInviteBean bean) {
        // Status 2 marks an invite that joins the list. Any other status removes the entry that
        // equals the given bean according to its equals method.
        boolean isSendInvite = bean.getStatus() == 2;
        if (isSendInvite) {
            inviteList.add(bean);
        } else {
            inviteList.remove(bean);
        }
        startCountdown();
        notifyListeners(inviteList);
    }

    public void addListener(InviteListener listener) {
        listeners.add(listener);
    }

    public void removeListener(InviteListener listener) {
        listeners.remove(listener);
    }

    /**
     * Listeners live in a HashSet, so each is registered at most once and the order of calls is
     * unspecified.
     */
    public void notifyListeners(List<SpanRoomInviteBean> list) {
        for (InviteListener inviteListener : listeners) {
            inviteListener.onInvitesChanged(list);
        }
    }

    public void setCancelCallback(CancelCallback callback) {
        this.cancelCallback = callback;
    }

    public interface InviteListener {
        void onInvitesChanged(List<SpanRoomInviteBean> inviteBeans);
    }

    public interface CancelCallback {
        void onCancel();
    }

}
