package app.navigation;

/**
 * The activity that shows the fragments' screens (the main screen); fragments cast it to
 * BaseNavActivity to push, pop and switch tabs.
 */
public interface NavHost {
}
