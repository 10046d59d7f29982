package adapters;

/**
 * Callbacks of the sports strip and of the market list: a sport chosen (id, position in the
 * strip) and the market count of a list changing.
 */
public interface CountListener {

    void onSportSelected(long sportId, int position);

    default void onMarketCountChanged(int count, int previousCount) {
    }
}
