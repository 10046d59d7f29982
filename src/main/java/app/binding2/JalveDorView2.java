/*
 * Gathers the global search screen's views in one holder whose final fields the constructor fills
 * once, so search code reads fields instead of repeating lookups. The extra names are set to the
 * very same objects as the direct fields rather than to separate views, so all of chkOne, cbLive
 * and cbTeams lead to one CheckBox. A listener or checked state set through any one of those names
 * is therefore seen through the others, and the same holds for searchInput with etSearch and for
 * overlayLayout with rlFilterOptions.
 */
package app.binding2;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.binding3.SportNameBinding;
import bindings.AboutBetSpinnerBinding;

/**
 * The looked-up views of the global search screen (fragment_global_search). rvMatches is the live
 * games strip (the recycler_view in liveGamesLayout), rvLive the recycler_view_live list.
 */
public final class JalveDorView2 {
    /**
     * Typed FrameLayout rather than View, and this holder has no getRoot, so callers read the
     * field directly.
     */
    public final FrameLayout root;
    public final AppBarLayout appBarLayout;
    public final Button btnApply;
    public final Button btnClear;
    public final CheckBox cbJengabets;
    public final CheckBox cbLive;
    public final CheckBox cbPrematch;
    public final SettingsEditText etSearch;
    public final ImageView ivClose;
    public final ImageView ivFilter;
    public final ImageView ivGoBack;
    public final LinearLayout liveGamesLayout;
    public final ListView lvSuggestions;
    public final RecyclerView rvMatches;
    public final RecyclerView rvLive;
    public final RelativeLayout rlDateFilter;
    public final RelativeLayout rlFilterOptions;
    public final RelativeLayout rlSportsFilter;
    public final RecyclerView rvSports;
    public final Toolbar toolbar;
    public final TextView tvAllSports;
    public final TextView tvAnyTime;
    public final TextView tvLabelSection;
    public final TextView tvLabelSports;
    public final TextView tvStartTime;
    public final AboutBetSpinnerBinding notAvailableBinding;
    public final SportNameBinding sportNameBinding;
    // The same views under the names other listeners read: the three bet-type boxes in the order
    // the presenter's search takes them (live, jengabets, prematch), the query field and the
    // filter panel that the toolbar closes.
    public final CheckBox chkOne, chkTwo, chkThree, cbTeams, cbLeagues, cbMarkets;
    public final SettingsEditText searchInput;
    public final RelativeLayout overlayLayout;

    /**
     * Every argument is stored as given, by position, with no checks; several share a type (three
     * CheckBoxes, three RecyclerViews, five TextViews), so a swapped pair compiles yet binds the
     * wrong view, and the aliases set below would then point at it too.
     */
    public JalveDorView2(FrameLayout root, AppBarLayout appBarLayout, Button btnApply, Button btnClear,
            CheckBox cbJengabets, CheckBox cbLive, CheckBox cbPrematch, SettingsEditText etSearch, ImageView ivClose,
            ImageView ivFilter, ImageView ivGoBack, LinearLayout liveGamesLayout, ListView lvSuggestions,
            RecyclerView rvMatches, RecyclerView rvLive, RelativeLayout rlDateFilter, RelativeLayout rlFilterOptions,
            RelativeLayout rlSportsFilter, RecyclerView rvSports, Toolbar toolbar, TextView tvAllSports,
            TextView tvAnyTime, TextView tvLabelSection, TextView tvLabelSports, TextView tvStartTime,
            AboutBetSpinnerBinding notAvailableBinding, SportNameBinding sportNameBinding) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.btnApply = btnApply;
        this.btnClear = btnClear;
        this.cbJengabets = cbJengabets;
        this.cbLive = cbLive;
        this.cbPrematch = cbPrematch;
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.ivFilter = ivFilter;
        this.ivGoBack = ivGoBack;
        this.liveGamesLayout = liveGamesLayout;
        this.lvSuggestions = lvSuggestions;
        this.rvMatches = rvMatches;
        this.rvLive = rvLive;
        this.rlDateFilter = rlDateFilter;
        this.rlFilterOptions = rlFilterOptions;
        this.rlSportsFilter = rlSportsFilter;
        this.rvSports = rvSports;
        this.toolbar = toolbar;
        this.tvAllSports = tvAllSports;
        this.tvAnyTime = tvAnyTime;
        this.tvLabelSection = tvLabelSection;
        this.tvLabelSports = tvLabelSports;
        this.tvStartTime = tvStartTime;
        this.notAvailableBinding = notAvailableBinding;
        this.sportNameBinding = sportNameBinding;
        this.chkOne = cbLive;
        this.chkTwo = cbJengabets;
        this.chkThree = cbPrematch;
        // cbTeams, cbLeagues and cbMarkets take the same three boxes as chkOne to chkThree, in the
        // same order, so a click listener set through either set of names lands on the same
        // CheckBox and replaces any listener set through the other.
        this.cbTeams = cbLive;
        this.cbLeagues = cbJengabets;
        this.cbMarkets = cbPrematch;
        // These are assigned last, from the same parameters as etSearch and rlFilterOptions, so
        // hiding the filter panel through overlayLayout also hides it for code that reads
        // rlFilterOptions.
        this.searchInput = etSearch;
        this.overlayLayout = rlFilterOptions;
    }
}
