/*
 * Empty interface implemented by ShareModel; it declares no methods.
 */
package com.dratavan.xchat_android_core.share;

public interface IShareModel {
}
