/*
 * Posted on RxBus to make the family views refresh; visible tells whether they are to show.
 */
package com.dratavan.cutesound.event;

public class FamilyRefreshEvent {
    private boolean visible;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
