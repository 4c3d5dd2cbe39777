/*
 * String checks in which null and a zero-length sequence both count as empty, plus a pattern
 * matching runs of combining diacritical marks.
 */
package app.text;

import java.util.regex.Pattern;

public class StringUtils {

    public static final Pattern DIACRITICS_PATTERN = Pattern
            .compile("\\p{InCombiningDiacriticalMarks}+"); // 匹配变音符号

    /**
     * 判断函数
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }
}
