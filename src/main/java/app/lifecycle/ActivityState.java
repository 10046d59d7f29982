/*
 * Six activity states, listed in a fixed declaration order.
 */
package app.lifecycle;

public enum ActivityState {
    ACTIVE,
    COMPOSING,
    GONE,
    INACTIVE,
    PAUSE,
    BACKGROUND;

    private ActivityState() {
    }
}
