package selector;

/**
 * Told the value picked in a selector sheet: the chosen item, or null when the sheet was cancelled.
 */
public interface SelectorListener {
    void onClick(String value);
}
