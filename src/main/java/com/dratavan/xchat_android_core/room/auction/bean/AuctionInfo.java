/*
 * A room auction.
 */
package com.dratavan.xchat_android_core.room.auction.bean;

import java.io.Serializable;

/**
 * Empty Serializable class with no fields, so it carries no auction values.
 */
public class AuctionInfo implements Serializable {
}
