/*
 * Encodes passwords before they are sent to the server and decodes the room password it sends
 * back: DES (ECB, PKCS5 padding) with the app's key, then Base64. encrypt and encode are the same
 * operation, and so are decrypt and decode. Null text is taken as "".
 */
package com.dratavan.xchat_android_library.utils.codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class RoomPwdCodec {

    private static final byte[] KEY = "xchatpwd".getBytes(StandardCharsets.UTF_8);

    private static byte[] run(int mode, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(KEY)));
            return cipher.doFinal(input);
        } catch (Exception e) {
            throw new IllegalStateException("DES failed", e);
        }
    }

    public static String encode(String text) {
        byte[] plain = (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
        return Base64.encodeToString(run(Cipher.ENCRYPT_MODE, plain), Base64.NO_WRAP);
    }

    public static String decode(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        return new String(run(Cipher.DECRYPT_MODE, Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    public static String encrypt(String text) {
        return encode(text);
    }

    public static String decrypt(String text) {
        return decode(text);
    }
}
