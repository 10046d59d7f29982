/*
 * Read-only ListIterator over the list field of a ReadOnlyStringList, an ImmutableListView or a
 * ListSnapshot, with the source chosen by kind. Navigation calls go straight to the wrapped
 * iterator and every element read is cast to String, while add, set and remove always throw
 * UnsupportedOperationException. kind is final and each of the three constructors sets it to 0, 1
 * or 2, so the default branches in the switches are never taken.
 */
package app.config2;

import app.snapshots.ListSnapshot;
import app.views.ImmutableListView;


import java.util.AbstractList;
import java.util.ListIterator;

public final class MultiListIterator implements ListIterator {

    /**
     * 0 for ReadOnlyStringList, 1 for ImmutableListView and 2 for ListSnapshot, fixed by the
     * constructor.
     */
    public final int kind;
    public ListIterator iterator;

    public final AbstractList source;

    @Override
    public void add(Object element) {
        // Kinds 0 and 2 throw here and kind 1 throws from rejectMutation, so no element is ever
        // added.
        switch (this.kind) {
            case 0:
            case 2:
                throw new UnsupportedOperationException();
            case 1:
                rejectMutation();
                break;
        }
    }

    @Override
    public boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();

            case 1:
                return this.iterator.hasNext();
            case 2:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public Object next() {

        // Every branch returns the same next element cast to String, and kinds 1 and 2 just go
        // through nextItem. A non-String element throws ClassCastException after the cursor has
        // already moved forward.
        switch (this.kind) {
            case 0:
                return (String) this.iterator.next();

            case 1:
                return this.nextItem();

            case 2:
                return this.nextItem();
            default:
                return this.nextItem();
        }
    }

    @Override
    public int nextIndex() {

        switch (this.kind) {
            case 0:
                return this.iterator.nextIndex();

            case 1:
                return this.iterator.nextIndex();
            case 2:
                return this.iterator.nextIndex();
            default:
                return this.iterator.nextIndex();
        }
    }

    @Override
    public Object previous() {

        // Mirrors next: the cursor moves back one place and the element is cast to String.
        switch (this.kind) {
            case 0:
                return (String) this.iterator.previous();

            case 1:
                return this.previousItem();
            case 2:
                return this.previousItem();
            default:
                return this.previousItem();
        }
    }

    @Override
    public int previousIndex() {

        switch (this.kind) {
            case 0:
                return this.iterator.previousIndex();

            case 1:
                return this.iterator.previousIndex();
            case 2:
                return this.iterator.previousIndex();
            default:
                return this.iterator.previousIndex();
        }
    }

    @Override
    public void remove() {
        // Every kind rejects removal, even right after next or previous.
        switch (this.kind) {
            case 0:
            case 2:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void set(Object element) {
        // Kinds 0 and 2 throw here and kind 1 throws from rejectSet.
        switch (this.kind) {
            case 0:
            case 2:
                throw new UnsupportedOperationException();
            case 1:
                rejectSet();
                break;
        }
    }

    @Override
    public boolean hasPrevious() {

        switch (this.kind) {
            case 0:
                return this.iterator.hasPrevious();

            case 1:
                return this.iterator.hasPrevious();
            case 2:
                return this.iterator.hasPrevious();
            default:
                return this.iterator.hasPrevious();
        }
    }

    /**
     * index is where the cursor starts, so the first next returns the element at index.
     * List.listIterator throws IndexOutOfBoundsException for an index below 0 or above the list
     * size.
     */
    public MultiListIterator(ReadOnlyStringList readOnlyStringList, int index) {
        this.kind = 0;
        this.source = readOnlyStringList;
        this.iterator = readOnlyStringList.list.listIterator(index);
    }

    public MultiListIterator(ImmutableListView listView, int index) {
        this.kind = 1;
        this.source = listView;
        this.iterator = listView.list.listIterator(index);
    }

    public MultiListIterator(ListSnapshot listSnapshot, int index) {
        this.kind = 2;
        this.source = listSnapshot;
        this.iterator = listSnapshot.list.listIterator(index);
    }

    /**
     * next uses this for kinds 1 and 2, and both branches cast the next element to String.
     */
    public String nextItem() {
        switch (this.kind) {
            case 1:
                return (String) this.iterator.next();
            default:
                return (String) this.iterator.next();
        }
    }

    public String previousItem() {
        switch (this.kind) {
            case 1:
                return (String) this.iterator.previous();

            default:
                return (String) this.iterator.previous();
        }
    }

    /**
     * add uses this for kind 1, and every branch throws.
     */
    public void rejectMutation() {
        switch (this.kind) {
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public void rejectSet() {
        switch (this.kind) {
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    // java.util.Iterator interface
    @Override
    public void forEachRemaining(java.util.function.Consumer consumer) {
        // Every kind uses the default ListIterator behavior, which calls hasNext and next until
        // the iterator is exhausted, so each element is cast as in next. A null consumer throws
        // NullPointerException.
        switch (this.kind) {
            case 0:
                ListIterator.super.forEachRemaining(consumer);
                break;

            case 1:
                ListIterator.super.forEachRemaining(consumer);
                break;
            case 2:
                ListIterator.super.forEachRemaining(consumer);
                break;
            default:
                ListIterator.super.forEachRemaining(consumer);
        }
    }

}
