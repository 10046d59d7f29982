/*
 * Holds a list of strings whose entries may also be stored as ByteString or byte[], and decodes
 * them as UTF-8 only when they are read. get writes the decoded String back into the list when the
 * bytes are valid UTF-8, so later reads skip decoding. Each structural change calls ensureMutable
 * first and then bumps modCount, and remove and set return the old entry as a String.
 */
package app.config2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractProtobufList
        implements RandomAccess, LazyStringList {

    public final ArrayList list;

    public LazyStringArrayList(int n) {
        this(new ArrayList(n));
    }

    public LazyStringArrayList(ArrayList arrayList) {
        this.list = arrayList;
    }

    /** {@inheritDoc} */
    @Override
    public void add(int index, Object element) {
        String s = (String) element;
        ensureMutable();
        list.add(index, s);
        modCount++;
    }

    /** {@inheritDoc} */
    @Override
    public void addByteString(ByteString b) {
        ensureMutable();
        list.add(b);
        modCount++;
    }

    /** {@inheritDoc} */
    @Override
    public boolean addAll(int index, Collection c) {
        ensureMutable();
        if (c instanceof LazyStringList) {
            // For a LazyStringList the elements come from asUnmodifiableList, which for this class
            // is a read-only view of the raw list, so ByteString and byte[] entries are copied
            // without decoding.
            c = ((LazyStringList) c).asUnmodifiableList();
        }
        boolean ret = list.addAll(index, c);
        // modCount is bumped even when nothing was added.
        modCount++;
        return ret;
    }

    /** {@inheritDoc} */
    @Override
    public boolean addAll(Collection c) {
        return addAll(size(), c);
    }

    @Override
    public List asUnmodifiableList() {
        return Collections.unmodifiableList(list);
    }

    @Override
    public void clear() {
        ensureMutable();
        list.clear();
        modCount++;
    }

    /** {@inheritDoc} */
    @Override
    public String get(int index) {
        Object o = list.get(index);
        if (o instanceof String) {
            return (String) o;
        }

        // Example: a ByteString holding valid UTF-8 is replaced in the list by its String and
        // returned. A byte[] for which validate returns nonzero is decoded for the caller but
        // stays as bytes in the list.
        boolean safeToOverwrite = true;
        if (o instanceof ByteString) {
            ByteString b = (ByteString) o;
            String s = b.toString(Charsets.UTF_8);
            if (Utf8Validator.isValid(((LiteralByteString)b).bytes, 0, ((LiteralByteString)b).size())) {
                // The write-back goes through list.set and leaves modCount unchanged, so a read
                // does not invalidate open iterators.
                list.set(index, s);
            }
            return s;
        } else {
            byte[] b = (byte[]) o;
            String s = new String(b, Charsets.UTF_8);
            if (Utf8Validator.processor.validate(b, 0, b.length) != 0) {
                safeToOverwrite = false;
            }
            if (safeToOverwrite) {
                list.set(index, s);
            }
            return s;
        }
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        // A list that is still mutable is wrapped in a ReadOnlyStringList, and one already frozen
        // is returned as is.
        return mutable ? new ReadOnlyStringList(this) : this;
    }

    /** {@inheritDoc} */
    @Override
    public Object getRaw(int index) {
        return list.get(index);
    }

    /** {@inheritDoc} */
    @Override
    public Object remove(int index) {
        ensureMutable();
        Object o  = list.remove(index);
        modCount++;

        return asUtf8String(o);
    }

    /** {@inheritDoc} */
    @Override
    public Object set(int index, Object element) {
        String s = (String) element;
        ensureMutable();
        Object o = list.set(index, s);

        return asUtf8String(o);
    }

    /** {@inheritDoc} */
    @Override
    public int size() {
        return list.size();
    }

    @Override
    public ProtobufList mutableCopyWithCapacity(int capacity) {
        // A capacity below the current size throws, for example size 5 with capacity 3. The copy
        // holds the same entries and keeps raw ones raw.
        if (capacity < size() )
            throw new IllegalArgumentException();

        ArrayList list = new ArrayList(capacity);
        list.addAll(this.list);
        return new LazyStringArrayList(list);
    }

    public static String asUtf8String(Object o) {
        if (o instanceof String) {
            return (String) o;
        } else if (o instanceof ByteString) {
            return ((ByteString) o).toString(Charsets.UTF_8);
        } else {
            // Any entry that is neither a String nor a ByteString is treated as byte[], and any
            // other type throws ClassCastException.
            byte[] bytes = (byte[]) o;
            return new String(bytes, Charsets.UTF_8);
        }
    }

    static {
        LazyStringArrayList lazyStringArrayList = new LazyStringArrayList(10);
        lazyStringArrayList.mutable = false;
    }
}
