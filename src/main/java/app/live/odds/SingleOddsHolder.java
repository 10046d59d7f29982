/*
 * Binds one live-market selection into a single odds label, with lock and up/down arrow icons and
 * no separate name text. bind clears the label when there is no selection at pos. Otherwise it
 * shows the odds, works out suspension and selection state, attaches a kind 1
 * SelectionClickListener and styles the label through applyBackground. applyBackground changes
 * only the label background and never any alpha. listener must be set before the label is tapped.
 */
package app.live.odds;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.tz.R;

import java.util.List;
import java.util.Set;

import app.ui.ThemeUtils;
import app.ui.ValueUtils;

import views.ViewUtils;

public final class SingleOddsHolder {
    public final Context context;
    public final TextView label;
    /**
     * Background for the middle position (index 1) when the label is disabled.
     */
    public int defaultColor;
    public int selectedColor;
    public final int defaultTextColor;
    public final int selectedTextColor;
    public ImageView increaseIcon, decreaseIcon;
    public ImageView lockIcon;
    /**
     * Called on tap unless the label was suspended at bind time.
     */
    public SelectionListener listener;

    public SingleOddsHolder(TextView label, ImageView increaseIcon, ImageView decreaseIcon, ImageView lockIcon, int selectedColor, int defaultColor, int defaultTextColor, int selectedTextColor) {
        this.label = label;
        this.increaseIcon = increaseIcon;
        this.decreaseIcon = decreaseIcon;
        this.lockIcon = lockIcon;
        this.context = label.getContext();
        this.selectedColor = selectedColor;
        this.defaultColor = defaultColor;
        this.defaultTextColor = defaultTextColor;
        this.selectedTextColor = selectedTextColor;
    }

    /**
     * Returns whether the label is shown as selected; pos indexes selections and pos2 is the
     * column key for applyBackground.
     */
    public final boolean bind(List selections, int pos, int pos2, boolean preSelected, Set selectedSelections, Double edgeOddsValue, LiveMarket market) {
        TextView textView;
        // Only an empty list or an out-of-range pos clears the label. Blank odds are not checked
        // here, so the current odds must parse as a number when parseDouble runs below.
        if (!ValueUtils.isNotEmpty(selections) || (ValueUtils.isNotEmpty(selections) && pos > selections.size() - 1)) {
            this.label.setText("");
            this.lockIcon.setVisibility(View.GONE);
            this.increaseIcon.setVisibility(View.GONE);
            this.decreaseIcon.setVisibility(View.GONE);
            applyBackground(pos2, false, false, false);
            this.label.setOnClickListener(null);
            return false;
        }
        this.increaseIcon.setVisibility(View.GONE);
        this.decreaseIcon.setVisibility(View.GONE);
        LiveSelection selection = (!ValueUtils.isNotEmpty(selections) || pos >= selections.size()) ? null : (LiveSelection) selections.get(pos);
        // Suspended when the selection is SUSPENDED, the market is not open, or an open market is
        // force-suspended, all ignoring case. The market and its two status strings must be
        // non-null.
        boolean marketOrSelectionSuspended = (selection != null && selection.getStatus() != null && selection.getStatus().equalsIgnoreCase("SUSPENDED")) || !market.getStatus().equalsIgnoreCase("open") || (market.getStatus().equalsIgnoreCase("open") && market.getForceStatus().equalsIgnoreCase("SUSPENDED"));
        String odd = selection != null ? selection.getCurrOdds().toUpperCase() : "";
        // The odds are written first and blanked again if the label turns out to be suspended.
        this.label.setText(odd);
        if (marketOrSelectionSuspended) {
            this.lockIcon.setVisibility(View.VISIBLE);
            this.label.setClickable(false);
            this.increaseIcon.setVisibility(View.GONE);
            this.decreaseIcon.setVisibility(View.GONE);
            this.label.setEnabled(false);
            this.label.setText("");
        } else {
            LiveSelection selection2 = (LiveSelection) selections.get(pos);
            // Previous and current odds are compared as strings, so any textual change shows an
            // arrow; isOddsDown picks its direction.
            if (ValueUtils.isNotBlank(selection2.getPrevOdds()) && !selection2.getPrevOdds().equals(selection2.getCurrOdds())) {
                if (selection2.isOddsDown()) {
                    this.decreaseIcon.setVisibility(View.VISIBLE);
                    this.increaseIcon.setVisibility(View.GONE);
                } else {
                    this.decreaseIcon.setVisibility(View.GONE);
                    this.increaseIcon.setVisibility(View.VISIBLE);
                }
            }
            this.label.setClickable(true);
            this.label.setEnabled(true);
            this.lockIcon.setVisibility(View.GONE);
        }
        // Selected only if preSelected and an entry with the same id and sequence exists
        boolean isSelected = false;
        if (!(selection == null || selectedSelections == null)) {
            for (Object item : selectedSelections) {
                LiveSelection selected = (LiveSelection) item;
                if (selected.getId() == selection.getId() && selected.getSequence() == selection.getSequence()) {
                    // Each non-matching entry resets the flag and only a true result ends the
                    // loop, so a match seen while preSelected is false leaves the result false.
                    // For example, preSelected true and a matching entry anywhere in the set gives
                    // true.
                    isSelected = preSelected && selected.getId() == selection.getId();
                } else {
                    isSelected = false;
                }
                if (isSelected) {
                    break;
                }
            }
        }
        // kind 1 makes the click listener cast target to SingleOddsHolder.
        this.label.setOnClickListener(new SelectionClickListener(this, marketOrSelectionSuspended, selections, pos, isSelected, 1));
        // Edge flag: true when the current odds are at or below edgeOddsValue, which must not be
        // null; 2.00 against 1.80 gives false.
        applyBackground(pos2, isSelected, !marketOrSelectionSuspended, Double.parseDouble(((LiveSelection) selections.get(pos)).getCurrOdds()) <= edgeOddsValue);
        // pos2 is reused for the text colour after applyBackground has consumed it as the column
        // key.
        if (isSelected) {
            textView = this.label;
            pos2 = this.selectedTextColor;
        } else {
            textView = this.label;
            pos2 = this.defaultTextColor;
        }
        textView.setTextColor(pos2);
        return isSelected;
    }

