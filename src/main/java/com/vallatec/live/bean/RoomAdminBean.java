/*
 * One admin of a room as the admin list request returns it; role 1 is a super admin.
 */
package com.vallatec.live.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomAdminBean implements Serializable {
    private long uid;
    private long erbanNo;
    private String nick;
    private String avatar;
    private int gender;
    private int role;
}
