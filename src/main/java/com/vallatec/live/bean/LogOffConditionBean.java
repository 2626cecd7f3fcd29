/*
 * Whether an account meets each condition for being closed: balance low enough, account safe,
 * not blocked.
 */
package com.vallatec.live.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class LogOffConditionBean implements Serializable {
    private boolean lessBalance;
    private boolean safe;
    private boolean unblocked;
}
