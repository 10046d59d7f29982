package app.collections;

import java.util.Collection;

/** Sizes for lists built from another iterable. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The source's size when it is a collection, else 10. */
    public static int collectionSizeOrDefault(Iterable source) {
        return source instanceof Collection ? ((Collection) source).size() : 10;
    }

    public static int sizeOrDefault(Iterable source) {
        return collectionSizeOrDefault(source);
    }
}
