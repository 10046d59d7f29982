/*
 * List of strings that also exposes raw entries, read-only views and ByteString appends.
 */
package app.config2;

import java.util.List;

public interface LazyStringList extends List {

    Object getRaw(int index);

    LazyStringList getUnmodifiableView();

    List asUnmodifiableList();

    void addByteString(ByteString b);
}
