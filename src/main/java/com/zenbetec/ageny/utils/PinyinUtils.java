/*
 * Converts a string to lower-case, toneless pinyin one character at a time through pinyin4j, with
 * no separators, so "中国" becomes "zhongguo".
 */
package com.zenbetec.ageny.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {

    /** The pinyin of the Chinese characters, lower case without tones; other characters stay. */
    public static String getPingYin(String text) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder sb = new StringBuilder();
        // A null input gives an empty string.
        if (text == null) {
            return "";
        }
        for (char c : text.toCharArray()) {
            String[] py = null;
            // Only the block U+4E00 to U+9FA5 is looked up. Letters, digits and Han characters
            // outside that range pass through unchanged.
            if (Character.toString(c).matches("[\\u4E00-\\u9FA5]")) {
                try {
                    // A character with several readings returns them all. Only the first is kept,
                    // whatever the context.
                    py = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    py = null;
                }
            }
            // A null or empty result keeps the original character, so the output has one piece per
            // input character.
            sb.append(py != null && py.length > 0 ? py[0] : String.valueOf(c));
        }
        return sb.toString();
    }
}
