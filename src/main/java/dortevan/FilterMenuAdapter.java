/*
 * Supplies the rows of a popup list in which row 0 is a header that cannot be clicked and later
 * rows are choices, with a tick on the row at selectedPosition. getView inflates a fresh layout
 * for each row, wraps it in a FilterItemHolder, styles the row by its position and sets a
 * DispatchClickListener on the holder. Data comes from the items array. Data-set observers are not
 * kept, so a change to items or selectedPosition shows only when the list next asks for its views.
 */
package dortevan;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;

import app.matches.ui.DispatchClickListener;
import com.evtario.sportpesa.commonmodule.data.models.FilterMenuItem;
import com.evtario.sportpesa.tz.R;
import compat.ColorResolver;
import compat.DrawableResolver;

public final class FilterMenuAdapter implements ListAdapter {

    public Context context;

    public FilterMenuItem[] items;

    /**
     * Index of the ticked row. Position 0 never shows a tick, because that row is the header.
     */
    public int selectedPosition;

    public OnReasonSelectedListener listener;

    public boolean selectable;

    public FilterMenuAdapter(Context context, FilterMenuItem[] items, boolean selectable) {
        this.context = context;
        this.items = items;
        this.selectable = selectable;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView may still carry the header's text size and typeface, so every
        // row is inflated fresh and bound for its own position.
        View view = LayoutInflater.from(context).inflate(R.layout.inc_item_selector_self_exc, null);
        {
            FilterItemHolder holder = new FilterItemHolder(this, view);
            final FilterMenuItem item = (FilterMenuItem) getItem(position);
            holder.position = position;
            // getItem indexes the array directly. A null element therefore leaves the fresh row
            // unstyled and with no click listener, and an index outside the array throws.
            if (item != null) {
                // The header row gets the title colour at size 20 with a normal typeface. Every
                // other row uses the muted colour.
                if (position != 0) {
                    ((CheckedTextView) holder.views.l).setTextColor(ColorResolver.resolve(context, R.color.not_available_desc_light));
                } else {
                    ((CheckedTextView) holder.views.l).setTextColor(ColorResolver.resolve(context, R.color.common_dialog_title_light));
                    ((CheckedTextView) holder.views.l).setTextSize(20);
                    ((CheckedTextView) holder.views.l).setTypeface(null, Typeface.NORMAL);
                }

                ((View) holder.views.m).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                ((ImageView) holder.views.i).setVisibility(position == 0 ? View.VISIBLE : View.GONE);

                // Row 0 takes the top drawable, the last index takes the bottom drawable, and rows
                // in between are plain white. Row 0 is tested first, so with a single item that
                // row gets the top drawable.
                if (position == 0) {
                    ((RelativeLayout) holder.views.k).setBackground(DrawableResolver.resolve(context,
                            R.drawable.btn_logged_menu_top_light));
                } else if (position == items.length - 1) {
                    ((RelativeLayout) holder.views.k).setBackground(DrawableResolver.resolve(context,
                            R.drawable.btn_logged_menu_bottom_light));
                } else {
                    ((RelativeLayout) holder.views.k).setBackgroundColor(ColorResolver.resolve(context, R.color.white));
                }

                ((CheckedTextView) holder.views.l).setText(item.getLabel());
                // The tick is GONE on the header, VISIBLE on selectedPosition and INVISIBLE
                // elsewhere, so on unselected rows it still keeps its space in the layout.
                if (position == 0) {
                    ((ImageView) holder.views.j).setVisibility(View.GONE);
                } else if (position == selectedPosition) {
                    ((ImageView) holder.views.j).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) holder.views.j).setVisibility(View.INVISIBLE);
                }
                ((RelativeLayout) holder.views.k).setOnClickListener(new DispatchClickListener(holder, 23));
            }
        }

        return view;
    }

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

    @Override
    public boolean isEnabled(int position) {
        // Every row except the header is enabled, which is why areAllItemsEnabled returns false.
        return position != 0;
    }

    @Override
    public long getItemId(int position) {
        // All rows share id 0, which agrees with hasStableIds returning false.
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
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
    public boolean isEmpty() {
        return items.length == 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public CharSequence[] getAutofillOptions() {
        return new CharSequence[0];
    }
}
