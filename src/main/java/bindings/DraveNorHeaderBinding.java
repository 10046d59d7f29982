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
    public final View descriptionText;
    public final TextView hitsText;
    public final View stakeText;
    public final View statusText;
    public final TextView totalOddsLabel;
    public final TextView totalOddsText;
    public final TextView winningsLabelText;
    public final TextView winningsText;

    public DraveNorHeaderBinding(TextView a0, TextView a1, TextView a2, TextView a3, TextView a4, TextView a5, TextView a6, TextView a7, TextView a8, TextView a9) {
        this.root = a0;
        this.betIdText = a1;
        this.dateText = a2;
        this.descriptionText = null;
        this.hitsText = a3;
        this.stakeText = null;
        this.statusText = null;
        this.totalOddsLabel = a6;
        this.totalOddsText = a6;
        this.winningsLabelText = a9;
        this.winningsText = a8;
    }

    public View getRoot() {
        return root;
    }
}
