/*
 * Marker of the model interfaces (the data side of the app: server calls and caches).
 */
package com.dratavan.xchat_android_core.base;

public interface IModel {
}
