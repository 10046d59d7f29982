/*
 * Maps each supported sport to its feed id, its live-feed id, a drawable icon and a display name.
 * Two lookups turn either kind of id into an icon resource. Sports without a live-feed id carry -1
 * there. Both lookups test the constants in a fixed order and fall back to the soccer icon when
 * nothing matches, so they never return null.
 */
package com.evtario.sportpesa.utils;

import com.evtario.sportpesa.R;

public enum SportIcons {
    /**
     * Arguments are feed id, live-feed id, icon and name. The two id spaces overlap: 10 is
     * BOXING's feed id but SOCCER's live id. Callers must therefore use the lookup that matches
     * where the id came from.
     */
    SOCCER(1, 10, R.drawable.ic_sport_soccer, "Football"),
    BASKETBALL(2, 4, R.drawable.ic_sport_basketball, "Basketball"),
    RUGBY(12, -1, R.drawable.ic_sport_rugby, "Rugby Union"),
    HANDBALL(6, -1, R.drawable.ic_sport_handball, "Handball"),
    TENNIS(5, 24, R.drawable.ic_sport_tennis, "Tennis"),
    VOLLEYBALL(23, -1, R.drawable.ic_sport_volleyball, "Volleyball"),
    BOXING(10, -1, R.drawable.ic_sport_boxing, "Boxing"),
    CRICKET(21, -1, R.drawable.ic_sport_cricket, "Cricket"),
    ICEHOCKEY(4, 5, R.drawable.ic_sport_ice_hockey, "Ice Hockey"),
    MMA(117, -1, R.drawable.ic_sport_mma, "MMA"),
    MOTORSPORT(11, -1, R.drawable.ic_sport_motorsports, "Motor sport");

    /**
     * Sport id on feed
     */
    private long sportId;
    /**
     * Sport id on live feed
     */
    private long liveSportId;
    /**
     * Sport icon
     */
    private int whiteIcon;

    /**
     * Sport Name
     */
    private String sportName;


    public final long getSportId() {
        return sportId;
    }

    public final long getLiveSportId() {
        return liveSportId;
    }

    public final int getWhiteIcon() {
        return whiteIcon;
    }

    public final String getSportName() {
        return sportName;
    }

    /**
     * The int ids widen into the long fields, and the icon argument is stored as whiteIcon.
     */
    SportIcons(int sportId, int liveSportId, int id, String sportName) {
        this.sportId = sportId;
        this.liveSportId = liveSportId;
        this.whiteIcon = id;
        this.sportName = sportName;
    }

    /**
     * Compares against feed ids in the order written and returns the first match's icon. An
     * unknown id, such as 99, returns the soccer icon, so an unrecognised sport can't be told
     * apart from soccer by the result.
     */
    public static Integer getIconWithSportId(long sportId) {
        if (sportId == SOCCER.sportId)
            return SportIcons.SOCCER.whiteIcon;
        else if (sportId == BASKETBALL.sportId)
            return SportIcons.BASKETBALL.whiteIcon;
        else if (sportId == TENNIS.sportId)
            return SportIcons.TENNIS.whiteIcon;
        else if (sportId == RUGBY.sportId)
            return SportIcons.RUGBY.whiteIcon;
        else if (sportId == CRICKET.sportId)
            return SportIcons.CRICKET.whiteIcon;
        else if (sportId == VOLLEYBALL.sportId)
            return SportIcons.VOLLEYBALL.whiteIcon;
        else if (sportId == ICEHOCKEY.sportId)
            return SportIcons.ICEHOCKEY.whiteIcon;
        else if (sportId == HANDBALL.sportId)
            return SportIcons.HANDBALL.whiteIcon;
        else if (sportId == BOXING.sportId)
            return SportIcons.BOXING.whiteIcon;
        else if (sportId == MMA.sportId)
            return SportIcons.MMA.whiteIcon;
        else if (sportId == MOTORSPORT.sportId)
            return SportIcons.MOTORSPORT.whiteIcon;

        return SportIcons.SOCCER.whiteIcon;
    }

    /**
     * Same chain, but on live-feed ids. Several sports share the live id -1, so an input of -1
     * returns the rugby icon, because RUGBY is the first -1 entry checked. Unknown ids fall back
     * to the soccer icon.
     */
    public static Integer getIconFromLiveSportId(long sportId) {

        if (sportId == SOCCER.liveSportId)
            return SportIcons.SOCCER.whiteIcon;
        else if (sportId == BASKETBALL.liveSportId)
            return SportIcons.BASKETBALL.whiteIcon;
        else if (sportId == TENNIS.liveSportId)
            return SportIcons.TENNIS.whiteIcon;
        else if (sportId == RUGBY.liveSportId)
            return SportIcons.RUGBY.whiteIcon;
        else if (sportId == CRICKET.liveSportId)
            return SportIcons.CRICKET.whiteIcon;
        else if (sportId == VOLLEYBALL.liveSportId)
            return SportIcons.VOLLEYBALL.whiteIcon;
        else if (sportId == ICEHOCKEY.liveSportId)
            return SportIcons.ICEHOCKEY.whiteIcon;
        else if (sportId == HANDBALL.liveSportId) {
            return SportIcons.HANDBALL.whiteIcon;
        } else if (sportId == BOXING.liveSportId) {
            return SportIcons.BOXING.whiteIcon;
        } else if (sportId == MMA.liveSportId) {
            return SportIcons.MMA.whiteIcon;
        } else if (sportId == MOTORSPORT.liveSportId) {
            return SportIcons.MOTORSPORT.whiteIcon;
        }

        return SportIcons.SOCCER.whiteIcon;
    }

}
