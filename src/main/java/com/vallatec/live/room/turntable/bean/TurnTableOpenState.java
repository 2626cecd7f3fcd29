/*
 * Whether the turntable is switched on for the user.
 */
package com.vallatec.live.room.turntable.bean;

import java.io.Serializable;

public class TurnTableOpenState implements Serializable {
    private boolean open;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
