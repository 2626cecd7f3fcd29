/*
 * The envelope of a system notice sent over IM: its kind (first) and sub-kind (second) and the
 * payload.
 */
package com.dratavan.xchat_android_core.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaseProtocol<T> implements Serializable {
    private int first;
    private int second;
    private T data;
}
