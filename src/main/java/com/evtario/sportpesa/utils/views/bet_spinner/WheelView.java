/*
 * Builds the adapter's views into a private vertical LinearLayout that is never attached as a
 * child and is drawn by translating the canvas. currentItem and scrollOffset together fix the
 * position. On each draw, rebuildItems trims and refills that layout to the range from
 * getItemsRange, through the recycle holder. The static scroll(wheel, delta) turns the accumulated
 * pixel offset into item changes. WheelScroller posts its steps on the main looper and passes each
 * step's delta to the TaskDispatcher built with this view.
 */
package com.evtario.sportpesa.utils.views.bet_spinner;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.List;

import adapter.ItemAdapter;
import app.di.WebViewHolder;
import app.messages.TaskDispatcher;
import wheel.ItemsRange;

/**
 * A vertical slot wheel: the adapter's item views are stacked, the current item sits in the middle,
 * and scroll(items, time) spins the wheel through them. Item views are recycled through a kind 9
 * WebViewHolder; scroll steps go through TaskDispatcher.scrollWheel, which keeps the offset within
 * one wheel height.
 */
public class WheelView extends View {

    /**
     * Used for the measured height, for getItemHeight before any item has a height, and as the
     * range size when no height is known.
     */
    private static final int DEF_VISIBLE_ITEMS = 3;

