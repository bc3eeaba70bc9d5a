/*
 * Turns an array of values 0 to 15 into uppercase hex digits, one character per element. For
 * example, {1, 10, 15} gives "1AF", and an empty array gives an empty string.
 */
package group.eryu.yundao.utils;

import android.util.SparseArray;

public class SignUtils {

    private static final SparseArray<String> byteMap = new SparseArray<>();

    static {
        byteMap.put(0, "0");
        byteMap.put(1, "1");
        byteMap.put(2, "2");
        byteMap.put(3, "3");
        byteMap.put(4, "4");
        byteMap.put(5, "5");
        byteMap.put(6, "6");
        byteMap.put(7, "7");
        byteMap.put(8, "8");
        byteMap.put(9, "9");
        byteMap.put(10, "A");
        byteMap.put(11, "B");
        byteMap.put(12, "C");
        byteMap.put(13, "D");
        byteMap.put(14, "E");
        byteMap.put(15, "F");
    }

    public static String toString(byte[] buff) {
        StringBuilder builder = new StringBuilder();
        for (byte b : buff) {
            // Each byte is used directly as the map key, so it must already be a single nibble
            // value.
            builder.append(byteMap.get(b));
        }

        return builder.toString();
    }
}
