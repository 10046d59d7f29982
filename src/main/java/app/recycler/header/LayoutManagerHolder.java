/*
 * Sorts a layout manager into exactly one of two typed fields, leaves the other null, and throws
 * IllegalArgumentException for anything else. The test is exact class equality, so subclasses are
 * rejected, and a GridLayoutManager, which is itself a LinearLayoutManager, never lands in
 * linearManager.
 */
package app.recycler.header;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutManagerHolder {

    public final LinearLayoutManager linearManager;

    public final GridLayoutManager gridManager;

    public LayoutManagerHolder(RecyclerView.LayoutManager layoutManager) {
        Class<?> layoutManagerClass = layoutManager.getClass();
        if (layoutManagerClass == LinearLayoutManager.class) {
            this.linearManager = (LinearLayoutManager) layoutManager;
            this.gridManager = null;
        } else if (layoutManagerClass == GridLayoutManager.class) {
            this.linearManager = null;
            this.gridManager = (GridLayoutManager) layoutManager;
        } else {
            throw new IllegalArgumentException("Currently RecyclerViewHeader supports only LinearLayoutManager and GridLayoutManager.");
        }
    }
}
