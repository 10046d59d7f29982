package store;

/** Two values taken together (a flag and the value it goes with). */
public final class StateSnapshot {
    public final Object first;
    public final Object second;

    public StateSnapshot(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
