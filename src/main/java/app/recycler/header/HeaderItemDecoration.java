/*
 * Reserves space in front of the first row of a RecyclerView so that a header can sit there. The
 * constructor decides how many leading positions form that row: one for a linear manager and the
 * span count for a grid. getItemOffsets gives those positions a top gap for a vertical header and
 * a left gap otherwise. topOffset and leftOffset start at 0, so no gap appears until they are set
 * from outside, and a reversed layout moves the gap to the bottom or right edge.
 */
package app.recycler.header;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.commonmodule.utils.recycler_view.RecyclerViewHeader;

import java.util.Objects;

public final class HeaderItemDecoration extends RecyclerView.ItemDecoration {
    public final RecyclerViewHeader header;
    public int headerItemCount;
    public int leftOffset;
    public int topOffset;

    public HeaderItemDecoration(RecyclerViewHeader header) {
        this.header = header;
        LayoutManagerHolder managerHolder = header.layoutHelper;
        if (managerHolder.linearManager != null) {
            this.headerItemCount = 1;
        } else {
            GridLayoutManager gridLayoutManager = managerHolder.gridManager;
            if (gridLayoutManager != null) {
                this.headerItemCount = gridLayoutManager.getSpanCount();
            } else {
                this.headerItemCount = 0;
            }
        }
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        Objects.requireNonNull(recyclerView);
        int position;
        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
        if (viewHolder != null) {
            position = viewHolder.getLayoutPosition();
        } else {
            position = -1;
        }

        // For example, a grid of 3 spans that is vertical, with topOffset 40, gives positions 0 to
        // 2 a top of 40 and position 3 none. A missing holder gives -1, which also counts as a
        // header item.
        boolean is_header_item = position < headerItemCount;
        int vOffset = is_header_item && this.header.isVertical ? this.topOffset : 0;
        int hOffset = is_header_item && !this.header.isVertical ? this.leftOffset : 0;

        boolean reverseLayout = false;
        LayoutManagerHolder layoutManagerHolder = this.header.layoutHelper;
        LinearLayoutManager linearLayoutManager = layoutManagerHolder.linearManager;
        if (linearLayoutManager != null) {
            reverseLayout = linearLayoutManager.getReverseLayout();
        } else {
            GridLayoutManager gridLayoutManager = layoutManagerHolder.gridManager;
            if (gridLayoutManager != null) {
                reverseLayout = gridLayoutManager.getReverseLayout();
            }
        }
        // Only the leading edge for the layout direction is set, so the other sides keep whatever
        // the superclass call left.
        if (reverseLayout) {
            rect.bottom = vOffset;
            rect.right = hOffset;
        } else {
            rect.top = vOffset;
            rect.left = hOffset;
        }
    }
}
