package menu;

/**
 * The screen that a filter menu's rows report to; the row click (ClickDispatcher kind 17) casts
 * it back to its screen to apply the chosen filter.
 */
public interface FilterListener {
}
