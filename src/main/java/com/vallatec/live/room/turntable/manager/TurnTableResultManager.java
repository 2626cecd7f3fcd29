/*
 * Holds the turntable state the turntable dialogs share: the result of the latest turn and the
 * user's star key count (kept as text, as the server sends it), which the draw and the star
 * purchase both update.
 */
package com.vallatec.live.room.turntable.manager;

import com.vallatec.live.room.turntable.bean.TurnTableTurnResult;

public class TurnTableResultManager {
    private static final TurnTableResultManager INSTANCE = new TurnTableResultManager();

    private TurnTableTurnResult result;
    private String keyNum;

    public static TurnTableResultManager get() {
        return INSTANCE;
    }

    public static TurnTableResultManager getInstance() {
        return INSTANCE;
    }

    public TurnTableTurnResult getResult() {
        return result;
    }

    public void setTurnResult(TurnTableTurnResult result) {
        this.result = result;
    }

    public String getKeyNum() {
        return keyNum;
    }

    public void setKeyNum(String keyNum) {
        this.keyNum = keyNum;
    }

    public String getRemainKeyNum() {
        return keyNum;
    }

    public void setRemainKeyNum(String remainKeyNum) {
        this.keyNum = remainKeyNum;
    }
}
