/*
 * A successful payment answer that carried no data.
 */
package com.dratavan.xchat_android_core.pay;

public class NullDataException extends Exception {
}
