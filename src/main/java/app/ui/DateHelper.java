package app.ui;

import app.features.RegionFlags;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class DateHelper {

    /**
     * SimpleDateFormat is not thread-safe, so these shared instances must only be used from one
     * thread at a time.
     */
    private static final SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    public static final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
    public static final SimpleDateFormat shortDateTimeFormat = new SimpleDateFormat("dd/MM/yy – HH:mm", Locale.getDefault());

    public static SimpleDateFormat longDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

    public static hn.b_2 dateTimeSecondsFormatter = hn.a_2.a("dd/MM/yy – HH:mm:ss").i(Locale.getDefault());
    public static hn.b_2 shortDateTimeFormatter = hn.a_2.a("dd/MM/yy – HH:mm").i(Locale.getDefault());
    private static final hn.b_2 dashDateFormatter = hn.a_2.a("dd-MM-yyyy").i(Locale.getDefault());

    public static hn.b_2 longDateTimeFormatter = hn.a_2.a("yyyy-MM-dd HH:mm:ss");
    public static hn.b_2 longISOFormatter = hn.a_2.a("yyyy-MM-dd'T'HH:mm:ss'Z'");
    private static final hn.b_2 isoMillisFormatter = hn.a_2.a("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    public static hn.b_2 longISOOffsetFormatter = hn.a_2.a("yyyy-MM-dd'T'HH:mm:ssZ");
    private static final hn.b_2 compactShortDateFormatter = hn.a_2.a("yyMMdd");
    public static hn.b_2 longDateFormatter = hn.a_2.a("MMMM dd, yyyy");
    private static final hn.b_2 shortDateTimeDefaultFormatter = hn.a_2.a("dd/MM/yy – HH:mm");
    public static hn.b_2 shortDateFormatter = hn.a_2.a("dd/MM/yy").i(Locale.getDefault());
    public static hn.b_2 longZeroDateFormatter = hn.a_2.a("yyyy-MM-dd'T'HH:mm:ss.000'Z'").i(Locale.getDefault());
    private static final hn.b_2 shortDateSpaceTimeFormatter = hn.a_2.a("dd/MM/yy HH:mm").i(Locale.getDefault());
    public static hn.b_2 timeZoneFormatter = hn.a_2.a("Z").i(Locale.getDefault());

    public static SimpleDateFormat shortDateFormat = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
    private static SimpleDateFormat dmydateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

    public static SimpleDateFormat monthDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    public static SimpleDateFormat birthDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public static final hn.b_2 longZeroLongDateFormatter = hn.a_2.a("yyyy-MM-dd HH:mm:ss.0");

    public static final SimpleDateFormat dateFormatLongISO = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());

    public static String formatShortDateTime(Date date) {
        String formattedDate = "";
        if (date != null) {
            formattedDate = shortDateTimeFormat.format(date);
            if (!ValueUtils.isNotBlank(formattedDate)) {
                formattedDate = "";
            }
        }
        return formattedDate;
    }

    public static String formatDateTime(Date date) {
        String formattedDate = "";
        if (date != null) {
            formattedDate = longDateTimeFormat.format(date);
            if (!ValueUtils.isNotBlank(formattedDate)) {
                formattedDate = "";
            }
        }
        return formattedDate;
    }

    /**
     * Days are shown only when above zero, hours when days or hours are above zero, and minutes
     * always. Example: 90061000 ms gives "1d 1h 1m".
     */
    public static String formatDuration(long millis) {
        StringBuilder duration = new StringBuilder();
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        if (days > 0) {
            duration.append(days).append("d ");
        }
        long hours = TimeUnit.MILLISECONDS.toHours(millis - TimeUnit.DAYS.toMillis(days));
        if (days > 0 || hours > 0) {
            duration.append(hours).append("h ");
        }
        duration.append(TimeUnit.MILLISECONDS.toMinutes(millis - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours)))
                .append("m");
        return duration.toString();
    }

    /**
     * Counts whole years, taking one off when this year's birthday has not come yet. Example: born
     * 15 June 2000, checked on 14 June 2018, gives 17. A null date returns false.
     */
    public static boolean isAtLeastYearsOld(Date date, int age) {
        boolean validAge = false;
        if (date != null) {
            Calendar dob = Calendar.getInstance();
            dob.setTime(date);
            Calendar today = Calendar.getInstance();
            int diff_year = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
            int diff_month = today.get(Calendar.MONTH) - dob.get(Calendar.MONTH);
            int diff_day = today.get(Calendar.DAY_OF_MONTH) - dob.get(Calendar.DAY_OF_MONTH);
            if (diff_month < 0 || diff_month == 0 && diff_day < 0) {
                diff_year = diff_year - 1;
            }
            validAge = diff_year >= age;
        }
        return validAge;
    }

    /**
     * Parses the value with the given formatter.
     *
     * @return the parsed date time, or null when parsing fails
     */
    public static cn.a_2 parseSafely(String value, hn.b_2 formatter) {
        cn.a_2 dateTime = null;
        try {
            dateTime = formatter.b(value);
        } catch (Exception ignored) {
        }
        return dateTime;
    }

    /**
     * A blank or unparseable value returns null.
     */
    public static Date parseDate(String value, hn.b_2 formatter) {
        cn.a_2 dateTime;
        Date date = null;
        if (ValueUtils.isNotBlank(value)) {
            dateTime = parseSafely(value, formatter);
            if (dateTime != null) {
                date = dateTime.b();
            }
        }
        return date;
    }

    /**
     * Changes the calendar passed in, and returns null for a null calendar.
     */
    public static Date clearTimeIn(Calendar calendar) {
        Date date = null;
        if (calendar != null) {
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            date = calendar.getTime();
        }
        return date;
    }

    /**
     * A value under 13 digits is taken as seconds and turned into milliseconds. Example:
     * 1600000000 becomes 1600000000000. A null value still fails when it is unboxed for the Date.
     */
    public static Date toDate(Long timeStamp) {
        if (timeStamp != null && timeStamp.toString().length() < 13) {
            timeStamp *= 1000;
        }
        return new Date(timeStamp);
    }

    /**
     * Uses the same 13-digit rule for seconds as toDate.
     */
    public static cn.a_2 toZonedDateTime(Long timestamp) {
        if (timestamp != null && timestamp.toString().length() < 13) {
            timestamp *= 1000;
        }
        return new cn.a_2(timestamp).r(cn.g_2.f());
    }

    /**
     * Pads a single digit with a zero, so 7 gives "07". Negative numbers gain a leading zero too,
     * so -5 gives "0-5".
     */
    public static String twoDigits(int i) {
        return (i < 10) ? "0" + i : i + "";
    }

    public static String format(cn.a_2 dateTime, hn.b_2 dateformatter) {
        return dateformatter.d(dateTime);
    }

    public static String formatShort(cn.a_2 dateTime) {
        return shortDateTimeFormatter.d(dateTime);
    }

    public static String formatLocalDateTime(String value, hn.b_2 formatter) {
        String dateString = "";
        cn.a_2 dateTime = parseSafely(value, formatter);
        if (dateTime != null) {
            // read the parsed fields as UTC before converting to the device zone
            cn.g_2 z1 = cn.d_2.d(cn.g_2.h);
            cn.g_2 z2 = cn.d_2.d(dateTime.a());
            // The zones are only compared by reference, so the conversion runs whenever the two
            // are not the same instance.
            if (z1 != z2) {
                dateTime = new cn.a_2(z2.g(z1, dateTime.b),
                        dateTime.h.w0(z1));
            }
            dateString = dateTime.r(cn.g_2.f())
                    .j("dd/MM/yy – HH:mm");
        }
        return dateString;
    }

    public static String formatDateOnly(cn.a_2 dateTime) {
        return dateTime != null ? dateTime.j("dd/MM/yyyy") : "";
    }

    public static Date now() {
        return Calendar.getInstance().getTime();
    }

    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    public static String dateTimeToString(String value, hn.b_2 formatter) {
        String dateString = "";
        cn.a_2 dateTime = parseSafely(value, formatter);
        if (dateTime != null) {
            dateTime = dateTime.r(cn.g_2.f());
            dateString = dateTime.j("dd/MM/yy – HH:mm");
        }
        return dateString;
    }

    /**
     * Despite the name, the result is the epoch value divided by 1000. A null input returns 0.
     */
    public static long startOfDayMillis (cn.a_2 start) {
        return start != null ? start.m(0).o(0).p(0).b / 1000 : 0;
    }

    public static long endOfDayMillis(cn.a_2 end) {
        return end != null ? end.m(23).o(59).p(59).b / 1000 : 0;
    }

    /**
     * Country codes other than "za" get 3, so the "ke" and "tz" cases give the same result as the
     * default.
     */
    public static int getDatePickerFormat() {
        int order = 3;
        switch (RegionFlags.getCountryCode()) {
            case "ke":
            case "tz":
                order = 3;
                break;
            case "za":
                order = 2;
                break;
        }
        return order;
    }

    /**
     * Uses the dd/MM/yyyy format; a parse failure is logged and null is returned.
     */
    public static Date parseBirthdate(String birthdate) {
        Date birthDate = null;
        try {
            birthDate = monthDateFormat.parse(birthdate);
        } catch (Exception e) {
            z5.a_2.r("Get birthdate error: " + e);
        }
        return birthDate;
    }

    /**
     * Uses the yyyy-MM-dd format; a parse failure is logged and null is returned.
     */
    public static Date parseBirthdatePost(String birthdate) {
        Date birthDate = null;
        try {
            birthDate = DateHelper.birthDate.parse(birthdate);
        } catch (Exception e) {
            z5.a_2.r("getBirthDatePost error: " + e);
        }
        return birthDate;
    }

    public static String formatShortYearDate(cn.a_2 dateTime) {
        String formattedDate = "";
        if (dateTime != null) {
            formattedDate = shortDateFormat.format(dateTime.b());
            if (!ValueUtils.isNotBlank(formattedDate)) {
                formattedDate = "";
            }
        }
        return formattedDate;
    }

    /**
     * Returns epoch seconds for a dd/MM/yyyy date, or null on a ParseException. A null input
     * throws, since only ParseException is caught.
     */
    public static Long toFilterTimestamp(String date) {
        Long datetime = null;
        try {
            Date parse = dateFormat.parse(date);
            Timestamp timestamp = new Timestamp(parse.getTime());
            datetime = timestamp.getTime() / 1000;
        } catch (ParseException e) {
            z5.a_2.r("Get filter timestamp ParseException: " + e);
        }
        return datetime;
    }

    /**
     * Whole minutes are rounded down, so 90000 ms gives "< 1 mins". A null value throws when it is
     * unboxed.
     */
    public static String formatMinutes(Long retryAfter) {
        return String.format("< %d mins",
                TimeUnit.MILLISECONDS.toMinutes(retryAfter));
    }
}
