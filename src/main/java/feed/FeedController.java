package feed;

/** A feed view's controller; androidx.activity.TargetTask kind 10 asks it to refresh on the main thread. */
public abstract class FeedController {
    public abstract void refresh();
}
