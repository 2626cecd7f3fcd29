/*
 * The temporary credentials that the server hands out for writing remote logs.
 */
package com.dratavan.xchat_android_core.statistic;

import java.io.Serializable;

import lombok.Data;

@Data
public class AliyunLogToken implements Serializable {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
}
