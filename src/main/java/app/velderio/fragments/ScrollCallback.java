package app.velderio.fragments;

/**
 * Callback for scroll position changes.
 */
public interface ScrollCallback {
    /**
     * first and last are the visible positions reported by PaginationScrollListener.
     */
    void onScrolled(int first, int last);
}
