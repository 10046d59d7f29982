/*
 * Routes a view click to the home matches fragment, with the action chosen by the mode fixed at
 * construction: modes 0 and 1 call its share handler, while mode 2 and any other value reset its
 * odds.
 */
package com.evtario.sportpesa.ui.home.matches;

import android.view.View;

public final class MatchesClickListener implements View.OnClickListener {
    public final HomeMatchesFragment fragment;
    public final int mode;

    public MatchesClickListener(HomeMatchesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch(mode) {
            case 0:
                fragment.onShareClick(v);
                return;
            case 1:
                fragment.onShareClick(v);
                return;
            case 2:
                fragment.resetOdds();
                return;
            default:
                fragment.resetOdds();
        }
    }
}
