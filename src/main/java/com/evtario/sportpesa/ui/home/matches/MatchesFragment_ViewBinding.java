/*
 * Connects MatchesFragment to its inflated layout through ButterKnife. The constructor assigns the
 * required skeleton group and the optional header to the fragment. If the layout contains the
 * Twitter and Facebook rows, it attaches debounced click handlers to them and routes both to
 * onShareFreeJpClick. The rows it finds are kept so unbind can remove their listeners, and unbind
 * clears every reference and works only once.
 */
package com.evtario.sportpesa.ui.home.matches;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.utils.recycler_view.RecyclerViewHeader;

public class MatchesFragment_ViewBinding implements Unbinder {

    private MatchesFragment target;

    private View viewLlFb;
    private View viewLlTwitter;

    public MatchesFragment_ViewBinding(final MatchesFragment target, View source) {
        this.target = target;

        // required views
        target.vSkeleton = Utils.findRequiredViewAsType(source, R.id.v_skeleton,
            "field 'vSkeleton'", ViewGroup.class);

        // optional views
        target.rvHeader = Utils.findOptionalViewAsType(source, R.id.rv_header,
            "field 'rvHeader'", RecyclerViewHeader.class);

        // listeners
        View vTwitter = source.findViewById(R.id.ll_twitter);
        // These rows exist only in some layouts, so a missing row is skipped rather than treated
        // as an error.
        if (vTwitter != null) {
            viewLlTwitter = vTwitter;
            vTwitter.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View v) {
                    target.onShareFreeJpClick(v);
                }
            });
        }

        View vFb = source.findViewById(R.id.ll_fb);
        if (vFb != null) {
            viewLlFb = vFb;
            vFb.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View v) {
                    target.onShareFreeJpClick(v);
                }
            });
        }
    }

    @Override public void unbind() {
        MatchesFragment t = this.target;
        // A second call throws, because the first call nulls target.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        t.vSkeleton = null;
        t.rvHeader = null;


        // Only rows found in the constructor had listeners set.
        if (viewLlTwitter != null) {
            viewLlTwitter.setOnClickListener(null);
            viewLlTwitter = null;
        }
        if (viewLlFb != null) {
            viewLlFb.setOnClickListener(null);
            viewLlFb = null;
        }
    }
}
