/*
 * Supplies the rows of a country picker from a list of CountryItem objects. Each row shows the
 * item's name in a newly inflated selector layout, both in the closed spinner and in the dropdown.
 * Positions 0 and 16 are greyed in the dropdown and reported as disabled, so the spinner cannot
 * select them.
 */
package app.registration.iom;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import com.evtario.sportpesa.authmodule.data.models.CountryItem;

import java.util.List;

public final class CountrySpinnerAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    /**
     * This is a raw list, and getItem casts each element to CountryItem, so an element of any
     * other type throws ClassCastException when its row is drawn.
     */
    public List countries;

    public CountrySpinnerAdapter(Context context, List list) {
        this.countries = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final View getDropDownView(int i10, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call, and the view passed in for reuse is ignored.
        view = this.inflater.inflate(LayoutIds.inc_item_selector, (ViewGroup) null);
        TextView textView = (TextView) view.findViewById(ViewIds.tv_item_selected);
        textView.setText(getItem(i10).name);
        // The grey colour covers the same two positions that isEnabled rejects, so those rows look
        // different from the selectable ones.
        textView.setTextColor((i10 == 0 || i10 == 16) ? Color.GRAY : Color.BLACK);
        textView.setText(getItem(i10).name);
        return view;
    }

    @Override
    public final View getView(int i10, View view, ViewGroup viewGroup) {
        View inflate = this.inflater.inflate(LayoutIds.inc_item_selector, (ViewGroup) null);
        ((TextView) inflate.findViewById(ViewIds.tv_item_selected)).setText(getItem(i10).name);
        return inflate;
    }

    @Override
    public final long getItemId(int i10) {
        // Every row reports id 0, so row ids cannot tell entries apart.
        return 0L;
    }

    @Override
    public final int getCount() {
        return this.countries.size();
    }

    @Override
    public final CountryItem getItem(int i10) {
        return (CountryItem) this.countries.get(i10);
    }

    // Positions 0 and 16 are shown greyed out and cannot be selected
    @Override
    public final boolean isEnabled(int position) {
        return position != 0 && position != 16;
    }
}
