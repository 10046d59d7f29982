/*
 * Feeds a fixed array of filter items to a list as rows inflated from one layout. getView binds
 * each row in several steps. It picks a top, bottom or middle background by position and sets the
 * label. Bold text and a visible icon go to the row at selectedIndex, a separator to the first row
 * only, and a click dispatcher tied to a freshly built holder. selectedIndex is a public field set
 * from outside. Register and unregister keep no observers, so the adapter never tells the list
 * that anything changed.
 */
package app.menu;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import app.conversation3.ClickDispatcher;
import app.resources3.ResourceIds;
import app.resources3.LayoutIds;
import app.ui.ThemeUtils;

import com.evtario.sportpesa.commonmodule.data.models.FilterMenuItem;

public final class FilterMenuAdapter implements ListAdapter {

    /**
     * The same row layout is used by TextMenuAdapter.
     */
    public final static int LAYOUT_ID =
            LayoutIds.inc_dravenor_filter_item;

    /**
     * An int field starts at 0, so the first row is highlighted until the caller sets another
     * position.
     */
    public int selectedIndex;
    public menu.FilterListener listener;

    /**
     * The array length is the row count, and a null entry is a row that getView leaves unstyled.
     */
    public final FilterMenuItem[] items;
    public final Context context;

    public FilterMenuAdapter(Context context, FilterMenuItem[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = convertView;

        FilterMenuViewHolder holder = null;
        // A recycled view is bound again for its own position.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated without a parent view; the list attaches the returned view itself.
            v = inflater.inflate(LAYOUT_ID, null);
        }
        {
            // A new holder is built on every call, binding the children again, and it is not
            // stored on the view.
            holder = new FilterMenuViewHolder(this, v);

            // position must lie in 0..items.length-1, or the array access throws.
            final FilterMenuItem item = items[position];
            holder.position = position;

            // For a null entry nothing is set, so a recycled view keeps what its previous position
            // gave it.
            if (item != null) {
                // With three items, row 0 gets the top background, row 2 the bottom and row 1 the
                // middle. With one item the position-0 check wins, so the only row gets the top
                // background.
                if (position == 0) {
                    holder.binding.root.setBackgroundResource(
                            ThemeUtils.resolveAttrResourceId(context,
                                    ResourceIds.btn_logged_menu_top));
                } else if (position == items.length - 1) {
                    holder.binding.root.setBackgroundResource(
                            ThemeUtils.resolveAttrResourceId(context,
                                    ResourceIds.btn_logged_menu_bottom));
                } else {
                    holder.binding.root.setBackgroundResource(
                            ThemeUtils.resolveAttrResourceId(context,
                                    ResourceIds.btn_logged_menu_rect));
                }

                holder.binding.label.setText(item.getLabel());


                // Only the row equal to selectedIndex is bold with its icon shown.
                if (position == selectedIndex) {
                    holder.binding.label
                            .setTypeface(null, Typeface.BOLD);
                    holder.binding.icon.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.label
                            .setTypeface(null, Typeface.NORMAL);
                    holder.binding.icon.setVisibility(View.GONE);
                }

                // The separator shows only above the list's first row and is hidden again on
                // recycled rows.
                if (position == 0) {
                    holder.binding.separator.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.separator.setVisibility(View.GONE);
                }

                // Each bind gets its own dispatcher holding this holder; 17 selects which
                // action the dispatcher runs.
                holder.binding.root.setOnClickListener(
                        new ClickDispatcher(holder, 17));
            }
        }
        return v;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Every row reports itself disabled, so taps reach a row only through the click listener set
     * on its root in getView.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    /**
     * No observer is stored, so notifications from this adapter never reach the list.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
    }

    @Override
    public int getCount() {
        return items.length;
    }


    @Override
    public Object getItem(int position) {
        return items[position];
    }

    /**
     * Every row id is 0; with hasStableIds false the list does not depend on these ids.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    @Override
    public boolean isEmpty() {
        return items.length == 0;
    }


    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        // One view type, so a recycled view may be handed back for any position.
        return 1;
    }

    @Override
    public CharSequence[] getAutofillOptions() {
        // An empty array means the rows offer no autofill options.
        return new CharSequence[0];
    }

}
