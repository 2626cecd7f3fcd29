/*
 * Posted after the cached wallet changed; listeners read PayModel's current wallet.
 */
package com.dratavan.xchat_android_core.pay.event;

import java.io.Serializable;

public class UpdateWalletInfoEvent implements Serializable {
}
