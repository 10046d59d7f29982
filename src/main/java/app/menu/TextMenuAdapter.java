/*
 * Shows a list of text menu items in rows from the same layout as the filter menu, keeping each
 * row's holder in the view's tag. getView stores the item and position in the holder and then sets
 * the row's look. That means a position-based background, the label, bold type only at
 * selectedIndex, a separator on the first row only, and a click dispatcher with action 18. The
 * list is read live through size and get. No data observers are kept, so the list view is never
 * notified of changes.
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

import java.util.List;

import menu.TextMenuListener;

public final class TextMenuAdapter implements ListAdapter {

    public final static int LAYOUT_ID =
            LayoutIds.inc_dravenor_filter_item;
    public final List<TextMenuItem> items;

    public final Context context;

    /**
     * Read through holder.adapter on each bind, and starts at 0 so the first row is bold by
     * default.
     */
    public int selectedIndex;
    public int menuType;

    public TextMenuListener listener;


    public TextMenuAdapter(Context context, List<TextMenuItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = convertView;

        TextMenuViewHolder holder;
        // A recycled view's tag must be a TextMenuViewHolder from this adapter, or the cast fails.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            v = inflater.inflate(LAYOUT_ID, null);
            holder = new TextMenuViewHolder(this, v);
            v.setTag(holder);
        } else {
            holder = (TextMenuViewHolder) v.getTag();
        }

        // get throws for a position outside 0..size-1.
        final TextMenuItem item = (TextMenuItem) getItem(position);
        holder.item = item;
        holder.position = position;

        // A null item is still stored in the holder, but the view keeps whatever state its last
        // binding left.
        if (item != null) {
            // With three items, row 0 gets the top background, row 2 the bottom and row 1 the
            // middle; a lone item gets the top one.
            if (position == 0) {
                holder.binding.root.setBackgroundResource(
                        ThemeUtils.resolveAttrResourceId(holder.adapter.context,
                                ResourceIds.btn_logged_menu_top));
            } else if (position == holder.adapter.getCount() - 1) {
                holder.binding.root.setBackgroundResource(
                        ThemeUtils.resolveAttrResourceId(holder.adapter.context,
                                ResourceIds.btn_logged_menu_bottom));
            } else {
                holder.binding.root.setBackgroundResource(
                        ThemeUtils.resolveAttrResourceId(holder.adapter.context,
                                ResourceIds.btn_logged_menu_rect));
            }

            holder.binding.label.setText(item.getLabel());


            // if already selected, highlight
            if (position == holder.adapter.selectedIndex) {
                // Unlike the filter menu there is no icon, so only the typeface marks the
                // selection.
                holder.binding.label
                        .setTypeface(null, Typeface.BOLD);

            } else {
                holder.binding.label
                        .setTypeface(null, Typeface.NORMAL);
            }

            if (position == 0) {
                holder.binding.separator.setVisibility(View.VISIBLE);
            } else {
                holder.binding.separator.setVisibility(View.GONE);
            }

            // The same dispatcher class as the filter rows, but with action code 18 and this text
            // holder.
            holder.binding.root.setOnClickListener(
                    new ClickDispatcher(holder,18));
        }

        return v;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row reports itself disabled, so taps arrive only through the root's own click
        // listener.
        return false;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every id is 0, and hasStableIds is false, so the list does not rely on ids.
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }


    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public CharSequence[] getAutofillOptions() {
        return new CharSequence[0];
    }

}
