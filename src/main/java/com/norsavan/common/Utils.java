/*
 * Small static helpers: a null-or-empty list check and an MD5 hex digest.
 */
package com.norsavan.common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.List;

public class Utils {

    public static boolean isListNull(List<?> list) {
        // Null and empty count alike, so callers need a single check.
        return list == null || list.isEmpty();
    }

    /**
     * UTF-8 文本的 MD5，32 位小写十六进制
     */
    public static String toMd5(String text) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            return HexFormat.of().formatHex(md5.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this is not expected; it is rethrown
            // unchecked rather than declared.
            throw new IllegalStateException(e);
        }
    }
}