    public int currentItem;
    public int visibleItems = DEF_VISIBLE_ITEMS;
    public int itemHeight;
    public boolean cyclic;
    /**
     * Pixels the items are drawn away from a centred currentItem; onDraw adds it to the
     * translation, so a positive value moves the items down.
     */
    public int scrollOffset;
    public int selectionMultiplier;
    /**
     * Adapter index of the first child in itemsLayout; onDraw uses currentItem - firstItem to find
     * the row of the current view.
     */
    public int firstItem;
    public LinearLayout itemsLayout;
    public ItemAdapter viewAdapter;
    public final WheelScroller scroller;
    /**
     * getItemView polls two lists here: first holds adapter views to reuse, second holds blank
     * placeholders; invalidateWheel(true) drops both.
     */
    public final WebViewHolder recycle = new WebViewHolder(null, null, this, 9);
    public final List<Object> changingListeners = new LinkedList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new WheelScroller(context, new TaskDispatcher(this, 0));
    }

    public ItemAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(ItemAdapter adapter) {
        viewAdapter = adapter;
        invalidateWheel(true);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidateWheel(false);
    }

    public int getSelectionMultiplier() {
        return selectionMultiplier;
    }

    public void setSelectionMultiplier(int selectionMultiplier) {
        this.selectionMultiplier = selectionMultiplier;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Shows item index in the middle at once; out-of-range values wrap on a cyclic wheel. */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getCount() == 0) {
            return;
        }
        int count = viewAdapter.getCount();
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // With count 5, -7 becomes 3 after two additions and stays 3 after the modulo; 12
            // becomes 2.
            while (index < 0) {
                index += count;
            }
            index %= count;
        }
        if (index != currentItem) {
            // The offset is cleared so the new item is drawn exactly in the middle.
            scrollOffset = 0;
            currentItem = index;
            invalidate();
        }
    }

    /** Spins the wheel by itemsToScroll items over time milliseconds. */
    public void scroll(int itemsToScroll, int time) {
        // Three items of 40 px with an offset of 10 give a distance of 3 × 40 - 10 = 110 px.
        int distance = itemsToScroll * getItemHeight() - scrollOffset;
        scroller.scroll(distance, time);
    }

    /** Moves the wheel by delta pixels, turning whole item heights into item changes. */
    public static void scroll(WheelView wheel, int delta) {
        // Worked case: itemHeight 40, currentItem 5, offset 0, delta 50, 10 items, not cyclic.
        // Offset 50 gives items 1, pos 4 and fixPos 10, which is no more than 20 and becomes 0.
        // currentItem becomes 4 and the offset becomes 10.
        wheel.scrollOffset += delta;
        int itemHeight = wheel.getItemHeight();
        int count = wheel.viewAdapter != null ? wheel.viewAdapter.getCount() : 0;
        // With no height or no items, the offset only accumulates; the division below would fail
        // on a zero height.
        if (itemHeight == 0 || count == 0) {
            wheel.invalidate();
            return;
        }
        int items = wheel.scrollOffset / itemHeight;
        int pos = wheel.currentItem - items;
        int fixPos = wheel.scrollOffset % itemHeight;
        // A remainder of up to half an item is kept. On a cyclic wheel a larger one moves one more
        // item: offset 70 with height 40 gives items 2, and the offset becomes -10.
        if (Math.abs(fixPos) <= itemHeight / 2) {
            fixPos = 0;
        }
        if (wheel.cyclic) {
            if (fixPos > 0) {
                pos--;
                items++;
            } else if (fixPos < 0) {
                pos++;
                items--;
            }
            while (pos < 0) {
                pos += count;
            }
            pos %= count;
        } else if (pos < 0) {
            items = wheel.currentItem;
            pos = 0;
        } else if (pos >= count) {
            // At the end, currentItem 8, count 10 and offset -120 give items -1 and pos 9, leaving
            // an offset of -80.
            items = wheel.currentItem - count + 1;
            pos = count - 1;
        }
        int offset = wheel.scrollOffset;
        if (pos != wheel.currentItem) {
            wheel.currentItem = pos;
        }
        // Only the whole items actually moved are taken off the offset.
        wheel.scrollOffset = offset - items * itemHeight;
        wheel.invalidate();
    }

    public int getItemHeight() {
        // Zero means the height is not yet known; it is cached from the first child once that
        // child has a height, and invalidateWheel(true) resets it.
        if (itemHeight != 0) {
            return itemHeight;
        }
        if (itemsLayout != null && itemsLayout.getChildAt(0) != null) {
            itemHeight = itemsLayout.getChildAt(0).getHeight();
            return itemHeight;
        }
        return getHeight() / visibleItems;
    }

    public void invalidateWheel(boolean clearCaches) {
        // Clearing drops the recycled views and the children and resets the offset and the cached
        // height, so the next draw rebuilds everything from the adapter.
        if (clearCaches) {
            recycle.first = null;
            recycle.second = null;
            if (itemsLayout != null) {
                itemsLayout.removeAllViews();
            }
            scrollOffset = 0;
            itemHeight = 0;
        } else if (itemsLayout != null && viewAdapter != null) {
            recycle.recycleViews(itemsLayout, firstItem, new ItemsRange(0, 0));
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        buildViewForMeasuring();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // A width that is not EXACTLY becomes the items' unconstrained width, but at least the
        // suggested minimum.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            width = Math.max(itemsLayout.getMeasuredWidth(), getSuggestedMinimumWidth());
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int childHeight = itemsLayout.getChildAt(0) != null
                    ? itemsLayout.getChildAt(0).getMeasuredHeight() : 0;
            // visibleItems rows of the first child's height; three rows of 48 px give 144.
            height = Math.max(childHeight * visibleItems, getSuggestedMinimumHeight());
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutItems(r - l, b - t);
    }

    private void layoutItems(int width, int height) {
        if (itemsLayout == null) {
            return;
        }
        // The items are measured to the full width and their natural height and laid at the top;
        // onDraw moves them by translation.
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, width, itemsLayout.getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter != null && viewAdapter.getCount() > 0 && rebuildItems()) {
            layoutItems(getWidth(), getHeight());
            canvas.save();
            // currentItem 5, firstItem 3, height 40 and a view 120 high give 80 + (40 - 120) / 2 =
            // 40, so the current item is drawn at 40..80, the middle row.
            int top = (currentItem - firstItem) * getItemHeight() + (getItemHeight() - getHeight()) / 2;
            canvas.translate(0, -top + scrollOffset);
            itemsLayout.draw(canvas);
            canvas.restore();
        }
    }

    private void buildViewForMeasuring() {
        if (itemsLayout == null) {
            itemsLayout = new LinearLayout(getContext());
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
        }
        if (viewAdapter != null && itemsLayout.getChildCount() == 0) {
            int count = viewAdapter.getCount();
            // Indices are added from the last down, each at position 0, so the children end up in
            // index order, at most visibleItems of them.
            for (int i = Math.min(count, visibleItems) - 1; i >= 0; i--) {
                addItemView(i, true);
            }
        }
    }

    /** Fills the items layout with the views of the visible range; true when it holds any. */
    private boolean rebuildItems() {
        if (itemsLayout == null) {
            buildViewForMeasuring();
        }
        ItemsRange range = getItemsRange();
        // recycleViews returns the new first index; any change counts as an update.
        int first = recycle.recycleViews(itemsLayout, firstItem, range);
        boolean updated = firstItem != first;
        firstItem = first;
        // An empty layout restarts at the range's first index.
        if (itemsLayout.getChildCount() == 0) {
            firstItem = range.first;
        }
        // Items before firstItem are prepended down to range.first, and firstItem follows each
        // view that is added.
        for (int i = firstItem - 1; i >= range.first; i--) {
            if (addItemView(i, true)) {
                firstItem = i;
                updated = true;
            }
        }
        int index = firstItem;
        // Views are appended until the child count reaches range.count; index moves past a failed
        // add only while the layout is still empty.
        for (int i = itemsLayout.getChildCount(); i < range.count; i++) {
            if (!addItemView(firstItem + i, false) && itemsLayout.getChildCount() == 0) {
                index++;
            }
        }
        firstItem = index;
        return updated || itemsLayout.getChildCount() > 0;
    }

    private ItemsRange getItemsRange() {
        int first = currentItem;
        int last = currentItem;
        int itemHeight = getItemHeight();
        // Rows that fit the view, plus one; a height of 120 with items of 40 gives 4.
        int count = itemHeight > 0 ? getHeight() / itemHeight + 1 : visibleItems;
        // The range grows one item each way until 2 × size ≥ count + 2; a count of 4 or 3 gives 3
        // items.
        while (2 * (last - first + 1) < count + 2) {
            first--;
            last++;
        }
        // A positive offset reveals an item above and a negative one reveals an item below; whole
        // items in the offset shift the range.
        if (scrollOffset != 0 && itemHeight > 0) {
            if (scrollOffset > 0) {
                first--;
            } else {
                last++;
            }
            int emptyItems = scrollOffset / itemHeight;
            first -= emptyItems;
            last -= emptyItems;
        }
        return new ItemsRange(first, last - first + 1);
    }

    private boolean addItemView(int index, boolean first) {
        View view = getItemView(index);
        if (view == null) {
            return false;
        }
        if (first) {
            itemsLayout.addView(view, 0);
        } else {
            itemsLayout.addView(view);
        }
        return true;
    }

    private View getItemView(int index) {
        if (viewAdapter == null || viewAdapter.getCount() == 0) {
            return null;
        }
        int count = viewAdapter.getCount();
        // On a non-cyclic wheel an index outside the adapter gets a blank view, taken from
        // recycle.second or made new, so the ends show empty rows.
        if (index < 0 || index >= count) {
            if (!cyclic) {
                View empty = recycle.pollFirst((List) recycle.second);
                return empty != null ? empty : new View(getContext());
            }
            while (index < 0) {
                index = count + index;
            }
        }
        index %= count;
        // The adapter is handed a view polled from recycle.first to reuse.
        return viewAdapter.getItem(index, recycle.pollFirst((List) recycle.first), itemsLayout);
    }

    /** Runs the wheel's animated scrolls and hands each step's distance to the scroll listener. */
    public static final class WheelScroller {
        private static final int MESSAGE_SCROLL = 0;

        public final Scroller scroller;
        public final TaskDispatcher listener;
        /**
         * The last getCurrY value read; each step's delta is measured from it.
         */
        public int lastY;
        public boolean isScrollingPerformed;
        /**
         * Each message runs one step, and a step posts the next one, so the steps run one per pass
         * of the main loop.
         */
        private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
            onStep();
            return true;
        });

        public WheelScroller(Context context, TaskDispatcher listener) {
            this.scroller = new Scroller(context, new DecelerateInterpolator());
            this.listener = listener;
        }

        public void scroll(int distance, int time) {
            // Any running scroll is dropped and lastY is reset, so the first delta counts from
            // zero.
            scroller.forceFinished(true);
            lastY = 0;
            // A time of 0 means 400 ms.
            scroller.startScroll(0, 0, 0, distance, time != 0 ? time : 400);
            isScrollingPerformed = true;
            // Pending steps are removed so that only one chain of steps runs.
            handler.removeMessages(MESSAGE_SCROLL);
            handler.sendEmptyMessage(MESSAGE_SCROLL);
        }

        public void stopScrolling() {
            scroller.forceFinished(true);
            handler.removeMessages(MESSAGE_SCROLL);
            isScrollingPerformed = false;
        }

        private void onStep() {
            scroller.computeScrollOffset();
            int currY = scroller.getCurrY();
            // The negative of the movement since the last step; currY going from 0 to 30 gives
            // -30.
            int delta = lastY - currY;
            lastY = currY;
            if (delta != 0) {
                listener.scrollWheel(delta);
            }
            // Steps keep being posted while the scroller runs, and isScrollingPerformed is cleared
            // when it ends.
            if (!scroller.isFinished()) {
                handler.sendEmptyMessage(MESSAGE_SCROLL);
            } else {
                isScrollingPerformed = false;
            }
        }
    }
}
