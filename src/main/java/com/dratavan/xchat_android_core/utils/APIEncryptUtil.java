/*
 * Signing and sealing of request parameters. paramsToSign sorts the parameters by name, joins
 * them as "name=value" with "&" and answers the MD5 of that text; encryptParams seals the
 * parameters as JSON with the password cipher; urlEncodeToMap reads a form body ("a=1&b=2").
 */
package com.dratavan.xchat_android_core.utils;

import com.dratavan.xchat_android_library.utils.codec.RoomPwdCodec;
import com.dratavan.xchat_android_library.utils.crypto.HashUtils;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class APIEncryptUtil {

    public static String paramsToSign(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        return HashUtils.md5(builder.toString());
    }

    public static String encryptParams(Map<String, String> params) {
        return RoomPwdCodec.encode(new Gson().toJson(params));
    }

    public static Map<String, String> urlEncodeToMap(String body) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<>();
        if (body == null || body.isEmpty()) {
            return map;
        }
        for (String pair : body.split("&")) {
            int index = pair.indexOf('=');
            String key = index < 0 ? pair : pair.substring(0, index);
            String value = index < 0 ? "" : pair.substring(index + 1);
            map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return map;
    }
}
