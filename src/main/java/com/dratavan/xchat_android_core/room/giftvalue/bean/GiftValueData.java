/*
 * Keeps one mic's display state as two holders, ldValue starting at 0 and ldShow, plus the two
 * observers that callers attach and later detach through removeObserver. ldShow takes its starting
 * value from AvRoomDataManager.isShowGiftValue() when the object is built. The update methods
 * write only when the stored value is missing or differs, so repeated equal updates cause no
 * write.
 */
package com.dratavan.xchat_android_core.room.giftvalue.bean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dratavan.xchat_android_core.manager.AvRoomDataManager;

public class GiftValueData {
    //当前值
    private MutableLiveData<Long> ldValue = new MutableLiveData<>();
    /**
     * 展示礼物值
     */
    private MutableLiveData<Boolean> ldShow = new MutableLiveData<>();

    private Observer<Boolean> showObserver;

    private Observer<Long> valueObserver;

    /**
     * ldShow is seeded from the room manager, so an object built after the show flag changes
     * starts with the new state.
     */
    public GiftValueData() {
        ldValue.setValue(0L);
        //这儿初始状态现抓一下
        ldShow.setValue(AvRoomDataManager.get().isShowGiftValue());
    }

    public MutableLiveData<Boolean> getLdShow() {
        return ldShow;
    }

    public MutableLiveData<Long> getLdValue() {
        return ldValue;
    }

    public Observer<Boolean> getShowObserver() {
        return showObserver;
    }

    public Observer<Long> getValueObserver() {
        return valueObserver;
    }

    /**
     * Each non-null observer is handed back to its holder and then nulled, so a second call does
     * nothing.
     */
    public void removeObserver() {
        if(showObserver != null){
            ldShow.removeObserver(showObserver);
            showObserver = null;
        }
        if(valueObserver != null){
            ldValue.removeObserver(valueObserver);
            valueObserver = null;
        }
    }

    public void setLdShow(MutableLiveData<Boolean> ldShow) {
        this.ldShow = ldShow;
    }

    public void setLdValue(MutableLiveData<Long> ldValue) {
        this.ldValue = ldValue;
    }

    public void setShowObserver(Observer<Boolean> showObserver) {
        this.showObserver = showObserver;
    }

    public void setValueObserver(Observer<Long> valueObserver) {
        this.valueObserver = valueObserver;
    }

    //更新与否
    public void updateShow(boolean show) {
        // A setter may have stored null, so a new holder is made. An empty holder takes show
        // directly; otherwise the write happens only on change, e.g. stored true with show true
        // writes nothing.
        if(ldShow == null) {
            ldShow = new MutableLiveData<>();
        }
        if(ldShow.getValue() ==  null) {
            ldShow.setValue(show);
            return;
        }
        if(ldShow.getValue().booleanValue() != show) {
            ldShow.setValue(show);
        }
    }


    //更新与否
    public void updateValue(long value) {
        // When the holder has no value yet, it is set to 0 and the passed value is ignored, e.g.
        // updateValue(50) on an empty holder stores 0 and a second call stores 50.
        if(ldValue == null) {
            ldValue = new MutableLiveData<>();
        }
        if(ldValue.getValue() ==  null) {
            ldValue.setValue(0L);
            return;
        }
        if(value != ldValue.getValue().longValue()) {
            ldValue.setValue(value);
        }
    }
}
