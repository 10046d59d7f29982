/*
 * Connects an UpcomingFragment to its inflated layout. It looks up required views by id and stores
 * them in the fragment's fields. Clicks on the back image, the filter-games row, the search row
 * and the search action all go to the fragment's single onViewClicked handler through debouncing
 * listeners. It also reads two colors, a drawable and an error string from resources. unbind
 * detaches those listeners and nulls the view fields, and a second call throws because the target
 * is already gone.
 */
package com.evtario.sportpesa.ui.home.upcoming;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public class UpcomingFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind, where null marks the bindings as cleared.
     */
    private UpcomingFragment target;
    /**
     * The clickable views are kept here so unbind can remove their listeners without searching the
     * layout again.
     */
    private View backView;
    private View filterGamesView;
    private View v_parent;
    private View searchView;

    public UpcomingFragment_ViewBinding(final UpcomingFragment fragment, View source) {
        this.target = fragment;

        // findRequiredView fails when the id is missing from source, and the quoted description
        // names the field in that error.
        fragment.vSkeleton = Utils.findRequiredViewAsType(source, R.id.v_skeleton, "field 'vSkeleton'", ViewGroup.class);
        fragment.vShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'vShadow'");
        // img_back is looked up once and serves as both the imgBack field and the click source, so
        // the description mentions both.
        View viewF = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(viewF, R.id.img_back, "field 'imgBack'", ImageView.class);
        this.backView = viewF;
        // DebouncingOnClickListener lets a rapid double tap call onViewClicked only once, and
        // onViewClicked tells the four sources apart by the view it receives.
        viewF.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClicked(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", SettingsEditText.class);
        target.llSearchContainer = Utils.findRequiredViewAsType(source, R.id.ll_search_container, "field 'llSearchContainer'", LinearLayout.class);
        // The filter-games row has no fragment field, so this binding's reference is the only one
        // that unbind can use to detach it.
        View viewF1 = Utils.findRequiredView(source, R.id.ll_filter_games, "method 'onViewClicked'");
        this.filterGamesView = viewF1;
        viewF1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClicked(p0);
            }
        });

        View view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
        this.v_parent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClicked(p0);
            }
        });
        View viewF2 = Utils.findRequiredView(source, R.id.tv_search_action, "method 'onViewClicked'");
        this.searchView = viewF2;
        viewF2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClicked(p0);
            }
        });

        Context context = source.getContext();
        Resources resources = context.getResources();

        // These resource values are read once at bind time, so the fragment keeps these values
        // until it is bound again.
        target.calendarColor = ContextCompat.getColor(context, R.color.calendar_header_light);
        target.cancelCalendarColor = ContextCompat.getColor(context, R.color.cancel_calendar_light);
        target.emptyBg = ContextCompat.getDrawable(context, R.drawable.bg_spinner_rounded_bg);
        target.strInputEmpty = resources.getString(R.string.err_input_empty);
    }

    @Override
    public void unbind() {
        UpcomingFragment fragment = this.target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target before the rest means a repeat call fails fast instead of clearing
            // fields twice.
            this.target = null;

            fragment.vSkeleton = null;
            fragment.vShadow = null;
            fragment.imgBack = null;
            fragment.etSearch = null;
            fragment.llSearchContainer = null;
            // Removing the listeners drops their captured fragment reference, so views that
            // outlive the fragment do not keep it reachable.
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.filterGamesView.setOnClickListener(null);
            this.filterGamesView = null;
            this.v_parent.setOnClickListener(null);
            this.v_parent = null;
            this.searchView.setOnClickListener(null);
            this.searchView = null;
        }
    }
}
