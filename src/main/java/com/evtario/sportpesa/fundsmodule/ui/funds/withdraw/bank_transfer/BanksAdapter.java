/*
 * Spinner adapter for the withdrawal bank picker. It keeps its own list, which setList replaces as
 * a whole, and shows each entry by casting it to Bank and displaying its name. The collapsed
 * spinner reuses convertView with the selected-bank layout. Each drop-down row is inflated fresh
 * from the multi-type layout, and its arrow icon is shown only at position 0.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;

import java.util.ArrayList;
import java.util.List;

public class BanksAdapter extends ArrayAdapter<Object> {
    private static final int LAYOUT_ID = R.layout.adapter_spn_multi_type_item;
    private static final int SELECTED_LAYOUT_ID = R.layout.adapter_spn_selected_bank;
    private LayoutInflater inflater;
    /**
     * getItem and getCount read this list instead of ArrayAdapter's internal storage, so only
     * setList changes what the spinner shows.
     */
    private List<Object> items;

    BanksAdapter(@NonNull Context context) {
        super(context, LAYOUT_ID);
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    public void setList(@NonNull List<?> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Nullable
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getDropDownView(final int position, @Nullable View convertView,
                                @NonNull ViewGroup parent) {
        convertView = inflater.inflate(LAYOUT_ID, parent, false);
        TextView tvTitle = convertView.findViewById(R.id.tv_title);

        // Every element must be a Bank; any other type fails here with a ClassCastException.
        Bank spinnerItem = (Bank) getItem(position);
        tvTitle.setText(spinnerItem.getName());
        // Only the first entry shows the arrow
        convertView.findViewById(R.id.img_arrow).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    @Override
    public View getView(final int position, @Nullable View convertView,
                        @NonNull ViewGroup parent) {
        // All collapsed views share one layout, so a recycled view can be reused as it is and only
        // its title is rewritten.
        if (convertView == null)
            convertView = inflater.inflate(SELECTED_LAYOUT_ID, parent, false);

        TextView tvTitle = convertView.findViewById(R.id.tv_title);

        Bank spinnerItem = (Bank) getItem(position);
        tvTitle.setText(spinnerItem.getName());
        return convertView;
    }
}
