package common;

/**
 * Folds one item into an accumulated value, as a reduce step does.
 */
public interface Serializer {
    Object combine(Object accumulatedValue, Object itemValue);
}
