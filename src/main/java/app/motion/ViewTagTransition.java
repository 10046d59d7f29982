package app.motion;

/**
 * The tag ids that a view transition sets on (with the time it ran) or clears from its views when
 * it runs; -1 means none.
 */
public final class ViewTagTransition {
    public int setsTagId = -1;
    public int clearsTagId = -1;
}
