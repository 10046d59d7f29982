/*
 * Formats a millisecond count as a compact duration string such as "1d1h1m1s1ms". It can append to
 * a caller's builder, or build the string in one shared builder and return it.
 */
package app.location;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DurationFormatter {
	
    public static final StringBuilder sharedBuilder;

    static  {
        new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
        new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);
        sharedBuilder = new StringBuilder(33);
    }

    /**
     * Locks the shared builder, clears it, fills it and copies it out before releasing it, so
     * concurrent calls cannot mix their output.
     */
    public static String formatDuration(long l) {
        synchronized(DurationFormatter.sharedBuilder) {
            DurationFormatter.sharedBuilder.setLength(0);
            DurationFormatter.appendDuration(l, DurationFormatter.sharedBuilder);
            return DurationFormatter.sharedBuilder.toString();
        }
    }
    
    /**
     * Appends each nonzero unit from days down to milliseconds, dividing and keeping the
     * remainder. For example, 90061001 gives "1d1h1m1s1ms", 1000 gives "1s" with no trailing ms,
     * and zero gives "0s".
     */
    public static void appendDuration(long l, StringBuilder stringBuilder0) {
        if(l == 0L) {
            stringBuilder0.append("0s");
            return;
        }

        stringBuilder0.ensureCapacity(stringBuilder0.length() + 27);
        boolean negative = false;
        if(l < 0L) {
            stringBuilder0.append("-");
            // Negating Long.MIN_VALUE overflows back to itself, so the value is clamped to
            // Long.MAX_VALUE and flagged for correction after the day step.
            if(l == -9223372036854775808L) {
                l = 9223372036854775807L;
                negative = true;
            }
            else {
                l = -l;
            }
        }

        if(l >= 86400000L) {
            stringBuilder0.append(l / 86400000L);
            stringBuilder0.append("d");
            l %= 0x5265C00L;
        }

        // Remainder of |Long.MIN_VALUE| after whole days.
        if(negative) {
            l = 25975808L;
        }

        if(l >= 0x36EE80L) {
            stringBuilder0.append(l / 0x36EE80L);
            stringBuilder0.append("h");
            l %= 0x36EE80L;
        }

        if(l >= 0xEA60L) {
            stringBuilder0.append(l / 0xEA60L);
            stringBuilder0.append("m");
            l %= 0xEA60L;
        }

        if(l >= 0x3E8L) {
            stringBuilder0.append(l / 0x3E8L);
            stringBuilder0.append("s");
            l %= 0x3E8L;
        }

        // Leftover milliseconds are printed only when nonzero.
        if(l <= 0L) {
            return;
        }

        stringBuilder0.append(l);
        stringBuilder0.append("ms");
    }
}
