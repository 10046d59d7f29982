/*
 * Static helpers for live events. They offset a Calendar by the minutes played before the current
 * period, turn an event's status and period into a display period label, and choose a grid column
 * count from an item count. The period label uses the SportIcons live-feed ids to tell soccer from
 * basketball.
 */
package com.evtario.sportpesa.utils;

import com.evtario.sportpesa.data.models.live.LiveEvent;

import java.util.Calendar;

public class LiveUtils {

    /**
     * Throwing here stops instantiation even through reflection, so the class is used only through
     * its static methods.
     */
    private LiveUtils() {
        throw new IllegalStateException("Live Utils class");
    }

    /**
     * Changes calendar in place by adding the minutes played before the current period. For
     * example, SecondHalf adds 45, so a clock counted from the start of the period becomes match
     * time. Any other period, including the first half, leaves the calendar unchanged. Periods are
     * matched case-sensitively, and a null period throws NullPointerException.
     */
    public static void addTimeByPeriod(LiveEvent liveEvent, Calendar calendar) {
        switch (liveEvent.getState().getPeriod()) {
            case "SecondHalf":
                calendar.add(Calendar.MINUTE, 45);
                break;
            case "ExtraTimeFirstHalf":
                calendar.add(Calendar.MINUTE, 90);
                break;
            case "ExtraTimeSecondHalf":
                calendar.add(Calendar.MINUTE, 105);
                break;
            case "Penalties":
                calendar.add(Calendar.MINUTE, 120);
                break;
        }
    }

    /**
     * Returns the raw period unless the status is BREAK or FINISHED, compared case-insensitively.
     * FINISHED gives "FT". BREAK is mapped by sport, and anything not listed becomes "BREAK".
     * Example: a basketball event in BREAK with period BeforeFourthQuarter returns "EndOfQuarter".
     */
    public static String obtainPeriod(LiveEvent event){
        String period = event.getState().getPeriod();
        String kind = event.getState().getStatus();

        if(kind.equalsIgnoreCase("BREAK")){

            String originalPeriod = event.getState().getPeriod();

            // The event's sport id is compared with live-feed ids, not feed ids, so it must come
            // from the live feed.
            if(event.getSportId() == SportIcons.SOCCER.getLiveSportId()){
                if("HalfTime".equalsIgnoreCase(originalPeriod)){
                    period = "HalfTime";
                }else if("ExtraTimeHalfTime".equalsIgnoreCase(originalPeriod)){
                    period = "OverTimeHalfTime";
                }else{
                    period = "BREAK";
                }
            }else if(event.getSportId() == SportIcons.BASKETBALL.getLiveSportId()){
                if("HalfTime".equalsIgnoreCase(originalPeriod)){
                    period = "EndOfQuarter";
                }else if("BeforeSecondQuarter".equalsIgnoreCase(originalPeriod) ||
                        "BeforeFourthQuarter".equalsIgnoreCase(originalPeriod)){
                    period = "EndOfQuarter";
                }else if("BeforeOvertime".equalsIgnoreCase(originalPeriod)){
                    period = "OTBreak";
                }else{
                    period = "BREAK";
                }
            }else{
                period = "BREAK";
            }
        }else if (kind.equalsIgnoreCase("FINISHED")){
            period = "FT";
        }
        return period;
    }

    /**
     * Counts 2, 4, 6, 8 and 9 give 2 columns. Every other count gives 3, including 0, negatives
     * and counts above 11.
     */
    public static int getNumColumns(int numItems) {
        switch (numItems) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 10:
            case 11:
                return 3;
            case 2:
            case 4:
            case 6:
            case 8:
            case 9:
                return 2;
            default:
                return 3;
        }
    }
}
