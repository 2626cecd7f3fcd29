/*
 * Holds the user's treasure box list and runs one Android CountDownTimer for the first box whose
 * status is 0, passing each tick and the finish to both a room listener and a list-adapter
 * listener. setmTreasureBoxBean drives everything: it picks that box, records its seqNo, discards
 * any running timer and starts a fresh one. Three GET calls fetch the box data and send a check-in
 * or a claim for a given seqNo, each with the current uid and ticket. Remaining time is mirrored
 * in mTrTime, and a separate listener relays the count of boxes that can be opened.
 */
package com.dratavan.xchat_android_core.room.treasure_box;

import android.os.CountDownTimer;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.bean.TreasureBoxBean;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class TreasureBoxModel extends BaseModel {

    /**
     * Last millisUntilFinished seen by the timer; it keeps that value after the timer finishes or
     * is cancelled.
     */
    public long mTrTime; // 剩下的时间
    private Api api = RetrofitClient.create(Api.class);

    public CountDownListener mCountDownListener; //房间倒数监听

    public CountDownListener mAdapterCountDownListener; //宝箱列表倒数监听

    //可开的宝箱只数
    public int hasCanOpenNum;

    public HasCanOpenNumberListener mHasCanOpenNumberListener;
    /**
     * A new timer is created only while this is null, so it must be cleared through
     * cancelCountDownAndSetNull before restarting.
     */
    CountDownTimer countDownTimer;

    /**
     * Set by getCurrentCountDownBoxBean to the first box with status 0, or null when there is
     * none.
     */
    public TreasureBoxBean.BoxesBean currentBean; //当前需倒计时的bean

    private TreasureBoxBean mTreasureBoxBean;

    /**
     * Truncates to whole seconds and zero-pads both parts, with minutes never capped: 125999 ms
     * gives 125 s, which is "02:05", and 3600000 ms gives "60:00".
     */
    public static String formatTime(long time) {
        long longTime = time / 1000;
        int minute = (int) (longTime / 60);
        int seconds = (int) (longTime % 60);
        if (minute < 10) {
            if (seconds < 10) {
                return "0" + minute + ":" + "0" + seconds;
            } else {
                return "0" + minute + ":" + seconds;
            }
        } else {
            if (seconds < 10) {
                return minute + ":" + "0" + seconds;
            } else {
                return minute + ":" + seconds;
            }
        }
    }

    public TreasureBoxBean getmTreasureBoxBean() {
        return mTreasureBoxBean;
    }

    /**
     * The order matters: the box is chosen first, then the old timer is dropped, because
     * setCountDownTimer does nothing while a timer exists. If no box has status 0, currentBean
     * stays null and no countdown starts.
     */
    public void setmTreasureBoxBean(TreasureBoxBean mTreasureBoxBean) {
        this.mTreasureBoxBean = mTreasureBoxBean;
        getCurrentCountDownBoxBean();
        cancelCountDownAndSetNull();

        setCountDownTimer();
    }

    /**
     * Precondition: the bean must already be set, because it is read here without a null check.
     * Returns true if any box has status 0.
     */
    public boolean isShowCountDown() {
        boolean check = false;
        for (TreasureBoxBean.BoxesBean boxesBean : mTreasureBoxBean.getBoxes()) {
            if (boxesBean.getStatus() == 0) {
                check = true;
            }
        }
        return check;
    }

    /**
     * Duration is currentOnlineTimeSecond × 1000 ms with one-second ticks, so 90 gives a 90000 ms
     * countdown.
     */
    public void setCountDownTimer() {
        if (currentBean == null) {
            return;
        }
        int currentOnlineTimeSecond = currentBean.getCurrentOnlineTimeSecond();
        if (countDownTimer == null) {
            // Both listeners are read on every tick, so they can be set or replaced while the
            // timer runs.
            countDownTimer = new CountDownTimer(currentOnlineTimeSecond * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    mTrTime = millisUntilFinished;
                    if (mCountDownListener != null) {
                        mCountDownListener.onTick(millisUntilFinished);
                    }
                    if (mAdapterCountDownListener != null) {
                        mAdapterCountDownListener.onTick(millisUntilFinished);
                    }
                }

                @Override
                public void onFinish() {
                    if (mCountDownListener != null) {
                        mCountDownListener.onFinish();
                    }
                    if (mAdapterCountDownListener != null) {
                        mAdapterCountDownListener.onFinish();
                    }
                }
            };

            countDownTimer.start();


        }
    }

    /**
     * Calling this with no timer does nothing; after it runs, setCountDownTimer can start a new
     * countdown.
     */
    public void cancelCountDownAndSetNull() {
        if (countDownTimer == null) {
            return;
        }
        countDownTimer.cancel();
        countDownTimer = null;
    }


    /**
     * currentBean and seqNo are reset before the scan, so when no box has status 0 they end as
     * null and 0. Otherwise the first match in list order wins.
     */
    public TreasureBoxBean.BoxesBean getCurrentCountDownBoxBean() {
        if (mTreasureBoxBean == null) {
            return null;
        }

        currentBean = null;
        seqNo = 0;
        for (int i = 0; i < mTreasureBoxBean.getBoxes().size(); i++) {
            if (mTreasureBoxBean.getBoxes().get(i).getStatus() == 0) {
                currentBean = mTreasureBoxBean.getBoxes().get(i);
                setSeqNo(currentBean.getSeqNo());
                return currentBean;
            }
        }
        return null;
    }

    public interface CountDownListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    public interface HasCanOpenNumberListener {
        void hasNumber(int number);
    }

    public Single<ServiceResult<TreasureBoxBean>> treasureBox() {
        return api.treasureBox(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket()).compose(RxHelper.handleSchedulers());
    }

    /**
     * seqNo of the box under countdown, or 0 when there is none.
     */
    int seqNo = 0;

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    /**
     * Sends the seqNo passed in, not the seqNo field.
     */
    public Single<ServiceResult<String>> checkin(int seqNo) {
        return api.checkin(seqNo, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket()).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<String>> claim(int seqNo) {
        return api.claim(seqNo, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket()).compose(RxHelper.handleSchedulers());
    }

    public void setRoomListener(CountDownListener listener) {
        mCountDownListener = listener;
    }

    public void setAdapterListener(CountDownListener listener) {
        mAdapterCountDownListener = listener;
    }

    public void setHasCanOpenNumberListener(HasCanOpenNumberListener listener) {
        mHasCanOpenNumberListener = listener;
    }

    public void updateCanOpenTreasureBox(int number) {
        if (mHasCanOpenNumberListener != null) {
            mHasCanOpenNumberListener.hasNumber(number);
        }
    }

    //将对应序号的宝箱状态置为2
    public void updateTreasureBoxBeanStatus(int seqNo) {
        // Does nothing until data is loaded. Every box with a matching seqNo is set to 2 in place,
        // and the timer is left untouched.
        if (mTreasureBoxBean == null) return;
        for (int i = 0; i < mTreasureBoxBean.getBoxes().size(); i++) {
            if (mTreasureBoxBean.getBoxes().get(i).getSeqNo() == seqNo) {
                mTreasureBoxBean.getBoxes().get(i).setStatus(2);
            }
        }

    }


    /**
     * Private so that get() hands out the single holder instance.
     */
    private TreasureBoxModel() {
    }

    private interface Api {

        @GET("/treasureBox")
        Single<ServiceResult<TreasureBoxBean>> treasureBox(@Query("uid") long uid, @Query("ticket") String ticket);

        @GET("/treasureBox/checkin")
        Single<ServiceResult<String>> checkin(@Query("seqNo") int seqNo, @Query("uid") long uid, @Query("ticket") String ticket);

        @GET("/treasureBox/claim")
        Single<ServiceResult<String>> claim(@Query("seqNo") int seqNo, @Query("uid") long uid, @Query("ticket") String ticket);

    }

    /**
     * The instance is created when this holder class is first loaded, which happens on the first
     * call to get().
     */
    private static class TreasureBoxModelHelper {
        private static TreasureBoxModel instance = new TreasureBoxModel();
    }

    public static TreasureBoxModel get() {

        return TreasureBoxModelHelper.instance;
    }

}
