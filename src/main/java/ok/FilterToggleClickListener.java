/*
 * Handles clicks on the filter header and shadow of a JengabetsFragment. Both kinds call
 * toggleLeagueFilter, so the kind value does not change what a click does.
 */
package ok;

import android.view.View;

public final class FilterToggleClickListener implements View.OnClickListener {

    public final int kind;
    public final JengabetsFragment owner;

    public FilterToggleClickListener(JengabetsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                owner.toggleLeagueFilter();
                break;
            default:
                owner.toggleLeagueFilter();
                break;
        }
    }

}
