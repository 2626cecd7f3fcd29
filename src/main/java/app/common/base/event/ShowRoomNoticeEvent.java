package app.common.base.event;

/** Asks the room screen to show its notice. */
public class ShowRoomNoticeEvent {
}
