package com.dd2007.app.dongheyuanzi.tools;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signed requests: the parameters in key order, the key after them, as an upper-case MD5.
 */
public class SignUtils {
    /** A sorted map of a request's parameters, starting with its time stamp. */
    public static Map<String, String> getMapParams() {
        Map<String, String> map = new TreeMap<>();
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return map;
    }

    /**
     * MD5 of "k1=v1&k2=v2&...&key=KEY" over the parameters in key order, empty values left out;
     * a null value is signed as the text "null", the way the form sends it.
     */
    public static String generateSignature(Map<String, String> params, String key) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            String value = String.valueOf(entry.getValue());
            if (value.isEmpty() || "sign".equals(entry.getKey())) continue;
            text.append(entry.getKey()).append('=').append(value).append('&');
        }
        text.append("key=").append(key);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
