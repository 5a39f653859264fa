package com.telnero.tajheezotakfeen.utilities;

import com.telnero.tajheezotakfeen.interfaces.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the book tables. They are stored as text in Constants.PATTERN_DATE_TIME_24, which sorts
 * in time order; the book service sends and takes them as Unix time in seconds.
 */
public class Common {

    private static SimpleDateFormat format() {
        return new SimpleDateFormat(Constants.PATTERN_DATE_TIME_24, Locale.US);
    }

    public static String getDateTime() {
        return format().format(new Date());
    }

    /**
     * Turns the seconds the service sends, e.g. "1700000000", into the stored text. An absent
     * value stays null.
     */
    public static String getTimeStamp(String seconds) {
        if (seconds == null || seconds.isEmpty()) return null;
        return format().format(new Date(Long.parseLong(seconds) * 1000));
    }

    /**
     * Turns stored text back into the seconds sent as sync_datatime.
     */
    public static long parseTimeStamp(String date) throws ParseException {
        return format().parse(date).getTime() / 1000;
    }
}
