/*
 * Holds an empty row whose views AboutBetSpinnerBinding.bind resolves from itemView at
 * construction, and keeps the owning FundsAdapter in a final field.
 */
package app.funds2;

import android.view.View;

import adapters.BaseViewHolder;

import bindings.AboutBetSpinnerBinding;

public final class EmptyViewHolder extends BaseViewHolder {

    public final FundsAdapter adapter;
    public AboutBetSpinnerBinding binding;

    public EmptyViewHolder(FundsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        binding = AboutBetSpinnerBinding.bind(itemView);
    }
}
