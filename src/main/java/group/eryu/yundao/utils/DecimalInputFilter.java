/*
 * Edit-text filter that limits the digits after a decimal point or comma and blocks a second
 * separator. Returning null accepts the edit; returning an empty string rejects it.
 */
package group.eryu.yundao.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalInputFilter implements InputFilter {

    private final int decimalDigits;

    public DecimalInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int decimalPointIndex = -1;
        int len = dest.length();
        for (int i = 0; i < len; i++) {
            char c = dest.charAt(i);
            if (c == '.' || c == ',') {
                decimalPointIndex = i;
                break;
            }
        }

        if (decimalPointIndex >= 0) {
            // 试图输入小数点
            if (source.equals(".") || source.equals(",")){
                return "";
            }

            if (dend <= decimalPointIndex) {
                // 在小数点前插入数据
                return null;
            } else {
                // Counts the separator and the digits after it. With 2 decimal digits, "1.2" gives
                // 3-1=2 and is still accepted, while "1.23" gives 4-1=3 and is rejected.
                if (len - decimalPointIndex > decimalDigits) {
                    // 超出小数位
                    return "";
                }
            }
        }

        return null;
    }
}
