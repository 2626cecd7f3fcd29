/*
 * Holds one transaction entry: date text, numeric amount, description, title, type code, avatar,
 * uid and currency display name. It is a plain bean with no logic, and it is not Serializable.
 */
package com.dratavan.xchat_android_core.family.bean;

public class TransactionRecordInfo {
    /**
     * date			日期
     data			具体数值
     desc			描述
     title			标题
     type			类型
     avatar		    头像
     uid		    uid
     moneyName   金钱别名
     */
    private String date;
    /**
     * data is the amount itself, as a double, so fractions survive; this class sets no sign
     * convention for income or spending.
     */
    private double data;
    private String desc;
    private String title;
    /**
     * type is an int code, and this class defines no constants for it, so compare it against the
     * values the producer sends.
     */
    private int type;
    private String avatar;
    private long uid;
    private String moneyName;

    public String getAvatar() {
        return avatar;
    }

    public double getData() {
        return data;
    }

    public String getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setData(double data) {
        this.data = data;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getMoneyName() {
        return moneyName;
    }

    public void setMoneyName(String moneyName) {
        this.moneyName = moneyName;
    }
}
