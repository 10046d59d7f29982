/*
 * Static date and time helpers that turn Date, Joda DateTime and epoch values into display
 * strings, parse text back, and compute day bounds, ages and durations. Most helpers use the
 * shared formatter fields, so every caller shares those instances, the default locale and the
 * device time zone. Joda parsing goes through parseSafely, and the parse helpers catch parse
 * failures and return null or an empty string. Epoch input shorter than 13 digits is treated as
 * seconds, and the day-bound helpers return seconds, not milliseconds.
 */
package app.ui;

import app.features.RegionFlags;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public abstract class DateHelper {

    private static final SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    /**
     * The quoted 'Z' is a literal letter, not a zone. Output is the device-zone time with a Z
     * appended, and parsing reads the fields in that zone; dateFormatLongISO and the quoted-Z Joda
     * patterns work the same way.
     */
    public static final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
    public static final SimpleDateFormat shortDateTimeFormat = new SimpleDateFormat("dd/MM/yy – HH:mm", Locale.getDefault());

    public static SimpleDateFormat longDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

    public static org.joda.time.format.DateTimeFormatter dateTimeSecondsFormatter = org.joda.time.format.DateTimeFormat.forPattern("dd/MM/yy – HH:mm:ss").withLocale(Locale.getDefault());
    public static org.joda.time.format.DateTimeFormatter shortDateTimeFormatter = org.joda.time.format.DateTimeFormat.forPattern("dd/MM/yy – HH:mm").withLocale(Locale.getDefault());
    private static final org.joda.time.format.DateTimeFormatter dashDateFormatter = org.joda.time.format.DateTimeFormat.forPattern("dd-MM-yyyy").withLocale(Locale.getDefault());

    public static org.joda.time.format.DateTimeFormatter longDateTimeFormatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    public static org.joda.time.format.DateTimeFormatter longISOFormatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
    public static final org.joda.time.format.DateTimeFormatter isoMillisFormatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    public static org.joda.time.format.DateTimeFormatter longISOOffsetFormatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    private static final org.joda.time.format.DateTimeFormatter compactShortDateFormatter = org.joda.time.format.DateTimeFormat.forPattern("yyMMdd");
    public static org.joda.time.format.DateTimeFormatter longDateFormatter = org.joda.time.format.DateTimeFormat.forPattern("MMMM dd, yyyy");
    private static final org.joda.time.format.DateTimeFormatter shortDateTimeDefaultFormatter = org.joda.time.format.DateTimeFormat.forPattern("dd/MM/yy – HH:mm");
    public static org.joda.time.format.DateTimeFormatter shortDateFormatter = org.joda.time.format.DateTimeFormat.forPattern("dd/MM/yy").withLocale(Locale.getDefault());
    /**
     * '.000' is literal text here, so printing always shows zero milliseconds and parsing needs
     * exactly .000; the '.0' in longZeroLongDateFormatter works the same way.
     */
    public static org.joda.time.format.DateTimeFormatter longZeroDateFormatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.000'Z'").withLocale(Locale.getDefault());
    private static final org.joda.time.format.DateTimeFormatter shortDateSpaceTimeFormatter = org.joda.time.format.DateTimeFormat.forPattern("dd/MM/yy HH:mm").withLocale(Locale.getDefault());
    public static org.joda.time.format.DateTimeFormatter timeZoneFormatter = org.joda.time.format.DateTimeFormat.forPattern("Z").withLocale(Locale.getDefault());

    public static SimpleDateFormat shortDateFormat = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
    private static SimpleDateFormat dmydateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

    public static SimpleDateFormat monthDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    public static SimpleDateFormat birthDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public static final org.joda.time.format.DateTimeFormatter longZeroLongDateFormatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.0");

    public static final SimpleDateFormat dateFormatLongISO = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());

    /**
     * A null date gives an empty string instead of null, and the same holds for formatDateTime
     * with its own pattern.
     */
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
     * Builds text such as "1d 1h 1m". Days appear only when positive, hours when days or hours are
     * positive, minutes always, and seconds are dropped. For 90061000 ms, days is 1, the hours in
     * the remaining 3661000 ms are 1, and the minutes in the last 61000 ms are 1. Exactly one day
     * gives "1d 0h 0m", and 59 seconds gives "0m".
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
     * Counts completed years up to today in the device zone. The plain year difference is reduced
     * by one while this year's birthday is still ahead. For example, in the same month with birth
     * day 15 and today 14, diff_month is 0 and diff_day is -1, so one year is removed. A null date
     * gives false.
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
    public static org.joda.time.DateTime parseSafely(String value, org.joda.time.format.DateTimeFormatter formatter) {
        org.joda.time.DateTime dateTime = null;
        try {
            // Because the whole call is inside the try, a null formatter and text the pattern
            // rejects both end in a null result.
            dateTime = formatter.parseDateTime(value);
        } catch (Exception ignored) {
        }
        return dateTime;
    }

    public static Date parseDate(String value, org.joda.time.format.DateTimeFormatter formatter) {
        org.joda.time.DateTime dateTime;
        Date date = null;
        // Blank text is skipped before parsing, so null and whitespace-only values return null
        // just as unparsable ones do.
        if (ValueUtils.isNotBlank(value)) {
            dateTime = parseSafely(value, formatter);
            if (dateTime != null) {
                date = dateTime.toDate();
            }
        }
        return date;
    }

    /**
     * Sets the given calendar itself to midnight of its day in its own zone and returns that
     * instant; a null calendar gives null.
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

    public static Date toDate(Long timeStamp) {
        // Values with fewer than 13 characters are taken as epoch seconds and multiplied into
        // milliseconds, so a 10-digit value grows to 13 digits while a 13-digit value is kept as
        // is; toZonedDateTime uses the same rule.
        if (timeStamp != null && timeStamp.toString().length() < 13) {
            timeStamp *= 1000;
        }
        return new Date(timeStamp);
    }

    public static org.joda.time.DateTime toZonedDateTime(Long timestamp) {
        if (timestamp != null && timestamp.toString().length() < 13) {
            timestamp *= 1000;
        }
        // The instant stays the same; only the zone used for reading fields and printing becomes
        // the device default.
        return new org.joda.time.DateTime(timestamp).withZone(org.joda.time.DateTimeZone.getDefault());
    }

    public static String twoDigits(int i) {
        return (i < 10) ? "0" + i : i + "";
    }

    public static String format(org.joda.time.DateTime dateTime, org.joda.time.format.DateTimeFormatter dateformatter) {
        return dateformatter.print(dateTime);
    }

    public static String formatShort(org.joda.time.DateTime dateTime) {
        return shortDateTimeFormatter.print(dateTime);
    }

    /**
     * Takes the parsed clock time as UTC, then prints it in the device zone. On a device at UTC+3,
     * text parsed as 10:00 becomes 10:00 UTC and prints as 13:00; unparsable text gives "".
     */
    public static String formatLocalDateTime(String value, org.joda.time.format.DateTimeFormatter formatter) {
        String dateString = "";
        org.joda.time.DateTime dateTime = parseSafely(value, formatter);
        if (dateTime != null) {
            // read the parsed fields as UTC before converting to the device zone
            org.joda.time.DateTimeZone z1 = org.joda.time.DateTimeUtils.getZone(org.joda.time.DateTimeZone.UTC);
            org.joda.time.DateTimeZone z2 = org.joda.time.DateTimeUtils.getZone(dateTime.getZone());
            if (z1 != z2) {
                // getMillisKeepLocal returns the UTC instant with the same wall-clock fields; a
                // value already in UTC needs no shift.
                dateTime = new org.joda.time.DateTime(z2.getMillisKeepLocal(z1, dateTime.getMillis()),
                        dateTime.getChronology().withZone(z1));
            }
            dateString = dateTime.withZone(org.joda.time.DateTimeZone.getDefault())
                    .toString("dd/MM/yy – HH:mm");
        }
        return dateString;
    }

    public static String formatDateOnly(org.joda.time.DateTime dateTime) {
        return dateTime != null ? dateTime.toString("dd/MM/yyyy") : "";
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

    /**
     * Unlike formatLocalDateTime, the parsed instant is kept and only shown in the device zone, so
     * 10:00 parsed in that zone prints as 10:00.
     */
    public static String dateTimeToString(String value, org.joda.time.format.DateTimeFormatter formatter) {
        String dateString = "";
        org.joda.time.DateTime dateTime = parseSafely(value, formatter);
        if (dateTime != null) {
            dateTime = dateTime.withZone(org.joda.time.DateTimeZone.getDefault());
            dateString = dateTime.toString("dd/MM/yy – HH:mm");
        }
        return dateString;
    }

    /**
     * Returns epoch seconds for 00:00:00 of the date in its own zone; the millisecond field is
     * left unset and dropped by the division, and null gives 0.
     */
    public static long startOfDayMillis (org.joda.time.DateTime start) {
        return start != null ? start.withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).getMillis() / 1000 : 0;
    }

    /**
     * The device zone's current offset from UTC in whole hours, for example 3 in East Africa; the
     * search requests send it as their timezone.
     */
    public static Integer getTimezoneOffsetHours() {
        return (int) TimeUnit.MILLISECONDS.toHours(TimeZone.getDefault().getOffset(System.currentTimeMillis()));
    }

    /**
     * End of the current day in epoch seconds, the upper bound of the "today" requests.
     */
    public static long getTodayTimestamp() {
        return endOfDayMillis(new org.joda.time.DateTime());
    }

    /**
     * The month and day of a date in the device zone, for example "06-03"; two dates give the same
     * text exactly when they fall on the same local day of the same month.
     */
    public static String getLocalMonthDayDate(Date date) {
        // A new formatter is built on every call, using the device zone and default locale.
        return date != null ? new SimpleDateFormat("MM-dd", Locale.getDefault()).format(date) : "";
    }

    /**
     * Returns seconds, like startOfDayMillis, for 23:59:59 of the date in its own zone; null gives
     * 0.
     */
    public static long endOfDayMillis(org.joda.time.DateTime end) {
        return end != null ? end.withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59).getMillis() / 1000 : 0;
    }

    /**
     * Returns 3 for every country code except "za", which gives 2; the "ke" and "tz" cases match
     * the default.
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

    public static Date parseBirthdate(String birthdate) {
        Date birthDate = null;
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls into
            // the next month instead of failing; any exception is logged and leaves null.
            birthDate = monthDateFormat.parse(birthdate);
        } catch (Exception e) {
            app.util3.Logger2.r("Get birthdate error: " + e);
        }
        return birthDate;
    }

    public static Date parseBirthdatePost(String birthdate) {
        Date birthDate = null;
        try {
            // The local variable hides the static field of the same name, so the class name is
            // needed to reach the yyyy-MM-dd format.
            birthDate = DateHelper.birthDate.parse(birthdate);
        } catch (Exception e) {
            app.util3.Logger2.r("getBirthDatePost error: " + e);
        }
        return birthDate;
    }

    public static String formatShortYearDate(org.joda.time.DateTime dateTime) {
        String formattedDate = "";
        if (dateTime != null) {
            // toDate drops the Joda zone, so the printed day is the one in the device zone, which
            // can differ from the DateTime's own zone near midnight.
            formattedDate = shortDateFormat.format(dateTime.toDate());
            if (!ValueUtils.isNotBlank(formattedDate)) {
                formattedDate = "";
            }
        }
        return formattedDate;
    }

    /**
     * Parses dd/MM/yyyy as local midnight and returns epoch seconds; unparsable text is logged and
     * gives null.
     */
    public static Long toFilterTimestamp(String date) {
        Long datetime = null;
        try {
            Date parse = dateFormat.parse(date);
            Timestamp timestamp = new Timestamp(parse.getTime());
            datetime = timestamp.getTime() / 1000;
        } catch (ParseException e) {
            app.util3.Logger2.r("Get filter timestamp ParseException: " + e);
        }
        return datetime;
    }

    public static String formatMinutes(Long retryAfter) {
        // Minutes are truncated: 119999 ms gives "< 1 mins" and 59999 ms gives "< 0 mins".
        return String.format("< %d mins",
                TimeUnit.MILLISECONDS.toMinutes(retryAfter));
    }
}
