/*
 * Row holder for DraveNorAdapter: keeps the adapter reference and wraps the root, which must be a
 * non-null LinearLayout, in a LayoutPair given that root twice.
 */
package app.gardavia;

import android.view.View;
import android.widget.LinearLayout;

import java.util.Objects;

import adapters.BaseViewHolder;
import app.layout2.LayoutPair;

public final class DraveNorViewHolder2 extends BaseViewHolder {
    public LayoutPair binding;
    public final DraveNorAdapter listener;

    public DraveNorViewHolder2(DraveNorAdapter listener, View rootView) {
        super(rootView);
        this.listener = listener;
        Objects.requireNonNull(rootView, "rootView");
        LinearLayout rootView1 = (LinearLayout) rootView;
        LayoutPair layoutPair = new LayoutPair(rootView1, rootView1);
        this.binding = layoutPair;
    }

}
