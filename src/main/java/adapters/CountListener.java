package adapters;

/**
 * Callback of the sports strip: a sport chosen (its id, its position in the strip).
 */
public interface CountListener {

    void onSportSelected(long sportId, int position);
}
