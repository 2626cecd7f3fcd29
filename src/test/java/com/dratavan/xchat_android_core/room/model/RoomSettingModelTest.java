/*
 * Checks that the owner can retitle a room and set password 1234, which the saved room returns in
 * encrypted form. Another user's password check then answers code 1503 for a wrong password and
 * succeeds for 1234, both sent encoded with RoomPwdCodec.
 */
package com.dratavan.xchat_android_core.room.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_library.utils.codec.RoomPwdCodec;

import org.junit.Test;

import testing.AppTest;

public class RoomSettingModelTest extends AppTest {

    @Test
    public void aRoomPasswordSetByTheOwnerLetsInOnlyThoseWhoTypeIt() {
        long owner = signIn("13900000051", "Host");
        await(AvRoomModel.get().openRoom(owner, 3, "Open room", "", "", ""));
        // The update carries the owner's uid and current session ticket along with the new title
        // and password.
        RoomInfo saved = await(RoomSettingModel.get().updateRoomInfo("Locked room", null, "", "1234", "交友", 2,
                owner, AuthModel.get().getTicket(), true, 1));
        assertEquals("Locked room", saved.getTitle());
        // Decrypting the saved value must give back the plain password typed by the owner.
        assertEquals("1234", RoomPwdCodec.decrypt(saved.getRoomPwd()));

        signIn("13900000052");
        assertEquals(1503, await(AvRoomModel.get().checkRoomPwd(RoomPwdCodec.encode("9999"), owner)).getCode());
        assertTrue(await(AvRoomModel.get().checkRoomPwd(RoomPwdCodec.encode("1234"), owner)).isSuccess());
    }
}
