/*
 * Iterates a view group's children by a shared index, reading the live child count on each
 * hasNext, so children added or removed during the walk change what later calls return.
 */
package app.views;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the children of a view group in order; remove() takes the last returned child out. */
public final class ViewGroupIterator implements Iterator<View> {
    public final ViewGroup viewGroup;
    public final int kind;
    public int index;

    public ViewGroupIterator(ViewGroup viewGroup, int kind) {
        this.viewGroup = viewGroup;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < viewGroup.getChildCount();
    }

    @Override
    public View next() {
        View child = viewGroup.getChildAt(index++);
        if (child == null) {
            throw new NoSuchElementException();
        }
        return child;
    }

    @Override
    public void remove() {
        // Decrementing first removes the child just returned and lets the next one, shifted into
        // its slot, be returned next; it needs a prior next.
        viewGroup.removeViewAt(--index);
    }
}
