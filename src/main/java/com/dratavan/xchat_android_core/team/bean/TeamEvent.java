/*
 * A change of a team: operation 1 or 2 reloads the team, 3 redraws the message with msgUuid.
 */
package com.dratavan.xchat_android_core.team.bean;

import java.io.Serializable;

public class TeamEvent implements Serializable {
    private int operation;
    private String msgUuid;

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public String getMsgUuid() {
        return msgUuid;
    }

    public TeamEvent(int operation) {
        this.operation = operation;
    }

    public TeamEvent(int operation, String msgUuid) {
        this.operation = operation;
        this.msgUuid = msgUuid;
    }
}
