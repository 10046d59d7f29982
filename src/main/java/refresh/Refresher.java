package refresh;

/** Something refreshed later (androidx.activity.TargetTask kind 6); LOCK guards what the refresh reads. */
public abstract class Refresher {
    public static final Object LOCK = new Object();

    public abstract void refresh(boolean force);
}
