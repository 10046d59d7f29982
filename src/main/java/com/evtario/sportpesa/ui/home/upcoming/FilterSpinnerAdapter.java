/*
 * Spinner adapter that shows either Country or League names, chosen once by the isCountry flag,
 * from its own list that setItems replaces whole. getCount and getItem read only that list, so the
 * ArrayAdapter base class is given no data here. getView draws the closed spinner and reuses
 * convertView. getDropDownView inflates a new row on every call and shows the arrow only on row 0.
 * Only the league variant recolours its text: the theme colour for a real league and
 * date_not_selected for one whose ID is 0.
 */
package com.evtario.sportpesa.ui.home.upcoming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.League;
import com.evtario.sportpesa.tz.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.ThemeUtils;

public final class FilterSpinnerAdapter extends ArrayAdapter {

    /**
     * Fixed for the adapter's life; every item must be a Country when true and a League when
     * false, or the casts in getView and getDropDownView throw ClassCastException.
     */
    public final boolean isCountry;
    public final ArrayList items;
    public final LayoutInflater inflater;

    /**
     * Theme colour for a league with a non-zero ID, read from the filter_games_txt attribute at
     * construction.
     */
    public final int selectedTextColor;
    /**
     * Colour for a league whose ID is 0 or a null entry, the same ID-0 case that
     * UpcomingFilterDialog.handleClick turns into a null league filter.
     */
    public final int unselectedTextColor;

    public FilterSpinnerAdapter(Context context,
            boolean isCountry) {
        super(context, R.layout.adapter_spn_multi_type_item);
        this.isCountry = isCountry;
        this.items = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
        this.selectedTextColor = ThemeUtils.resolveAttrData(this.getContext(), R.attr.filter_games_txt);
        this.unselectedTextColor = androidx.core.content.ContextCompat.getColor(context, R.color.date_not_selected);
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * are not seen until setItems is called again; a null argument makes addAll throw.
     */
    public final void setItems(List items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Ignores convertView and inflates a new row for each call; a null item, which the checks
     * allow, shows as empty text.
     */
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = this.inflater.inflate(R.layout.adapter_spn_multi_type_item, parent, false);
        TextView textView = (TextView)view.findViewById(R.id.tv_title);
        String data;

        if (isCountry) {
            Country country = (Country)this.getItem(position);
            data = country != null ? country.getName() : "";

            textView.setText((CharSequence)data);

        } else {
            League league = (League)this.getItem(position);
            data = league != null ? league.getName() : "";

            textView.setText((CharSequence)data);
        }

        // Only the first dropdown row (the placeholder) shows the arrow.
        view.findViewById(R.id.img_arrow).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        return view;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        long id;
        // Inflates adapter_spn_selected_country only when there is no view to reuse.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.adapter_spn_selected_country, parent, false);
        }

        TextView textView = (TextView)convertView.findViewById(R.id.tv_title);
        String data;

        if (isCountry) {
            Country country = (Country)this.getItem(position);
            data = country != null ? country.getName() : "";

            textView.setText(data);

            // ID 0 stands in for a missing item, so the colour check below has a single value to
            // test.
            if (country != null) {
                id = country.getId();
            } else {
                id = 0L;
            }

        } else {
            League league = (League)this.getItem(position);
            data = league != null ? league.getName() : "";

            textView.setText(data);

            if (league != null) {
                id = league.getId();
            } else {
                id = 0L;
            }
        }

        // Country text keeps the layout's colour. For leagues both colours are set each time,
        // because a reused convertView may still carry the other one.
        if (!this.isCountry) {
            textView.setTextColor(id == 0L ? unselectedTextColor : this.selectedTextColor);
        }
        return convertView;
    }

    public int getCount() {
        return this.items.size();
    }

    /**
     * ArrayList.get throws IndexOutOfBoundsException for a position outside 0..getCount()-1.
     */
    public Object getItem(int position) {
        return this.items.get(position);
    }
}
