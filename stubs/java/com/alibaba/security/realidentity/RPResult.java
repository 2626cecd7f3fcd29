/* Stand-in for the real-person verification SDK's RPResult (com.alibaba.security.realidentity;
 * served by no registry here): the outcome of a verification. */
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS, AUDIT_FAIL, AUDIT_NOT
}
