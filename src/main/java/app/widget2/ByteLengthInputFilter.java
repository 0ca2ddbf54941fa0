/*
 * Caps input at maxLength weighted units, where a char costs 2 if its own default-charset encoding
 * exceeds 2 bytes and 1 otherwise. filter works out the weight the field keeps outside the range
 * being replaced. It rejects the input if that remainder already reaches the cap, passes the input
 * through if it fits, and otherwise cuts the input down to the units that remain.
 */
package app.widget2;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * 根据字节数来计算最大输入数量的过滤器，用于中英文混输限制输入
 */
public class ByteLengthInputFilter implements InputFilter {

    public final int maxLength;

    public ByteLengthInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * 按字节数截取
     */
    public final String truncateToByteLength(String string, int maxByteNum) {
        char[] chars = string.toCharArray();
        int byteNum = 0;
        String result = "";
        for (char c : chars) {
            // Stops at the first char that does not fit, so a cheaper char after it is never
            // taken.
            if (byteNum + charByteLength(c) > maxByteNum) {
                break;
            }
            byteNum += charByteLength(c);
            result += c;
        }
        return result;
    }

    /**
     * 计算char字节长度
     */
    public final int charByteLength(char c) {
        int length;
        // Under Android's UTF-8 default, 'a' encodes to 1 byte and costs 1, while '中' encodes to 3
        // bytes and costs 2.
        if (String.valueOf(c).getBytes().length > 2) {
            length = 2;
        } else {
            length = 1;
        }
        return length;
    }

    /**
     * 计算字符串的字节长度
     */
    public final int byteLength(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        int length = 0;
        char[] chars = str.toCharArray();
        for (char c : chars) {
            length += charByteLength(c);
        }
        return length;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // An empty source, as in a deletion, is returned as "" and leaves the deletion unchanged.
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        // 这里的dest是指EditText内已经有的内容，要进行字节的筛选，只要从源字符串中取出能匹配的字节数就好
        int dvalue = byteLength(dest.toString()) - byteLength(dest.toString().substring(dstart, dend));
        if (dvalue >= maxLength) {
            // 当超过时
            return "";
        }
        //进行中英文字节计数
        if (dvalue + byteLength(source.toString()) <= maxLength) {
            // Returning null tells the framework to accept the source as typed, spans included.
            return null;
        }
        //截取最大可输入长度的
        String tempStr = source.toString();

        return truncateToByteLength(tempStr, maxLength - dvalue);
    }
}
