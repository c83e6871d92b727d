package com.veltevan.newa.utils;

/**
 * Time helpers; the saved photos are named after the current time.
 */
public class VTBTimeUtils {
    /**
     * Milliseconds since the Unix epoch, not a formatted date.
     */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
