package app.sports;

import sports.SportType;

/** Sport names and live-feed ids by sport id, for rebuilding a bet slip from a bet's games. */
public final class SportIds {

    private SportIds() {
    }

    /** The sport's display name, or an empty string for a sport the app does not list. */
    public static String getSportName(long sportId) {
        SportType type = SportType.of(sportId);
        return type != null ? type.sportName : "";
    }

    /** The live-feed id of the sport with this pre-match id. */
    public static Long toLiveSportId(long sportId) {
        return SportType.liveIdFor(sportId);
    }
}