    // index 0 and 2 use the rounded bottom-left and bottom-right backgrounds
    public final void applyBackground(int index, boolean preSelected, boolean enable, boolean isBackTopTeamgrp) {
        // preSelected here means the selected state, and isBackTopTeamgrp is the edge flag from
        // bind. Indexes other than 0, 1 and 2 leave the background unchanged.
        switch (index) {
            case 0:
                if (enable) {
                    if (preSelected) {
                        this.label.setBackgroundResource(R.drawable.bg_rounded_bl_single_selected);
                    } else {
                        this.label.setBackgroundResource(ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_odds_bl_single));
                    }
                    // The background must be a GradientDrawable. The 2dp stroke takes
                    // selectedColor for edge or selected labels and the theme's bg_odds colour
                    // otherwise.
                    ThemeUtils.applyStroke((GradientDrawable) this.label.getBackground(), (isBackTopTeamgrp || preSelected) ? this.selectedColor : ThemeUtils.resolveAttrData(this.context, R.attr.bg_odds), ViewUtils.dpToPx(this.context, 2), this.context);
                    // The return skips the disabled background below.
                    return;
                }
                // Disabled outer labels use the left- or right-rounded disabled backgrounds,
                // ignoring selection and edge.
                this.label.setBackgroundResource(ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_odds_left_rounded_disable));
                break;
            case 1:
                if (enable) {
                    // An unselected edge label gets the bordered single background; otherwise the
                    // label gets a flat fill.
                    if (isBackTopTeamgrp && !preSelected) {
                        this.label.setBackgroundResource(ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_odds_single));
                    } else {
                        this.label.setBackgroundColor(preSelected ? this.selectedColor : ThemeUtils.resolveAttrData(this.context, R.attr.bg_m_odds));
                    }
                } else {
                    this.label.setBackgroundColor(this.defaultColor);
                }
                break;
            case 2:
                if (enable) {
                    if (preSelected) {
                        this.label.setBackgroundResource(R.drawable.bg_rounded_br_single_selected);
                    } else {
                        this.label.setBackgroundResource(ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_odds_br_single));
                    }
                    ThemeUtils.applyStroke((GradientDrawable) this.label.getBackground(), (isBackTopTeamgrp || preSelected) ? this.selectedColor : ThemeUtils.resolveAttrData(this.context, R.attr.bg_odds), ViewUtils.dpToPx(this.context, 2), this.context);
                    return;
                }
                this.label.setBackgroundResource(ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_odds_right_rounded_disable));
                break;
        }
    }

    /**
     * Showing the label again leaves the lock and arrows hidden until the next bind.
     */
    public final void setRowVisible(boolean visible) {
        this.label.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible) {
            this.lockIcon.setVisibility(View.GONE);
            this.increaseIcon.setVisibility(View.GONE);
            this.decreaseIcon.setVisibility(View.GONE);
        }
    }
}
