/*
 * Refreshes the withdraw form as the user types: kind 0 watches the amount field and any other
 * kind the account field, and only onTextChanged does work. Both kinds enable the withdraw button
 * at full opacity only while both fields are non-blank, and dim the watched field to 0.4 while it
 * is blank. The amount branch also clears earlier error styling and rewrites the limit hint.
 */
package app.cashout.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.funds.ids.StringResources;
import app.ui.ThemeUtils;
import app.ui.ValueUtils;

import app.features.RegionFlags;

import app.resources3.ResourceIds;

import app.util3.Logger2;

public final class AmountTextWatcher implements TextWatcher {

    public final int kind;
    public final DetailedWithdrawFragment fragment;

    public AmountTextWatcher(DetailedWithdrawFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch(kind){
            case 0: {
                fragment.binding.tvAmountError.setVisibility(View.GONE);
                fragment.binding.tvAmountHint.setTextColor(
                        ThemeUtils.resolveAttrData(fragment.o7(), ResourceIds.not_available_title));
                fragment.binding.tvAmountHint.setAlpha(0.4f);

                // The South Africa branch shows only the minimum; every other region shows both
                // minimum and maximum, each prefixed by the currency and a space, and refreshes
                // the fee label, which the South Africa branch doesn't do.
                if (RegionFlags.isSouthAfrica()) {
                    fragment.binding.tvAmountHint.setText(
                            fragment.C7(StringResources.min_amount,
                                    fragment.currency,
                                    Logger2.formatAmount(fragment.minimumAmount)));
                } else {
                    fragment.binding.tvAmountHint.setText(
                            fragment.C7(
                                    StringResources.min_max_amount,
                                    fragment.currency + " " + Logger2.formatAmount(fragment.minimumAmount),
                                    fragment.currency + " " + Logger2.formatAmount(fragment.maximumAmount)));

                    fragment.updateFeeLabel();
                }

                // Clearing the drawables and restoring the border undoes any error decoration left
                // on the amount field.
                fragment.binding.etAmount.setCompoundDrawablesRelative(null, null, null, null);
                fragment.binding.etAmount.setBackgroundResource(
                        ThemeUtils.resolveAttrResourceId(fragment.o7(),ResourceIds.border_edit_text));

                // Example: amount "200" with a blank account gives a disabled button at alpha 0.4,
                // while the amount field itself goes to alpha 1.0.
                fragment.binding.btnWithdraw.setEnabled(
                        ValueUtils.isNotBlank(fragment.binding.etAmount.getText().toString())
                                && ValueUtils.isNotBlank(fragment.binding.etAccountNumber.getText().toString()));
                fragment.binding.btnWithdraw.setAlpha(
                        ValueUtils.isNotBlank(fragment.binding.etAmount.getText().toString())
                                && ValueUtils.isNotBlank(fragment.binding.etAccountNumber.getText().toString())
                                ? 1.0f : 0.4f);

                fragment.binding.etAmount.setAlpha(
                        ValueUtils.isNotBlank(fragment.binding.etAmount.getText().toString())
                                ? 1.0f : 0.4f);
                break;
            }
            default: {
                // Only the account error is hidden here; the amount hint and the amount field's
                // styling stay as they are.
                fragment.binding.tvAccountError.setVisibility(View.GONE);

                fragment.binding.btnWithdraw.setEnabled(
                        ValueUtils.isNotBlank(fragment.binding.etAmount.getText().toString())
                                && ValueUtils.isNotBlank(fragment.binding.etAccountNumber.getText().toString()));

                fragment.binding.btnWithdraw.setAlpha(
                        ValueUtils.isNotBlank(fragment.binding.etAmount.getText().toString())
                                && ValueUtils.isNotBlank(fragment.binding.etAccountNumber.getText().toString()) ? 1.0f : 0.4f);

                fragment.binding.etAccountNumber.setAlpha(ValueUtils.isNotBlank(fragment.binding.etAccountNumber.getText().toString()) ? 1.0f : 0.4f);
                break;
            }
        }
    }
}
