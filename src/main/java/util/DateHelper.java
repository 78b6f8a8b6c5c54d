package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** Date texts: converting between patterns, today's date, and day intervals since a stored date. */
public final class DateHelper {

    /** The pattern of the dates this class stores and compares. */
    public static final String DAY_PATTERN = "yyyy-MM-dd";

    private DateHelper() {
    }

    /** Rewrites a date text from one pattern into another; null gives "", an unreadable text itself. */
    public static String convertFormat(String time, String fromPattern, String toPattern) {
        if (time == null) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat(fromPattern, Locale.US).parse(time);
            return new SimpleDateFormat(toPattern, Locale.US).format(date);
        } catch (ParseException | IllegalArgumentException e) {
            return time;
        }
    }

    public static String format(String time, String fromPattern, String toPattern) {
        return convertFormat(time, fromPattern, toPattern);
    }

    public static String formatDate(String time, String fromPattern, String toPattern) {
        return convertFormat(time, fromPattern, toPattern);
    }

    /** Today's date as yyyy-MM-dd. */
    public static String gainCurrentDateStr() {
        return new SimpleDateFormat(DAY_PATTERN, Locale.US).format(new Date());
    }

    /**
     * Whether at least {@code days} calendar days lie between the stored yyyy-MM-dd date and today.
     * An unreadable date counts as passed.
     */
    public static boolean isIntervalPassed(String date, int days) {
        Date then;
        try {
            then = new SimpleDateFormat(DAY_PATTERN, Locale.US).parse(date);
        } catch (ParseException | NullPointerException e) {
            return true;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long passed = Math.round((today.getTimeInMillis() - then.getTime()) / (double) TimeUnit.DAYS.toMillis(1));
        return passed >= days;
    }
}
