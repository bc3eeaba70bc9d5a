package group.eryu.yundao.utils;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows lower-case letters as upper case; the text itself is left unchanged.
 */
public class UpperCaseTransformer extends ReplacementTransformationMethod {

    /**
     * Only ASCII a to z are mapped, so accented and other letters show as typed. The two arrays
     * must keep the same length and order.
     */
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
