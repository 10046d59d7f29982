/*
 * Supplies bank rows to a spinner from its own banks list, which callers fill directly; getCount
 * and getItem read that list rather than the ArrayAdapter's storage. Position 0 is treated as a
 * header row: it never gets a code suffix, and it is the only dropdown row with the arrow shown.
 */
package app.cashout.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.funds.ids.LayoutIds;
import app.funds.ids.ViewIds;

import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;

import app.features.RegionFlags;

import java.util.ArrayList;

import commonres.CommonLayouts;

public final class BankSpinnerAdapter extends ArrayAdapter {

    public static final int selectedBankLayout = LayoutIds.adapter_spn_selected_bank;
    public static final int multiTypeItemLayout = CommonLayouts.adapter_spn_multi_type_item;

    public final ArrayList<Bank> banks = new ArrayList<>();
    public final LayoutInflater inflater;

    public BankSpinnerAdapter(Context context) {
        super(context, multiTypeItemLayout);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return banks.size();
    }

    @Override
    public Object getItem(int position) {
        return banks.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The closed spinner reuses convertView, while getDropDownView inflates a new row on every
        // call.
        View view = (convertView != null) ? convertView : inflater.inflate(selectedBankLayout, parent, false);

        // Where RegionFlags.isIom() holds, rows after position 0 show the code after the name:
        // name "North" with code "044" reads "North (044)".
        String bankName = RegionFlags.isIom() && position > 0
                ? ((Bank) getItem(position)).getName() + " (" + ((Bank) getItem(position)).getCode() + ")"
                : ((Bank) getItem(position)).getName();

        TextView title = view.findViewById(ViewIds.tv_title);
        title.setText(bankName);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        View view = inflater.inflate(multiTypeItemLayout, parent, false);

        String bankName = RegionFlags.isIom() && position > 0
                ? ((Bank) getItem(position)).getName() + " (" + ((Bank) getItem(position)).getCode() + ")"
                : ((Bank) getItem(position)).getName();

        TextView title = view.findViewById(ViewIds.tv_title);
        title.setText(bankName);

        view.findViewById(ViewIds.img_arrow).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        return view;
    }
}
