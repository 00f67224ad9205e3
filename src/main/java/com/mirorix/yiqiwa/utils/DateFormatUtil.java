package com.mirorix.yiqiwa.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the dates the server sends (and the dates the pickers hand back) for display.
 */
public class DateFormatUtil {

    /** The shapes a date string from the server or a saved draft can take, longest first. */
    private static final String[] INPUT_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm",
            "yyyy-MM-dd", "yyyy/MM/dd", "yyyy-MM", "yyyy"
    };

    /** Parses a date string in any of the server's shapes (or epoch milliseconds); null if none fits. */
    public static Date parse(String date) {
        if (date == null) {
            return null;
        }
        String s = date.trim();
        if (s.isEmpty()) {
            return null;
        }
        if (s.matches("\\d{10,13}")) {
            long t = Long.parseLong(s);
            return new Date(s.length() == 10 ? t * 1000 : t);
        }
        for (String p : INPUT_PATTERNS) {
            SimpleDateFormat f = new SimpleDateFormat(p, Locale.CHINA);
            f.setLenient(false);
            try {
                return f.parse(s);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * Reformats a server date string with the given pattern. A missing (null or blank) date is
     * formatted as the epoch, so callers that parse the parts as numbers before checking for an empty
     * date still get digits; any other unreadable value comes back unchanged.
     */
    public static String getDateFormat(String date, String pattern) {
        Date d = parse(date);
        if (d == null) {
            if (date == null || date.trim().isEmpty()) {
                d = new Date(0);
            } else {
                return date;
            }
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(d);
    }

    /** Same as getDateFormat, for a listing's waiting time as the server stores it. */
    public static String getDateFormat2(String date, String pattern) {
        return getDateFormat(date, pattern);
    }

    /** Same as getDateFormat, for a waiting time saved in a draft (yyyy-MM-dd HH:mm). */
    public static String getDateFormat3(String date, String pattern) {
        return getDateFormat(date, pattern);
    }

    /** Formats a date picked in a picker. */
    public static String getTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Year and month of a picked date, e.g. 2015-06. */
    public static String getTimeYM(Date date) {
        return getTime(date, "yyyy-MM");
    }

    /** Year of a picked date, e.g. 2015. */
    public static String getTimeYY(Date date) {
        return getTime(date, "yyyy");
    }
}
