/*
 * Packs five state fields into JSON keys named after them and reads them back, each only when its
 * key is present.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * <p> 幸运转盘欢乐时间 </p>
 *
 */

public class TurnTableJoyTimeAttachment extends CustomAttachment{
    public boolean activation;
    public float currentVal;
    public long remainTimes; //剩余次数
    public String prizeName; //奖品昵称
    public String prizeImg; //奖品图片

    public TurnTableJoyTimeAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected JSONObject packData() {
        // Every key is written on each pack, so parsing this output sets all five fields.
        JSONObject object = new JSONObject();
        object.put("activation", activation);
        object.put("currentVal", currentVal);
        object.put("remainTimes", remainTimes);
        object.put("prizeName", prizeName);
        object.put("prizeImg", prizeImg);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data != null) {
            if (data.containsKey("activation")) {
                // getBoolean's result is unboxed into the primitive field, so a key that is
                // present but null throws instead of leaving the field unchanged; the same holds
                // for currentVal and remainTimes.
                activation = data.getBoolean("activation");
            }

            if (data.containsKey("currentVal")) {
                currentVal = data.getFloat("currentVal");
            }

            if (data.containsKey("remainTimes")) {
                remainTimes = data.getLong("remainTimes");
            }

            if (data.containsKey("prizeName")) {
                prizeName = data.getString("prizeName");
            }

            if (data.containsKey("prizeImg")) {
                prizeImg = data.getString("prizeImg");
            }
        }
    }
}
