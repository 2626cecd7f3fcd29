/*
 * Holds one day's totals of spending and income, with the display name of the currency they are
 * counted in. It is a plain bean with getters and setters and no logic.
 */
package com.dratavan.xchat_android_core.family.bean;

/**
 * 按日收入
 */
public class BillDateDivInfo {

    /**
     * date  	日期
     expend  	支出
     income  	收入
     moneyName   钱的别名

     */
    private String date;
    /**
     * Both amounts are doubles, so fractional values survive, but adding many of them can pick up
     * floating-point rounding.
     */
    private double expend;
    private double income;
    private String moneyName;

    public String getDate() {
        return date;
    }

    public double getExpend() {
        return expend;
    }

    public double getIncome() {
        return income;
    }

    public String getMoneyName() {
        return moneyName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExpend(double expend) {
        this.expend = expend;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public void setMoneyName(String moneyName) {
        this.moneyName = moneyName;
    }
}
