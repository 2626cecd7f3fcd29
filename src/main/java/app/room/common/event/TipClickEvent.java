/*
 * Posted on RxBus when a tip message of the room's message list is tapped; type tells which tip.
 */
package app.room.common.event;

public class TipClickEvent {
    private final int type;

    public TipClickEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
