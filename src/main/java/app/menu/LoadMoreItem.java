package app.menu;

/**
 * The list row that asks for the next page: adapters show it as the load-more button after the
 * items loaded so far.
 */
public final class LoadMoreItem {
}
