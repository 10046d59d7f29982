/*
 * Keeps the bet-detail screen's views in final fields, set once by the constructor, so callers
 * read them directly instead of searching the layout again; getRoot hands back the top-level view.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import unavailable.NotAvailableBinding;

/**
 * Holds the views of FragmentDraveNorDetailBinding so that callers look each one up only once.
 */
public final class FragmentDraveNorDetailBinding {
    public final View root;
    public final LinearLayout llCancelBetBtn;
    public final LinearLayout llRebetBtn;
    public final LinearLayout llShareBtn;
    public final RelativeLayout rlShareOrRebet;
    public final Toolbar tbBethistorydetails;
    public final TextView tvRebet;
    public final TextView tvShare;

    /**
     * Each field takes its argument by position, so callers must pass views in the declared order;
     * swapping two same-typed arguments, such as two of the LinearLayouts, still compiles but
     * binds the wrong button.
     */
    public FragmentDraveNorDetailBinding(FrameLayout a0, FrameLayout a1, ImageView a2, ImageView a3, ImageView a4, LinearLayout a5, LinearLayout a6, LinearLayout a7, LinearLayout a8, RelativeLayout a9, Toolbar a10, TextView a11, TextView a12, NotAvailableBinding a13) {
        this.root = a0;
        this.llCancelBetBtn = a6;
        this.llRebetBtn = a7;
        this.llShareBtn = a8;
        this.rlShareOrRebet = a9;
        this.tbBethistorydetails = a10;
        this.tvRebet = a11;
        this.tvShare = a12;
    }

    /**
     * Returns the FrameLayout given as the first constructor argument, typed as View.
     */
    public View getRoot() {
        return root;
    }
}
