/*
 * Singleton that passes user-related events (chat records deleted, special-like type changed,
 * remark changed) on to registered listeners, and keeps a uid-to-remark map used to show remarks
 * in place of nicknames. The listener set has its own lock. Each notify method copies the set
 * under the lock and calls listeners outside it, so a listener may register or unregister during a
 * callback. The remark map is filled from the server by fetchRemarks and changed locally by
 * updateRemarkByUid.
 */
package com.netease.nim.uikit.common.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.netease.nim.uikit.nimNetwork.NimNetworkManager;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class NimSystemUtils {

    private NimSystemUtils() {
    }

    private static final NimSystemUtils ourInstance = new NimSystemUtils();

    public static NimSystemUtils getInstance() {
        return ourInstance;
    }

    /**
     * A set, so registering the same listener twice keeps one entry and it is called once per
     * event.
     */
    private final HashSet<OnUserinfoChangeListener> mOnUserinfoChangeListeners = new HashSet<>();


    public void addOnUserinfoChangeListener(OnUserinfoChangeListener listener) {
        synchronized (mOnUserinfoChangeListeners) {
            mOnUserinfoChangeListeners.add(listener);
        }
    }


    public void removeOnUserinfoChangeListener(OnUserinfoChangeListener listener) {
        synchronized (mOnUserinfoChangeListeners) {
            mOnUserinfoChangeListeners.remove(listener);
        }
    }

    /**
     * 通知监听者聊天记录被删除
     */
    public void notifyDeleteMsgRecord() {
        HashSet<OnUserinfoChangeListener> listeners;
        synchronized (mOnUserinfoChangeListeners) {
            listeners = (HashSet<OnUserinfoChangeListener>) mOnUserinfoChangeListeners.clone();
        }
        for (OnUserinfoChangeListener l : listeners) {
            l.onDeleteMsgRecord();
        }
    }

    /**
     * 通知监听者特别关心变化
     */
    public void notifySpecialLickChange(int specialLike) {
        HashSet<OnUserinfoChangeListener> listeners;
        synchronized (mOnUserinfoChangeListeners) {
            listeners = (HashSet<OnUserinfoChangeListener>) mOnUserinfoChangeListeners.clone();
        }
        for (OnUserinfoChangeListener l : listeners) {
            l.specialLikeChange(specialLike);
        }
    }


    public interface OnUserinfoChangeListener {
        //聊天记录被删除
        void onDeleteMsgRecord();

        void specialLikeChange(int specialLike);

        //备注变化
        void onRemarkChange();
    }

    /**
     * Keyed by uid; a successful server fetch replaces the whole map, discarding entries set
     * locally before it.
     */
    private volatile Map<String, String> remarks = new HashMap<>();

    public String fetchRemarkByUid(String uid, String nickName) {
        String remark = remarks.get(uid);
        // Null and empty remarks both fall back to the nickname, so storing an empty remark makes
        // the nickname show again.
        if (TextUtils.isEmpty(remark)) {
            return nickName;
        } else {
            return remark;
        }
    }
    /**
     * 更新本地备注并通知监听者
     */
    public void updateRemarkByUid(String uid, String remark) {
        // The map is updated before listeners run, so an onRemarkChange handler that calls
        // fetchRemarkByUid sees the new value.
        remarks.put(uid, remark);
        notifyRemarkChange();
    }

    @SuppressLint("CheckResult")
    public void fetchRemarks(String uid) {
        NimNetworkManager.getInstance()
                .fetchApiService()
                .fetchRemarks(uid)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    // A failed result leaves the current map as it is, and in neither case are
                    // listeners notified.
                    if (result.isSuccess()) {
                        remarks = result.getData();
                    }
                }, throwable -> {
                    // A failed request also leaves the current map as it is.
                });
    }

    public void notifyRemarkChange() {
        HashSet<OnUserinfoChangeListener> listeners;
        synchronized (mOnUserinfoChangeListeners) {
            listeners = (HashSet<OnUserinfoChangeListener>) mOnUserinfoChangeListeners.clone();
        }
        for (OnUserinfoChangeListener l : listeners) {
            l.onRemarkChange();
        }
    }

}
