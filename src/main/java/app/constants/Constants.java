package app.constants;

/** Values shared by the messaging code. */
public final class Constants {
    /** The type of an app.database.Observable that has no query of its own. */
    public static final int DEFAULT_TYPE = 0;

    private Constants() {
    }
}
