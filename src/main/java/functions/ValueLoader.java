package functions;

/** Gives the value for an int key; a cache calls it for a key it does not hold yet. */
public interface ValueLoader {
    Object load(int index);
}
