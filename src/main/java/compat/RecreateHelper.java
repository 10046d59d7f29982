package compat;

/** Flags of an activity recreation (androidx.activity.TargetTask kind 4); none is set by default. */
public final class RecreateHelper {
    public static final int DEFAULT_FLAG = 0;

    private RecreateHelper() {
    }
}
