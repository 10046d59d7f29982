package androidx.recyclerview.widget;

import com.evtario.sportpesa.commonmodule.utils.recycler_view.RecyclerViewHeader;

/**
 * The app's list scroll listeners merged into one class; kind tells which one. Kind 5: a header
 * above the list follows the list's scroll.
 */
public final class RecyclerHeaderScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object owner;

    public RecyclerHeaderScrollListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
            case 5:
                ((RecyclerViewHeader) owner).onScrollChanged();
                break;
            default:
                break;
        }
    }
}
