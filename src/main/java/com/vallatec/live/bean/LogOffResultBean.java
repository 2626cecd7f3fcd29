/*
 * Answer to an account closing request: when the closing takes effect (a time in milliseconds,
 * as text) and the offset sent with it.
 */
package com.vallatec.live.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class LogOffResultBean implements Serializable {
    private String logOffTime;
    private String offset;
}
