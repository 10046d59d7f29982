package androidx.appcompat.app;

import android.content.Context;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Date helpers of the chat's date and appointment pickers, in the locale of the context (h):
 * a the first day of the appointment week,
 * c a calendar at a time, e/f a calendar written with a pattern, g the day of the week,
 * l the month names, m the months offered in the current year of a range, n the month of a calendar, o a time written
 * with a pattern.
 */
public final class CalendarHelper {

    /** The first day of the appointment calendar's week: 0 Sunday, 1 Monday (the default). */
    public static int a = 1;

    private CalendarHelper() {
    }

    /** The locale of the context. */
    public static Locale h(Context context) {
        return locale(context);
    }

    private static Locale locale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /** A calendar set to the time in milliseconds. */
    public static Calendar c(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        return calendar;
    }

    public static String e(Calendar calendar, String pattern, Context context) {
        return new SimpleDateFormat(pattern, locale(context)).format(calendar.getTime());
    }

    public static String f(Calendar calendar, String pattern, Context context) {
        return e(calendar, pattern, context);
    }

    /** The full name of the calendar's day of the week. */
    public static String g(Calendar calendar, Context context) {
        return new SimpleDateFormat("EEEE", locale(context)).format(calendar.getTime());
    }

    /** The twelve month names, January first. */
    public static List<String> l(Context context) {
        return new ArrayList<>(Arrays.asList(DateFormatSymbols.getInstance(locale(context)).getMonths()).subList(0, 12));
    }

    /**
     * The names of the months of the current calendar's year that lie within the range: from the
     * start's month in the start's year, to the end's month in the end's year.
     */
    public static List<String> m(Calendar start, Calendar end, Calendar current, Context context) {
        List<String> months = l(context);
        int year = current.get(Calendar.YEAR);
        int first = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) : Calendar.JANUARY;
        int last = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) : Calendar.DECEMBER;
        return new ArrayList<>(months.subList(first, last + 1));
    }

    /** The name of the calendar's month, as l lists it. */
    public static String n(Calendar calendar, Context context) {
        return l(context).get(calendar.get(Calendar.MONTH));
    }

    /** A time in milliseconds written with the pattern. */
    public static String o(long timeMillis, String pattern, Context context) {
        return e(c(timeMillis), pattern, context);
    }
}
