/*
 * Keeps the 24 views of one live match row in final fields that a single constructor fills by
 * argument position. A caller looks each view up once and then reads fields instead of searching
 * the view tree again. The root arrives as a LinearLayout but is stored and returned as a plain
 * View. The other fields keep the widget types they were passed as, so setText or setImageResource
 * need no cast.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of LiveMatchBinding so that callers look each one up only once.
 */
public final class LiveMatchBinding {
    public final View root;
    public final ImageView imgClock;
    public final ImageView imgLiveStream;
    public final ImageView imgMarketCount;
    public final ConstraintLayout liveItem;
    public final LinearLayout llDateSeparator;
    public final TextView tvGameEnded;
    public final TextView tvGameId;
    public final TextView tvGamesTeam1;
    public final TextView tvGamesTeam2;
    public final TextView tvHalfOrDate;
    public final TextView tvLg;
    public final TextView tvPointsTeam1;
    public final TextView tvPointsTeam2;
    public final TextView tvResultTeam1;
    public final TextView tvResultTeam2;
    public final TextView tvSetsTeam1;
    public final TextView tvSetsTeam2;
    public final TextView tvTeam1;
    public final TextView tvTeam2;
    public final TextView tvTimeToStart;
    public final View vActiveInd;
    public final View vIndicatorLg;
    public final View vShadow;

    /**
     * Arguments are matched by position only: a0 is the root, a1 to a3 the clock, live-stream and
     * market-count images, a4 the item layout, a5 the date separator, a6 to a20 the fifteen text
     * views in field order and a21 to a23 the three plain views. Swapping two TextView arguments,
     * say a18 and a19, still compiles but shows team 2's name in team 1's slot.
     */
    public LiveMatchBinding(LinearLayout a0, ImageView a1, ImageView a2, ImageView a3, ConstraintLayout a4, LinearLayout a5, TextView a6, TextView a7, TextView a8, TextView a9, TextView a10, TextView a11, TextView a12, TextView a13, TextView a14, TextView a15, TextView a16, TextView a17, TextView a18, TextView a19, TextView a20, View a21, View a22, View a23) {
        this.root = a0;
        this.imgClock = a1;
        this.imgLiveStream = a2;
        this.imgMarketCount = a3;
        this.liveItem = a4;
        this.llDateSeparator = a5;
        this.tvGameEnded = a6;
        this.tvGameId = a7;
        this.tvGamesTeam1 = a8;
        this.tvGamesTeam2 = a9;
        this.tvHalfOrDate = a10;
        this.tvLg = a11;
        this.tvPointsTeam1 = a12;
        this.tvPointsTeam2 = a13;
        this.tvResultTeam1 = a14;
        this.tvResultTeam2 = a15;
        this.tvSetsTeam1 = a16;
        this.tvSetsTeam2 = a17;
        this.tvTeam1 = a18;
        this.tvTeam2 = a19;
        this.tvTimeToStart = a20;
        this.vActiveInd = a21;
        this.vIndicatorLg = a22;
        this.vShadow = a23;
    }

    /**
     * Returns the same object as the public root field, typed as View.
     */
    public View getRoot() {
        return root;
    }
}
