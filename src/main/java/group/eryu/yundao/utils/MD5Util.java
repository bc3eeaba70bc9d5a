package group.eryu.yundao.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes of the text, or null if MD5 is not available.
     */
    public static String digestString(String text) {
        try {
            // A null text throws NullPointerException; only a missing MD5 algorithm gives null.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking to 0 to 255 stops negative bytes from formatting sign-extended. %02x
                // keeps the leading zero, e.g. 10 gives "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
