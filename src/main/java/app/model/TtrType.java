package app.model;

/**
 * Time-to-respond class of a conversation. Ordinal 1 (NORMAL) resets the TTR timer and ordinal
 * 3 (URGENT) starts it; rows store the ordinal in "ttr_type".
 */
public enum TtrType {
    PRIORITIZED,
    NORMAL,
    CUSTOM,
    URGENT
}
