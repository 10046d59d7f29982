/*
 * Binds one live-market selection into a row view with a name label and odds text, plus lock and
 * up/down arrow icons. bind takes the selection at pos from the list and clears the row when there
 * is nothing to show. Otherwise it fills the text, works out suspension and whether the selection
 * is in the selected set, attaches a kind 0 SelectionClickListener and styles the row through
 * applyBackground. applyBackground reads cardView, which only bind assigns, so bind must run
 * before any direct applyBackground call. listener must be set before the row is tapped.
 */
package app.live.odds;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;

import java.util.List;
import java.util.Set;

import checks.Preconditions2;

import app.ui.HtmlSpans;
import app.ui.ThemeUtils;
import app.ui.ValueUtils;

import views.ViewUtils;

public final class OddsRowHolder {
    public final View root;
    public final Context context;
    /**
     * Same view as root; the child views are looked up through it.
     */
    public View container;
    public ImageView lockIcon;
    /**
     * Card view handed to bind; applyBackground changes its alpha and its background's alpha.
     */
    public TextView cardView;
    public ImageView increaseIcon,decreaseIcon;
    /**
     * Called on tap with the bound selection unless the row was suspended at bind time; it must be
     * assigned before any tap.
     */
    public SelectionListener listener;
    /**
     * Background colour for the middle position (key 1) when the row is disabled.
     */
    public int defaultColor;
    /**
     * Fill for a selected middle row, and stroke colour for outer rows that are on the edge or
     * selected.
     */
    public int selectedColor;
    public final TextView labelView;
    public final TextView oddsView;
    public final int oddsTextColor;
    public final int selectedTextColor;

    public OddsRowHolder(View root, int selectedColor, int defaultColor, int oddsTextColor, int selectedTextColor) {
        this.root = root;
        context = root.getContext();
        Preconditions2.checkNotNull(root);
        container = root;
        labelView = root.findViewById(R.id.tv_label);
        oddsView = container.findViewById(R.id.tv_odds);
        increaseIcon = container.findViewById(R.id.iv_market_increase);
        decreaseIcon = container.findViewById(R.id.iv_market_decrease);
        lockIcon= container.findViewById(R.id.img_lock);

        this.selectedColor = selectedColor;
        this.defaultColor = defaultColor;
        this.oddsTextColor = oddsTextColor;
        this.selectedTextColor = selectedTextColor;
    }

