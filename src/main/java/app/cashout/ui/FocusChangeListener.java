/*
 * Resets error styling when a withdraw field gains focus: kind 0 handles the amount field and any
 * other kind the account field. Losing focus changes nothing, so error markings set elsewhere stay
 * until the field is focused again or edited.
 */
package app.cashout.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.ThemeUtils;

import app.resources3.ResourceIds;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final int kind;
    public final DetailedWithdrawFragment fragment;

    public FocusChangeListener(DetailedWithdrawFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0: {
                // The amount branch works through the binding, so it resets etAmount whichever
                // view this listener is attached to.
                if (hasFocus) {
                    fragment.binding.tvAmountError.setVisibility(View.GONE);
                    fragment.binding.tvAmountHint.setTextColor(ThemeUtils.resolveAttrData(fragment.o7(), ResourceIds.not_available_title));
                    fragment.binding.tvAmountHint.setAlpha(0.4f);
                    fragment.binding.etAmount.setCompoundDrawablesRelative(null, null, null, null);
                    fragment.binding.etAmount.setBackgroundResource(
                            ThemeUtils.resolveAttrResourceId(fragment.o7(),ResourceIds.border_edit_text));

                }
                break;
            }
            default: {
                if (hasFocus) {
                    fragment.binding.tvAmountHint.setTextColor(ThemeUtils.resolveAttrData(fragment.o7(), ResourceIds.not_available_title));
                    fragment.binding.tvAmountHint.setAlpha(0.4f);
                    // The amount hint is reset here too; the field styling reset is applied to the
                    // focused account field itself.
                    fragment.binding.tvAccountError.setVisibility(View.GONE);
                    ((EditText) v).setCompoundDrawablesRelative(null, null, null, null);
                    ((EditText) v).setBackgroundResource(
                            ThemeUtils.resolveAttrResourceId(fragment.o7(),ResourceIds.border_edit_text));
                }
                break;
            }
        }
    }
}
