/*
 * Wraps a load-more row whose root must be a LinearLayout; that root fills both slots of the
 * LayoutPair, so the adapter's listener on bottom covers the whole row.
 */
package app.dialog;

import android.view.View;
import android.widget.LinearLayout;

import app.layout2.LayoutPair;

import java.util.Objects;

import adapters.BaseViewHolder;

public final class LoadMoreViewHolder extends BaseViewHolder {
    public final DraveNorCasinoAdapter adapter;
    public LayoutPair binding;

    public LoadMoreViewHolder(DraveNorCasinoAdapter adapter2, View view) {
        super(view);
        this.adapter = adapter2;
        Objects.requireNonNull(view, "rootView");
        LinearLayout linearLayout = (LinearLayout) view;
        this.binding = new LayoutPair(linearLayout, linearLayout);
    }
}
