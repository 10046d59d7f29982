/*
 * Holds a deposit row whose views AppComponent.bind resolves from itemView at construction, and
 * keeps the owning FundsAdapter in a final field.
 */
package app.funds2;

import android.view.View;

import adapters.BaseViewHolder;

import components.AppComponent;

public final class DepositViewHolder extends BaseViewHolder {

    public final FundsAdapter adapter;
    public AppComponent binding;

    public DepositViewHolder(FundsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        binding = AppComponent.bind(itemView);
    }
}
