/*
 * The tickets that the server issued for the signed-in account; calls send the first one.
 */
package com.dratavan.xchat_android_core.auth.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TicketInfo implements Serializable {
    private List<Ticket> tickets;

    @Data
    public static class Ticket implements Serializable {
        private String ticket;
    }
}
