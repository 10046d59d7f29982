package com.evtario.sportpesa.commonmodule.utils;

import java.util.List;

/**
 * Class util for checking primitive types are correct or not.
 */

public class PrimitiveTypeUtils {

    public static final String EMPTY_STR = "";

    private PrimitiveTypeUtils() {
        throw new IllegalStateException("PrimitiveTypeUtils class");
    }

    /**
     * Method for checking the length of string object.
     *
     * @param str String object to be check.
     * @return the length of string if str is not null, 0 otherwise.
     */
    public static int length(String str) {
        // Counts the untrimmed string, so whitespace adds to the length.
        return str == null ? 0 : str.length();
    }

    /**
     * Method for checking whether string is null or not.
     *
     * @param str String object to be checked.
     * @return true if string is valid, false if null or blank
     */
    public static boolean isStringOk(String str) {
        // Whitespace-only strings count as not ok, for example "  " gives false.
        return str != null && str.trim().length() > 0;
    }

    /**
     * Method for replacing a null or blank string.
     *
     * @param str String object to be checked.
     * @return str if it is valid, empty string if null or blank
     */
    public static String replaceNull(String str) {
        if (isStringOk(str)) {
            return str;
        }
        return PrimitiveTypeUtils.EMPTY_STR;
    }

    /**
     * Method for checking whether integer object is null or not.
     *
     * @param num Integer object to be checked.
     * @return true if num is not null and positive
     */
    public static boolean isIntOk(Integer num) {
        // Zero and negative values count as not ok.
        return num != null && num > 0;
    }

    /**
     * Method for checking whether double object is null or not.
     *
     * @param num Double object to be checked.
     * @return true if num is not null and positive
     */
    public static boolean isDoubleOk(Double num) {
        // NaN fails the > 0 test, so it also counts as not ok.
        return num != null && num > 0;
    }

    /**
     * @return int value if not null or 0 by default
     */
    public static int getOkInt(Integer num) {
        // These getOk* methods unbox the value and substitute zero or false for null, so callers
        // never hit a NullPointerException.
        return num != null ? num : 0;
    }

    /**
     * @return double value if not null or 0 by default
     */
    public static double getOkDouble(Double num) {
        return num != null ? num : 0.0;
    }

    /**
     * @return primitive value if not null or false by default
     */
    public static boolean getOkBoolean(Boolean val) {
        return val != null ? val : false;
    }

    /**
     * @return float value if not null or 0.0 by default
     */
    public static float getOkFloat(Float val) {
        return val != null ? val : 0.0f;
    }

    public static long getOkLong(Long val) {
        return val != null ? val : 0L;
    }

    /**
     * Method for checking whether list is null or not.
     *
     * @param list obj to be checked.
     * @return true if list is not null and not empty
     */
    public static boolean isListOk(List<?> list) {
        // An empty list is treated the same as null.
        return list != null && !list.isEmpty();
    }

    /**
     * @return true if obj is not null
     */
    public static boolean okObj(Object obj) {
        return obj != null;
    }
}
