/*
 * Handles the two clicks that FavoritesFragment wires in O7. Type 0 sends a back press through
 * u6(). Any other type pushes app.favorites2.FavoritesFragment through the fragment's navHost.
 * That class is written with its full name because it has the same simple name as the fragment in
 * this package.
 */
package app.favorites;

import android.view.View;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.matches.ui.BaseMatchesFragment;
import app.navigation.NavHost;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int type;
    public final FavoritesFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    FavoritesFragment favoritesFragment = this.fragment;
                    int initialValue = FavoritesFragment.INITIAL_VALUE;
                    favoritesFragment.u6().onBackPressed();
                    return;
                }
            default:
                {
                    FavoritesFragment favoritesFragment = this.fragment;
                    // The adapter is read without a null check, so this click needs getAdapter to
                    // have run. navHost must be a BaseNavActivity, or the cast below throws.
                    BaseMatchesFragment adapter = favoritesFragment.adapter;
                    // The manager opens only when the list has rows.
                    if (adapter.getItemCount() != 0) {
                        NavHost navHost = favoritesFragment.navHost;
                        app.favorites2.FavoritesFragment manageFavoritesFragment = new app.favorites2.FavoritesFragment();
                        ((BaseNavActivity) navHost).pushFragment(manageFavoritesFragment);
                    }
                    return;
                }
        }
    }

    public ToolbarClickListener(FavoritesFragment favoritesFragment, int type) {
        this.type = type;
        this.fragment = favoritesFragment;
    }
}
