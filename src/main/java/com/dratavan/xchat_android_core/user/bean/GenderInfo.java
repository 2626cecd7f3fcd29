/*
 * One choice of the gender picker: its id (1 male, 2 female) and its label.
 */
package com.dratavan.xchat_android_core.user.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class GenderInfo implements Serializable {
    private int id;
    private String name;
}
