package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;

/**
 * Spinner selection listener shared by several screens; kind says which spinner it watches:
 * 4 the bank spinner of the detailed withdraw screen (a choice hides the bank error),
 * 5 the method spinner of the quick deposit dialog (a choice selects the method and shows the
 * amount field, or the info block for a method that takes no deposit here).
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final Object owner;
    public final int kind;

    public SpinnerSelectionListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 4:
                ((app.cashout.ui.DetailedWithdrawFragment) owner).binding.tvBankErr.setVisibility(View.GONE);
                break;
            case 5: {
                app.elrevia.QuickDepositFragment fragment = (app.elrevia.QuickDepositFragment) owner;
                fragment.selectedIndex = position;
                Object method = fragment.methods.get(position);
                boolean amountInput = !(method instanceof FundMethod) || ((FundMethod) method).isDepositEnabled()
                        || app.features.RegionFlags.isZa();
                ((EditText) fragment.binding.etAmount).setVisibility(amountInput ? View.VISIBLE : View.GONE);
                fragment.binding.btnSubmit.setVisibility(amountInput ? View.VISIBLE : View.GONE);
                ((ScrollView) fragment.binding.svDepositInfo).setVisibility(amountInput ? View.GONE : View.VISIBLE);
                fragment.resetErrors();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (kind == 4) {
            ((app.cashout.ui.DetailedWithdrawFragment) owner).binding.tvBankErr.setVisibility(View.GONE);
        }
    }
}
