package sports;

import com.evtario.sportpesa.utils.SportIcons;

/**
 * The sports the match lists treat apart, with their pre-match feed id, their live-feed id and
 * their display name. Icons come from SportIcons, which knows every sport.
 */
public enum SportType {
    SOCCER(1, 10, "Football"),
    BASKETBALL(2, 4, "Basketball"),
    TENNIS(5, 24, "Tennis");

    /** Sport id on the pre-match feed. */
    public final long id;
    public final long sportId;
    /** Sport id on the live feed; the alternate id by which the same sport also comes. */
    public final long liveId;
    public final long alternateId;
    public final long altId;
    public final String sportName;

    SportType(long id, long liveId, String sportName) {
        this.id = id;
        this.sportId = id;
        this.liveId = liveId;
        this.alternateId = liveId;
        this.altId = liveId;
        this.sportName = sportName;
    }

    /** The sport with the given pre-match or live id, or null. */
    public static SportType of(long id) {
        for (SportType type : values()) {
            if (type.id == id || type.liveId == id) {
                return type;
            }
        }
        return null;
    }

    /** The pre-match id of a sport given either of its ids; other ids are returned as they are. */
    public static long fromId(long id) {
        SportType type = of(id);
        return type == null ? id : type.id;
    }

    /** The live id of a sport given its pre-match id; other ids are returned as they are. */
    public static long liveIdFor(long id) {
        SportType type = of(id);
        return type == null ? id : type.liveId;
    }

    /** Sports whose match lists are grouped by tournament. */
    public static Long[] tournamentSportIds() {
        return new Long[]{SOCCER.id, BASKETBALL.id, TENNIS.id};
    }

    /** Football has three outcomes (home, draw, away); the others two. */
    public static int oddsCountFor(long id, boolean live) {
        return fromId(id) == SOCCER.id ? 3 : 2;
    }

    // Icons: a live id is looked up among the live ids, any other id among the pre-match ids.

    public static int getIcon(long id, boolean live) {
        return live ? getLiveIcon(id) : iconFor(id);
    }

    public static int sportTypeIdOf(long id, boolean live) {
        return getIcon(id, live);
    }

    public static int getIcon(long id) {
        return iconFor(id);
    }

    public static int getLiveIcon(long id) {
        return SportIcons.getIconFromLiveSportId(id);
    }

    public static int iconFor(long id) {
        return SportIcons.getIconWithSportId(fromId(id));
    }

    public static int iconResource(long id) {
        return iconFor(id);
    }

    public static int getIconRes(long id) {
        return iconFor(id);
    }

    public static int getCustomIconRes(long id) {
        return iconFor(id);
    }

    public static int filledIcon(long id) {
        return iconFor(id);
    }

    public static int outlineIcon(long id) {
        return iconFor(id);
    }
}
