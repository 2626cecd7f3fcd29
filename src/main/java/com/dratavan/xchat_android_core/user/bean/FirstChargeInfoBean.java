/*
 * Serializable holder for three string values named package_one, package_two and package_three,
 * each with a getter and setter that only read or write that field.
 */
package com.dratavan.xchat_android_core.user.bean;

import java.io.Serializable;

public class FirstChargeInfoBean implements Serializable {

    /**
     * The fields are declared in the order one, three, two; order has no effect, since each field
     * has its own accessor.
     */
    private String package_one;
    private String package_three;
    private String package_two;

    public String getPackage_one() {
        return package_one;
    }

    public String getPackage_three() {
        return package_three;
    }

    public String getPackage_two() {
        return package_two;
    }

    public void setPackage_one(String package_one) {
        this.package_one = package_one;
    }

    public void setPackage_three(String package_three) {
        this.package_three = package_three;
    }

    public void setPackage_two(String package_two) {
        this.package_two = package_two;
    }
}
