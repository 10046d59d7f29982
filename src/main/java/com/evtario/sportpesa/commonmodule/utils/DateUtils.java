package com.evtario.sportpesa.commonmodule.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Helpers for formatting and parsing dates and times.
 */
public class DateUtils {

    private static final String DATEPATTERN = "dd/MM/yyyy";
    private static final String DATEPATTERNDASH = "dd-MM-yyyy";

    /**
     * Output is a four-digit year, two-digit month and two-digit day with no separators, so the
     * strings sort in date order.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    /**
     * The character between the date and the time is an en dash, not a hyphen. Text parsed with
     * this pattern or DATE_PATTERN_WITH_TIME must contain the same character.
     */
    private static final SimpleDateFormat MATCH_DATE_FORMAT = new SimpleDateFormat("dd/MM/yy – HH:mm", Locale.getDefault());
    private static final SimpleDateFormat SEARCH_FILTER_FORMAT = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    private static final String DATE_PATTERN_WITH_TIME = "dd/MM/yy – HH:mm";

    private static final String DATE_PATTERN_WITH_DASH = "yyyy-MM-dd";

    public static final DateTimeFormatter DTF_dd_MM_yy_HH_mm_ss = DateTimeFormat.forPattern("dd/MM/yy – HH:mm:ss").withLocale(Locale.getDefault());
    public static final DateTimeFormatter DTF_dd_MM_yy_HH_mm = DateTimeFormat.forPattern(DATE_PATTERN_WITH_TIME).withLocale(Locale.getDefault());
    public static final DateTimeFormatter DTF_dd_MM_yyyy = DateTimeFormat.forPattern("dd-MM-yyyy").withLocale(Locale.getDefault());

    /**
     * The 'Z' is a quoted literal, so no offset is read and the fields are taken in the default
     * zone. parseTimeStampToDate reinterprets them as UTC.
     */
    public static final DateTimeFormatter INPUT_FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
    public static final DateTimeFormatter INPUT_FORMAT_EXP = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    public static final DateTimeFormatter OUTPUT_FORMAT = DateTimeFormat.forPattern("MMMM dd, yyyy");

    public static final DateTimeFormatter INPUT_FORMAT_LIVE = DateTimeFormat.forPattern(DATE_PATTERN_WITH_TIME).withLocale(Locale.getDefault());

    /**
     * ".000" is literal text, so only values whose milliseconds are written as three zeros parse.
     */
    public static final DateTimeFormatter INPUT_SECOND_FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.000'Z'").withLocale(Locale.getDefault());

