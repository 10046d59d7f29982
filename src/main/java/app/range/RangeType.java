package app.range;

/**
 * How a range may be picked: free, a single value, or a fixed span.
 */
public enum RangeType {

    FREE_RANGE,
    SINGLE,
    FIXED_RANGE
}
