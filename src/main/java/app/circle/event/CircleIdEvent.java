/*
 * An event holding one circle id, built with a chainable setter. The comment fragment posts it on
 * pull-to-refresh.
 */
package app.circle.event;

public class CircleIdEvent {
    public String getCircleId() {
        return circleId;
    }

    public CircleIdEvent setCircleId(String circleId) {
        this.circleId = circleId;
        return this;
    }

    private String circleId;
}