    public static final String GSON_BUILDER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    private static final SimpleDateFormat MATCH_TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private static final SimpleDateFormat MATCH_DATE_FORMATWITHSHORTYEAR = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());

    private static final SimpleDateFormat DOB = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

    public static final SimpleDateFormat DATE_OF_BIRTH = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    public static final SimpleDateFormat DATE_OF_BIRTH_POST = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * The trailing ".0" is literal text and must appear exactly. getDepositDate reads the fields
     * as UTC.
     */
    private static final DateTimeFormatter DEPOSIT_LIMIT_DATE = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.0");

    private DateUtils() {
        // Throwing here also stops instantiation through reflection.
        throw new IllegalStateException("DateUtils class");
    }

    /**
     * All of these values are in milliseconds, for example FIVE_MINUTES is 300000 and SECOND_1_7
     * is 1700.
     */
    public static final int MILLISECOND_5 = 500;
    public static final int MILLISECOND_7 = 700;
    public static final int ONE_SECOND_MILLIS = 1000;
    public static final int TWO_SECONDS = 2000;
    public static final int SIX_SECONDS_MILLIS = 6000;
    public static final int TEN_SECONDS_MILLIS = 10000;
    public static final int TWENTY_SECONDS = 20000;
    public static final int SECOND_1_7 = 1700;
    public static final int SECOND_1500 = 1500;
    public static final int MINUTE_IN_MILLIS = 60000;
    public static final int FIVE_MINUTES = MINUTE_IN_MILLIS * 5;
    public static final int FOUR_SECOND_MILLIS = 4 * ONE_SECOND_MILLIS;

    /**
     * method to return Date in DateFormat pattern of "dd/MM/yy – HH:mm".
     * NOTE: its applied locale.
     *
     * @param date to be converted.
     * @return String representation of date.
     */
    public static String getMatchDate(Date date) {
        // A null date and a blank formatted result both give an empty string, never null.
        if (date != null) {
            String dateStr = MATCH_DATE_FORMAT.format(date);

            if (PrimitiveTypeUtils.isStringOk(dateStr)) {
                return dateStr;
            } else {
                return PrimitiveTypeUtils.EMPTY_STR;
            }
        } else {
            return PrimitiveTypeUtils.EMPTY_STR;
        }
    }

    /**
     * method to return Date in DateFormat pattern "EEEE dd/MM/yy", like Friday dd/MM/yy.
     * NOTE: its applied locale.
     *
     * @param date to be converted.
     * @param context context
     * @return String representation of date.
     */
    public static String getMatchDateWithDayOfWeek(Date date, Context context) {
        if (date != null) {
            SimpleDateFormat simpleDateFormat;
            if (context != null) {
                // The context's configured locale sets the language of the day name. The default
                // locale is used only when there is no context.
                simpleDateFormat = new SimpleDateFormat("EEEE dd/MM/yy", context.getResources().getConfiguration().locale);
            } else {
                simpleDateFormat = new SimpleDateFormat("EEEE dd/MM/yy", Locale.getDefault());
            }
            String sdf = simpleDateFormat.format(date);
            if (PrimitiveTypeUtils.isStringOk(sdf))
                return sdf;
            else
                return PrimitiveTypeUtils.EMPTY_STR;
        } else {
            return PrimitiveTypeUtils.EMPTY_STR;
        }
    }

    /**
     * method to return Date in DateFormat pattern of "dd/MM/yy".
     * NOTE: its applied locale.
     *
     * @param date to be converted.
     * @return String representation of date.
     */
    public static String getMatchDateWithShortYear(Date date) {
        if (date != null) {
            String dateStr = MATCH_DATE_FORMATWITHSHORTYEAR.format(date);

            if (PrimitiveTypeUtils.isStringOk(dateStr)) {
                return dateStr;
            } else {
                return PrimitiveTypeUtils.EMPTY_STR;
            }
        } else {
            return PrimitiveTypeUtils.EMPTY_STR;
        }
    }

    /**
     * Writes the yyyy-MM-dd form, the reverse of getBirthDatePost. A null date gives an empty
     * string.
     */
    public static String getBirthDateStr(Date date) {
        if (date != null) {
            String dateStr = DATE_OF_BIRTH_POST.format(date);

            if (PrimitiveTypeUtils.isStringOk(dateStr)) {
                return dateStr;
            } else {
                return PrimitiveTypeUtils.EMPTY_STR;
            }
        } else {
            return PrimitiveTypeUtils.EMPTY_STR;
        }
    }

    /***
     * Method for getting birthdate.
     *
     * @return birthdate as date else return null
     */
    public static Date getBirthDate(String strDate) {
        // A null or unparseable string gives null, because every exception is caught. The format
        // is lenient by default, so a day of 32 rolls into the next month instead of failing.
        Date date = null;
        try {
            date = DATE_OF_BIRTH.parse(strDate);
        } catch (Exception e) {
            TLog.e("Get birthdate error: " + e.toString());
            //Dont care if it failed
        }
        return date;
    }

    /***
     * Method for getting birthdate in yyyy-MM-dd format.
     *
     * @return birthdate as date else return null
     */
    public static Date getBirthDatePost(String strDate) {
        Date date = null;
        try {
            date = DATE_OF_BIRTH_POST.parse(strDate);
        } catch (Exception e) {
            TLog.e("getBirthDatePost error: " + e.toString());
            //Dont care if it failed
        }
        return date;
    }

    /**
     * Get current instance of date and time.
     *
     * @return date with current time.
     */
    public static Date getCurrentTime() {
        final Calendar cal = Calendar.getInstance();
        return cal.getTime();
    }

    /**
     * Returns true from the 18th birthday itself, because the check is age >= 18. A null date
     * gives false. Example: born on day 10 of month 5 and today is day 9 of month 5, so the year
     * difference is reduced by one.
     */
    public static boolean isAgeOver18(Date date) {
        boolean isEighteen = false;
        if (date != null) {
            Calendar dob = Calendar.getInstance();
            dob.setTime(date);
            // Create a calendar object with today's date
            Calendar today = Calendar.getInstance();
            // Get age based on year
            int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
            // Birthday month not reached yet this year
            if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)) {
                age--;
            }
            // Birthday month, but birthday not reached yet
            else if (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)) {
                if (today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)) {
                    age--;
                }
            }
            if (age >= 18) {
                isEighteen = true;
            }

        }
        return isEighteen;
    }

    /**
     * Copy date to Calendar
     *
     * @param date To be converted into calendar object
     */
    public static Calendar dateToCalendar(Date date) {

        // A null date leaves the calendar at the current time rather than returning null.
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }

        return calendar;
    }

    /**
     *
     * Get start of day time in millis.
     *
     */
    private static long getStartOfDayInMillis() {
        // Midnight at the start of today, in the default time zone.
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    /***
     *
     * Set the hour, minute, second and millis of the calendar to zero.
     * Converts @param to Date Object.
     * @return As {@link Date} with time = 00:00:00.000, or null if calendar is null
     */
    public static Date removeTimeToCalendar(Calendar calendar) {
        // The calendar passed in is modified in place as well as converted.
        if (calendar != null) {
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            return calendar.getTime();
        } else {

            return null;
        }
    }

    /***
     *
     * Method for getting end of day time in millis.
     * @return Millisecond value in long data type.
     */
    public static long getEndTimeOfDay() {
        // 86400000 ms is 24 * 60 * 60 * 1000. Subtracting 1 gives 23:59:59.999 of today.
        final long endDayInMillis = 86400000L;
        long startDayInMillis = getStartOfDayInMillis();

        return startDayInMillis + endDayInMillis - 1;

    }

    /**
     * Get longValue of timestamp for filtering search date.
     *
     * @param result date.
     * @return timestamp in seconds, or null if the date could not be parsed.
     */
    public static Long getFilterTimestamp(String result) {
        // The result is in whole seconds since the epoch. Only a ParseException is turned into
        // null.
        Long mTimestamp = null;
        try {
            Date parsedDate = SEARCH_FILTER_FORMAT.parse(result);
            Timestamp timestamp = new Timestamp(parsedDate.getTime());
            mTimestamp = timestamp.getTime() / 1000L;

        } catch (ParseException e) {
            TLog.e("Get filter timestamp ParseException: " + e.toString());

        }
        return mTimestamp;
    }

    public static String twoDigits(int n) {
        // Pads single digits, for example 7 becomes "07" and 12 stays "12".
        return (n < 10) ? "0" + n : String.valueOf(n);
    }

    /**
     * @return 2 for "za", 3 for any other country.
     */
    public static int getTimeZoneCode() {
        // Only "za" maps to 2. Every other value, including unknown ones, keeps 3.
        String country = CommonConfig.getCountry();
        int code = 3;
        switch (country) {
            case "za":
                code = 2;
                break;
            default:
                break;
        }
        return code;
    }


    /**
     * Method converts timestamp (long) to DateTime with TimeZone.
     *
     * @param timestamp as long value in seconds, or in milliseconds if it has 13 or more digits.
     * @return DateTime with timezone.
     */
    public static DateTime timestampToDateTime(Long timestamp) {
        if (timestamp != null) {
            // Seconds values have fewer than 13 digits for current times, while millisecond values
            // have 13. So a 10-digit value is multiplied by 1000.
            if (timestamp.toString().length() < 13) {
                timestamp *= 1000;
            }
        }
        // Joda treats a null instant as the current time, so a null timestamp gives "now".
        return new DateTime(timestamp).withZone(DateTimeZone.getDefault());
    }

    /**
     * Method for converting a DateTime object to a String representation.
     *
     * @param dateTime object.
     * @return the string representation of the DateTime object if valid,
     *          empty string if invalid.
     */
    public static String dateTimeToStr(DateTime dateTime) {
        if (dateTime != null) {
            return dateTime.toString(DTF_dd_MM_yy_HH_mm);
        }
        return PrimitiveTypeUtils.EMPTY_STR;
    }

    /**
     * Method for converting a DateTime object to a String representation.
     *
     * @param dateTime object.
     * @return the string representation of the DateTime object if valid,
     *          empty string if invalid.
     */
    public static String dateTimeToStr(DateTime dateTime, DateTimeFormatter dtf) {
        if (dateTime != null) {
            return dtf.print(dateTime);
        }
        return PrimitiveTypeUtils.EMPTY_STR;
    }

    /**
     * Parse a UTC timestamp string into a String date in the default time zone.
     *
     * @param value response to be parsed.
     * @param formatter formatter to be used for parsing.
     * @return the String output of the timestamp object.
     */
    public static String parseTimeStampToDate(String value, DateTimeFormatter formatter) {
        DateTime date = parseToDateTime(value, formatter);

        if (date != null) {
            // The formatter read the wall-clock fields in the default zone. Reinterpreting them as
            // UTC and then converting shifts them correctly. For example, 10:00 UTC is shown as
            // 13:00 in a UTC+3 zone.
            return date.withZoneRetainFields(DateTimeZone.UTC)
                    .withZone(DateTimeZone.getDefault())
                    .toString(DATE_PATTERN_WITH_TIME);
        }

        return PrimitiveTypeUtils.EMPTY_STR;
    }

    /**
     * Blank input gives null. Text that does not match the formatter throws from Joda.
     */
    public static Date parseToDate(String value, DateTimeFormatter formatter) {
        if (PrimitiveTypeUtils.isStringOk(value)) {
            return parseToDateTime(value, formatter).toDate();
        }

        return null;
    }

    public static DateTime parseToDateTime(String value, DateTimeFormatter formatter) {
        // No null or format check is made here, so callers receive Joda's exception on bad input.
        return formatter.parseDateTime(value);
    }

    @SuppressLint("DefaultLocale")
    public static String getBasketballLiveTimeFormat(Long timeSeconds) {
        // The value is read as milliseconds. One is added so that a partial minute counts as a
        // whole one. Example: 90000 ms is 1 minute, shown as "< 2 mins".
        long min = TimeUnit.MILLISECONDS.toMinutes(timeSeconds);
        min++;
        return String.format("< %d mins", min);
    }

    /**
     * Seconds are dropped. Hours are shown whenever days are, even if zero. Example: 90061000 ms
     * gives "1d 1h 1m", and one day plus five minutes gives "1d 0h 5m".
     */
    public static String getTimeToStart(long milis) {
        StringBuilder sb = new StringBuilder();
        long days = TimeUnit.MILLISECONDS.toDays(milis);
        if (days > 0) {
            sb.append(days).append("d ");
        }
        long hours = TimeUnit.MILLISECONDS.toHours(milis - TimeUnit.DAYS.toMillis(days));
        if (days > 0 || hours > 0) {
            sb.append(hours).append("h ");
        }
        sb.append(TimeUnit.MILLISECONDS.toMinutes(milis - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours))).append("m");
        return sb.toString();
    }

    public static String getDateString(DateTime dateTime) {
        return dateTime != null ? dateTime.toString("dd/MM/yyyy") : PrimitiveTypeUtils.EMPTY_STR;
    }


    /**
     * Returns epoch seconds. The /1000 discards any milliseconds left in the time. A null value
     * gives 0.
     */
    public static long getBegginingOfDay(DateTime dateTime) {
        return dateTime != null
                ? dateTime.withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).getMillis() / 1000 : 0;
    }

    /**
     * Epoch seconds at 23:59:59 of the same day. A null value gives 0.
     */
    public static long getEndOfDay(DateTime dateTime) {
        return dateTime != null
                ? dateTime.withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59).getMillis() / 1000 : 0;
    }

    public static String formatDate(Date date) {
        if (date != null) {

            return SDF.format(date);
        }
        return PrimitiveTypeUtils.EMPTY_STR;

    }

    public static boolean isTomorrow(Date date) {
        // Shifting the instant back 24 hours and asking whether that is today means the date falls
        // on the next calendar day.
        return android.text.format.DateUtils.isToday(date.getTime() - 24 * 60 * 60 * 1000);
    }

    public static String formatDateSeparator(String date) {
        if (PrimitiveTypeUtils.isStringOk(date)) {

            // Converts dd/MM/yyyy to yyyy-MM-dd. Input that is not blank but does not match the
            // pattern throws from Joda.
            Date parsedDate = parseToDate(date, DateTimeFormat.forPattern("dd/MM/yyyy"));
            return DATE_OF_BIRTH_POST.format(parsedDate);
        }
        return PrimitiveTypeUtils.EMPTY_STR;

    }

    public static DateTime getDepositDate(String dateString) {
        DateTime date = null;

        try {
            // The fields are taken as UTC. Any parse failure is logged and gives null.
            date = DEPOSIT_LIMIT_DATE.withZone(DateTimeZone.UTC).parseDateTime(dateString);
        } catch (Exception e) {
            TLog.e("Get deposit limit error: " + e.toString());
        }

        return date;
    }

    /**
     * Hours are not capped at 24. Example: 3725000 ms gives {1, 2, 5}. If endTime is before
     * startTime, every part comes out negative or zero.
     */
    public static int[] getTotalHoursLeft(DateTime startTime, DateTime endTime) {

        //milliseconds
        long different = endTime.getMillis() - startTime.getMillis();
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;

        long elapsedSeconds;
        long elapsedMinutes;
        long elapsedHours;

        elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        elapsedSeconds = different / secondsInMilli;

        return new int[]{(int) elapsedHours, (int) elapsedMinutes, (int) elapsedSeconds};
    }

    /**
     * Function to change the date format
     */
    public static String changeDateFormat(String oldDate, SimpleDateFormat input,
                                          SimpleDateFormat output) {
        // Re-renders a date string from one SimpleDateFormat into another.
        Date date = null;
        try {
            date = input.parse(oldDate);

        } catch (ParseException e) {
            e.printStackTrace();
            return PrimitiveTypeUtils.EMPTY_STR;
        }

        return output.format(date);
    }

    /**
     * Gets the day of month suffix.
     *
     * @param n the n
     * @return the day of month suffix
     */
    public static String getDayOfMonthSuffix(final int n) {
        // 11, 12 and 13 take "th" even though they end in 1 to 3. Otherwise the last digit
        // decides, for example 21 gives "st" and 22 gives "nd". Meant for days 1 to 31.
        if (n >= 11 && n <= 13) {
            return "th";
        }
        switch (n % 10) {
            case 1:  return "st";
            case 2:  return "nd";
            case 3:  return "rd";
            default: return "th";
        }
    }
}
