package wheel;

/** A run of item positions: count positions starting at first. */
public final class ItemsRange {
    public final int first;
    public final int count;

    public ItemsRange(int first, int count) {
        this.first = first;
        this.count = count;
    }

    public boolean contains(int index) {
        return index >= first && index < first + count;
    }
}
