package bindings;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the views of DraveNorHeaderBinding so that callers look each one up only once.
 */
public final class DraveNorHeaderBinding {
    public final View root;
    public final TextView betIdText;
    public final TextView dateText;
    public final TextView descriptionText;
    public final TextView hitsText;
    public final TextView stakeText;
    public final TextView statusText;
    public final TextView totalOddsLabel;
    public final TextView totalOddsText;
    public final TextView winningsLabelText;
    public final TextView winningsText;

    /** The header's views in DraveNorHeaderHolder's order: amount, bet id, date, hits, name, state, total odds, its label, winnings, its label. */
    public DraveNorHeaderBinding(TextView a0, TextView a1, TextView a2, TextView a3, TextView a4, TextView a5, TextView a6, TextView a7, TextView a8, TextView a9) {
        this.root = a0;
        this.stakeText = a0;
        this.betIdText = a1;
        this.dateText = a2;
        this.hitsText = a3;
        this.descriptionText = a4;
        this.statusText = a5;
        this.totalOddsText = a6;
        this.totalOddsLabel = a7;
        this.winningsText = a8;
        this.winningsLabelText = a9;
    }

    public View getRoot() {
        return root;
    }
}
