/*
 * Finds the eleven child views of a casino history card and wraps them, with the root, in a
 * DepositLimitBinding that DraveNorCasinoAdapter fills. Lookups run in a fixed order and stop at
 * the first missing view. The constructor then throws a NullPointerException naming that view's
 * resource id, so a layout mismatch fails at holder creation rather than during binding.
 */
package app.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import bindings.DepositLimitBinding;

import adapters.BaseViewHolder;

import app.resources4.ViewIds;

public final class DraveNorCasinoViewHolder extends BaseViewHolder {
    /**
     * Gives bind code access to the adapter's items and context.
     */
    public final DraveNorCasinoAdapter adapter;
    public final DepositLimitBinding binding;

    public DraveNorCasinoViewHolder(DraveNorCasinoAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // i always holds the id being searched, so the exception below names the view that was not
        // found.
        int i = ViewIds.ll_dravenor_card;
        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(view, i);
        if (relativeLayout != null) {
            i = ViewIds.ll_date_separator;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.find(view, i);
            if (linearLayout != null) {
                i = ViewIds.rl_date;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.find(view, i);
                if (relativeLayout2 != null) {
                    i = ViewIds.tv_date;
                    TextView textView = (TextView) ViewFinder.find(view, i);
                    if (textView != null) {
                        i = ViewIds.tv_date_separator;
                        TextView textView2 = (TextView) ViewFinder.find(view, i);
                        if (textView2 != null) {
                            i = ViewIds.tv_game_name;
                            TextView textView3 = (TextView) ViewFinder.find(view, i);
                            if (textView3 != null) {
                                i = ViewIds.tv_id;
                                TextView textView4 = (TextView) ViewFinder.find(view, i);
                                if (textView4 != null) {
                                    i = ViewIds.tv_return;
                                    TextView textView5 = (TextView) ViewFinder.find(view, i);
                                    if (textView5 != null) {
                                        i = ViewIds.tv_return_label;
                                        TextView textView6 = (TextView) ViewFinder.find(view, i);
                                        if (textView6 != null) {
                                            i = ViewIds.tv_stake;
                                            TextView textView7 = (TextView) ViewFinder.find(view, i);
                                            if (textView7 != null) {
                                                i = ViewIds.tv_stake_label;
                                                TextView textView8 = (TextView) ViewFinder.find(view, i);
                                                if (textView8 != null) {
                                                    // Arguments are positional: the root cast to
                                                    // ConstraintLayout, then the views in lookup order,
                                                    // then 11. The order must match
                                                    // DepositLimitBinding's constructor, whose fields
                                                    // the adapter writes.
                                                    this.binding = new DepositLimitBinding((ConstraintLayout) view, relativeLayout, linearLayout, relativeLayout2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, 11);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into that id's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