    /**
     * Returns whether the row ended up selected. It returns false without touching the views when
     * selections is null, and false after clearing the row when there is nothing to show. pos
     * indexes the list and pos2 is the column key passed to applyBackground.
     */
    public final boolean bind(TextView textView, List selections, int pos, int pos2, boolean preSelected, Set selectedSelections, Double edgeOddsValue, LiveMarket market) {
        boolean bo = true;
        // Stored before any early exit because applyBackground, which the clearing path also
        // reaches, reads cardView.
        cardView = textView;
        if (selections == null) {
            return false;
        }
        // Clears the row for an empty list, a pos past the end or blank current odds; for example,
        // a list of 2 with pos 2 clears. Passing this check also keeps the later parseDouble from
        // seeing a blank string.
        if (!ValueUtils.isNotEmpty(selections) || (ValueUtils.isNotEmpty(selections) && pos > selections.size() - 1) || !ValueUtils.isNotBlank(((LiveSelection) selections.get(pos)).getCurrOdds())) {
            this.labelView.setText("");
            this.oddsView.setText("");
            this.increaseIcon.setVisibility(View.GONE);
            this.decreaseIcon.setVisibility(View.GONE);
            lockIcon.setVisibility(View.GONE);
            applyBackground(pos2, false, false, false);
            this.root.setOnClickListener(null);
            return false;
        }
        // Arrows start hidden and are shown again below only when the odds moved.
        this.increaseIcon.setVisibility(View.GONE);
        this.decreaseIcon.setVisibility(View.GONE);
        LiveSelection selection = (!ValueUtils.isNotEmpty(selections) || pos >= selections.size()) ? null : (LiveSelection) selections.get(pos);
        StringBuilder name = new StringBuilder();
        // Draw-no-bet markets are found by the card title text. They show HOME for pos 0 in column
        // 0 and AWAY for pos 1 in column 2, and any other combination leaves the label empty.
        if (textView != null && textView.getText().toString().contains("DRAW NO BET")) {
            if (pos == 0 && pos2 == 0) {
                name.append(selection != null ? "HOME" : "");
            } else if (pos == 1 && pos2 == 2) {
                name.append(selection != null ? "AWAY" : "");
            }
        } else if (selection == null || selection.getName().length() <= MainActivity.textSizeScale) {
            name.append(selection != null ? selection.getName().toUpperCase() : "");
        } else {
            String nameTextForTear = selection.getName().substring(0, MainActivity.textSizeScale).toUpperCase();
            name.append(nameTextForTear);
            name.append("...");
        }
        String oddTextForTear = selection != null ? selection.getCurrOdds().toUpperCase() : "";
        SpannableString odd = new SpannableString(oddTextForTear);
        // Enlarges the whole odds string.
        odd.setSpan(HtmlSpans.RELATIVE_SIZE_LARGE, 0, oddTextForTear.length(), 0);
        this.labelView.setText(name.toString());
        this.oddsView.setText(odd);
        // Selected only if preSelected and the first entry with the same id and sequence matches
        boolean isSelected = false;
        if (!(selection == null || selectedSelections == null)) {
            for (Object item : selectedSelections) {
                LiveSelection selected = (LiveSelection) item;
                if (selected.getId() == selection.getId() && selected.getSequence() == selection.getSequence()) {
                    if (!preSelected || selected.getId() != selection.getId()) {
                        bo = false;
                    }
                    // The loop stops at the first id-and-sequence match, so later entries in the
                    // set are never looked at.
                    isSelected = bo;
                    break;
                }
            }
        }
        boolean marketOrSelectionSuspended;
        // Suspended when the selection status is SUSPENDED, the market status is anything but
        // open, or an open market is force-suspended. All checks ignore case, and the market, its
        // status and its force status must be non-null.
        if ((selection != null && selection.getStatus() != null && selection.getStatus().equalsIgnoreCase("SUSPENDED")) || !market.getStatus().equalsIgnoreCase("open") || (market.getStatus().equalsIgnoreCase("open") && market.getForceStatus().equalsIgnoreCase("SUSPENDED"))) {
            marketOrSelectionSuspended = true;
        } else {
            marketOrSelectionSuspended = false;
        }
        // A suspended row hides its text and arrows, shows the lock and stops taking clicks.
        if (marketOrSelectionSuspended) {
            lockIcon.setVisibility(View.VISIBLE);
            this.labelView.setText("");
            this.oddsView.setText("");
            this.root.setClickable(false);
            this.root.setEnabled(false);
            this.increaseIcon.setVisibility(View.GONE);
            this.decreaseIcon.setVisibility(View.GONE);
        } else {
            LiveSelection selection2 = (LiveSelection) selections.get(pos);
            // Prices are compared as strings, so "1.5" against "1.50" still counts as a move; the
            // arrow direction comes from isOddsDown.
            if (ValueUtils.isNotBlank(selection2.getPrevOdds()) && !selection2.getPrevOdds().equals(selection2.getCurrOdds())) {
                if (selection2.isOddsDown()) {
                    this.decreaseIcon.setVisibility(View.VISIBLE);
                    this.increaseIcon.setVisibility(View.GONE);
                } else {
                    this.decreaseIcon.setVisibility(View.GONE);
                    this.increaseIcon.setVisibility(View.VISIBLE);
                }
            }
            lockIcon.setVisibility(View.GONE);
            this.root.setClickable(true);
            this.root.setEnabled(true);
        }
        // The listener snapshots the suspension and selection state of this bind; a later bind
        // replaces it.
        this.root.setOnClickListener(new SelectionClickListener(this,marketOrSelectionSuspended,selections,pos,isSelected, 0));
        // The edge flag is true when the current odds are at or below edgeOddsValue, for example
        // 1.40 against 1.50. edgeOddsValue is unboxed here, so it must not be null.
        applyBackground(pos2, isSelected, !marketOrSelectionSuspended, Double.parseDouble(((LiveSelection) selections.get(pos)).getCurrOdds()) <= edgeOddsValue);
        // Selected rows use selectedTextColor for both the label and the odds text.
        this.labelView.setTextColor(isSelected ? this.selectedTextColor : this.oddsTextColor);
        this.oddsView.setTextColor(isSelected ? this.selectedTextColor : this.oddsTextColor);
        return isSelected;
    }

