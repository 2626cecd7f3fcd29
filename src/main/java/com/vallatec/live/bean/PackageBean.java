/*
 * The gift package offered with the turntable's star: the gift's name and picture, and the extra
 * prize with its count (0 for none).
 */
package com.vallatec.live.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class PackageBean implements Serializable {
    private String giftName;
    private String giftPicUrl;
    private String prizeName;
    private int prizeNum;
}
