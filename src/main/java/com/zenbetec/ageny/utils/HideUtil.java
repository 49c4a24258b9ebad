package com.zenbetec.ageny.utils;

public class HideUtil {

    /** Keeps the first 3 and last 4 characters ("13812345678" → "138****5678"). */
    public static String hideMobile(String s) {
        if (s == null || s.length() < 8) {
            return s;
        }
        return s.substring(0, 3) + "****" + s.substring(s.length() - 4);
    }

    /** Keeps only the last 4 digits of a card number ("**** **** **** 1234"). */
    public static String hideCardNo(String s) {
        if (s == null || s.length() < 5) {
            return s;
        }
        return "**** **** **** " + s.substring(s.length() - 4);
    }
}
