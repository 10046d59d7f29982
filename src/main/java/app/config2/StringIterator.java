/*
 * Read-only Iterator of strings over one of four sources chosen by kind: a ReadOnlyStringList, the
 * keys from a zzaq's b.keySet(), an ImmutableListView or a ListSnapshot. Each next casts the
 * element to String, and remove always throws UnsupportedOperationException. kind is final and
 * each constructor sets it to a value from 0 to 3, so the default branches are never taken.
 */
package app.config2;

import app.snapshots.ListSnapshot;
import app.views.ImmutableListView;

import com.google.android.gms.measurement.internal.zzaq;


import java.util.Iterator;

public final class StringIterator implements Iterator {

    /**
     * 0 for ReadOnlyStringList, 1 for zzaq keys, 2 for ImmutableListView and 3 for ListSnapshot,
     * set once by the constructor.
     */
    public final int kind;
    public final Iterable source;
    public Iterator iterator;

    @Override
    public boolean hasNext() {
        switch (this.kind) {
            case 0: return this.iterator.hasNext();

            case 1: return this.iterator.hasNext();
            case 2: return this.iterator.hasNext();
            case 3: return this.iterator.hasNext();
            default: return this.iterator.hasNext();
        }
    }

    @Override
    public Object next() {

        // Every branch returns the next element cast to String: kind 1 goes through nextKey, and
        // kinds 2 and 3 go through nextString. A non-String element throws ClassCastException
        // after the iterator has already advanced.
        switch (this.kind) {
            case 0:
                return (String) this.iterator.next();

            case 1:
                return this.nextKey();
            case 2:
                return this.nextString();
            case 3:
                return this.nextString();
            default:
                return this.nextString();
        }
    }

    @Override
    public void remove() {

        switch (this.kind) {
            case 0: throw new UnsupportedOperationException();
            // Only kind 1 gives the exception a message.
            case 1: throw new UnsupportedOperationException("Remove not supported");
            case 2: throw new UnsupportedOperationException();
            case 3: throw new UnsupportedOperationException();
            default: throw new UnsupportedOperationException();
        }
    }

    public StringIterator(ReadOnlyStringList readOnlyStringList) {
        kind = 0;
        source = readOnlyStringList;
        iterator = readOnlyStringList.list.iterator();
    }

    public StringIterator(zzaq cachedMap) {
        kind = 1;
        source = cachedMap;

        iterator = cachedMap.b.keySet().iterator();
    }

    public StringIterator(ImmutableListView listView) {
        kind = 2;
        source = listView;
        iterator = listView.list.iterator();
    }

    public StringIterator(ListSnapshot snapshot) {
        kind = 3;
        source = snapshot;
        iterator = snapshot.list.iterator();
    }

    /**
     * next uses this for kinds 2 and 3, and every branch casts the same way.
     */
    public String nextString() {

        switch (this.kind) {
            case 2:
                return (String) this.iterator.next();
            case 3:
                return (String) this.iterator.next();
            default:
                return (String) this.iterator.next();
        }
    }

    public String nextKey() {
        return (String) this.iterator.next();
    }

    // java.util.Iterator interface
    @Override
    public void forEachRemaining(java.util.function.Consumer consumer) {

        // Every kind uses the default Iterator behavior, which repeats hasNext and next, so each
        // element is cast as in next.
        switch (this.kind) {
            case 0:
                Iterator.super.forEachRemaining(consumer);
                break;

            case 1:
                Iterator.super.forEachRemaining(consumer);
                break;
            case 2:
                Iterator.super.forEachRemaining(consumer);
                break;
            case 3:
            default:
                Iterator.super.forEachRemaining(consumer);
        }
    }

}