    // key 0 and 2 use the rounded bottom-left and bottom-right backgrounds
    public final void applyBackground(int key, boolean active, boolean enable, boolean edge) {
        // Disabled rows fade the card to a background alpha of 203 out of 255 and a view alpha of
        // 0.8; enabled rows restore full opacity.
        cardView.getBackground().setAlpha(enable ? 255 : 203);
        cardView.setAlpha(enable ? 1.0f : 0.8f);
        // Keys other than 0, 1 and 2 leave the row background unchanged, so only the card alpha
        // applies.
        switch (key) {
            case 0:
                if (enable) {
                    if (active) {
                        root.setBackgroundResource(R.drawable.bg_rounded_bl_selected);
                    } else {
                        root.setBackgroundResource(ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_odds_bl));
                    }
                    // The resolved background must be a GradientDrawable for this cast. The 2dp
                    // stroke uses selectedColor when the row is on the edge or selected, and
                    // otherwise the theme's bg_odds colour.
                    ThemeUtils.applyStroke((GradientDrawable) this.root.getBackground(), (edge || active) ? selectedColor : ThemeUtils.resolveAttrData(this.context, R.attr.bg_odds), ViewUtils.dpToPx(this.context, 2), this.context);
                    // Returning here avoids falling through to the disabled background.
                    return;
                }
                root.setBackgroundResource(ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_odds_bl_disable));
                break;
            case 1:
                if (enable) {
                    // An unselected edge row gets the bordered single background; otherwise the
                    // row gets a flat fill, which is selectedColor when selected.
                    if (edge && !active) {
                        root.setBackgroundResource(ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_odds_single));
                    } else {
                        root.setBackgroundColor(active ? selectedColor : ThemeUtils.resolveAttrData(this.context, R.attr.bg_m_odds));
                    }
                } else {
                    // Disabled middle rows use defaultColor whatever the edge or selection flags
                    // are.
                    root.setBackgroundColor(defaultColor);
                }
                break;
            case 2:
                if (enable) {
                    if (active) {
                        root.setBackgroundResource(R.drawable.bg_rounded_br_selected);
                    } else {
                        root.setBackgroundResource(ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_odds_br));
                    }
                    ThemeUtils.applyStroke((GradientDrawable) this.root.getBackground(), (edge || active) ? selectedColor : ThemeUtils.resolveAttrData(this.context, R.attr.bg_odds), ViewUtils.dpToPx(this.context, 2), this.context);
                    return;
                }
                root.setBackgroundResource(ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_odds_br_disable));
                break;
        }
    }

    /**
     * Showing the row again does not bring back the lock or arrows; the next bind decides those.
     */
    public final void setRowVisible(boolean visible) {
        this.root.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible) {
            lockIcon.setVisibility(View.GONE);
            this.increaseIcon.setVisibility(View.GONE);
            this.decreaseIcon.setVisibility(View.GONE);
        }
    }
}
