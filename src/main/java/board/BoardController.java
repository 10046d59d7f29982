package board;

/** A board view's controller; androidx.activity.TargetTask kind 11 asks it to refresh on the main thread. */
public abstract class BoardController {
    public abstract void refresh();
}
