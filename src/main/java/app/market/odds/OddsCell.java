/*
 * Renders a single odds value with no label in a left, centre or right position. It marks the
 * value selected when a set of chosen selections holds an element with the same id, and wires a
 * kind 2 SelectionClickListener back to this cell's listener. bind decides the state, and
 * applyBackground picks the position's drawable or colour, with boosted and under-threshold
 * variants. Unlike OddsButton, it draws straight onto the TextView it was built with and leaves
 * alpha untouched.
 */
package app.market.odds;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.tz.R;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.ui.ValueUtils;
import app.ui.ThemeUtils;

import app.util3.Logger2;

public final class OddsCell {
    public final TextView textView;
    public final Context context;
    public int selectedBackgroundColor;
    public int defaultBackgroundColor;
    public final int selectedTextColor;
    public final int defaultTextColor;
    /**
     * Read at click time by SelectionClickListener, so it must be set before a tap.
     */
    public SelectionListener listener;

    /**
     * All colours come from the caller, and theme lookups use the view's context.
     */
    public OddsCell(TextView oddsView, int selectedBackgroundColor, int defaultBackgroundColor, int defaultTextColor, int selectedTextColor) {
        this.textView = oddsView;
        Context viewContext = oddsView.getContext();
        this.context = viewContext;
        this.selectedBackgroundColor = selectedBackgroundColor;
        this.defaultBackgroundColor = defaultBackgroundColor;
        this.defaultTextColor = defaultTextColor;
        this.selectedTextColor = selectedTextColor;
    }

    /**
     * @param selections - selections in row
     * @param index - selection index
     * @param buttonIndex - button index (0 = left, 1 = center, 2 = right)
     * @param canBet - whether a selection found in selectedOdds is shown as selected
     */
    public final boolean bind(List selections, final int index, final int buttonIndex, final boolean canBet, Set selectedOdds, boolean locked, final Double disableThreshold) {
        Selection selection = null;
        // In each failing case the cell is blanked, its disabled background for buttonIndex is
        // drawn and the click listener is removed. Examples are null or empty selections, a locked
        // market, or an index past the last element: with 3 selections, index 3 is rejected since
        // 3 > 2.
        if (!ValueUtils.isNotEmpty(selections) || locked || ValueUtils.isNotEmpty(selections) && index > selections.size() - 1) {
            this.textView.setText("");
            this.applyBackground(buttonIndex, false, false, false, false);
            this.textView.setOnClickListener(null);
            return false;
        }

        if (ValueUtils.isNotEmpty(selections) && index < selections.size()) {
            selection = (Selection) selections.get(index);
        }

        // Only the odds are shown, uppercased, with no name line and no span.
        String oddsText = "";
        if (selection != null) {
            oddsText = selection.getOdds().toUpperCase();
        }

        this.textView.setText(oddsText);
        boolean selected = false;
        // selected starts false. Elements with a different id are skipped. A matching id sets it
        // true only when canBet holds; with canBet false, a match ends the search and leaves it
        // false.
        if (selectedOdds != null && selection != null) {

        Iterator iterator = selectedOdds.iterator();

        lookup:
        while (true) {
            if (iterator.hasNext()) {
                Selection chosen = (Selection) iterator.next();
                if (chosen.getId() != selection.getId()) {
                    continue;
                }

                if (!canBet || chosen.getId() != selection.getId()) {
                    break;
                }

                selected = true;
                break lookup;
            }

            selected = false;
            break;
        }}

        // Kind 2 makes the click treat this owner as an OddsCell and report selections.get(index).
        this.textView.setOnClickListener(new SelectionClickListener(this, selections, index, selected, 2));
        // The odds must parse as a number, and disableThreshold must be non-null because it is
        // unboxed for the comparison. For example, odds "1.15" against 1.20 give true and the
        // filtered background, while "1.25" does not.
        double odds = Double.parseDouble(((Selection) selections.get(index)).getOdds());
        this.applyBackground(buttonIndex, selected, true, odds <= disableThreshold, ((Selection) selections.get(index)).isBoosted());
        this.textView.setTextColor((selected ? this.selectedTextColor : this.defaultTextColor));
        return selected;
    }

    /**
     * position follows buttonIndex: 0 left, 1 centre, 2 right, and any other value changes
     * nothing. Disabled sides use rounded disabled drawables, while a disabled centre takes
     * defaultBackgroundColor.
     */
    public final void applyBackground(final int position, final boolean selected, final boolean enabled, final boolean disableThreshold, final boolean boosted) {
        switch (position) {
            case 0:
                if (!enabled) {
                    this.textView.setBackgroundResource(ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_odds_left_rounded_disable));
                    return;
                }
                // Boosted sides check selected first, then use the filtered drawable under the
                // threshold, then the plain boosted drawable, and they draw no outline.
                if (boosted) {
                    final TextView boostedLeftView = this.textView;
                    int boostedLeftBackground;
                    if (selected) {
                        boostedLeftBackground = R.drawable.bg_boosted_odd_bl_single_selected;
                    } else if (disableThreshold) {
                        boostedLeftBackground = ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_boosted_filter_odd_bl_single);
                    } else {
                        boostedLeftBackground = ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_boosted_odd_bl_single);
                    }
                    boostedLeftView.setBackgroundResource(boostedLeftBackground);
                    return;
                }
                final TextView leftView = this.textView;
                int leftBackground;
                if (selected) {
                    leftBackground = R.drawable.bg_rounded_bl_single_selected;
                } else {
                    leftBackground = ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_odds_bl_single);
                }
                leftView.setBackgroundResource(leftBackground);
                // The left drawable must be a GradientDrawable for this cast. Its 2dp outline uses
                // selectedBackgroundColor when selected or under the threshold, and otherwise the
                // theme's bg_odds colour.
                GradientDrawable leftDrawable = (GradientDrawable)this.textView.getBackground();
                int leftStroke;
                if (!disableThreshold && !selected) {
                    leftStroke = ThemeUtils.resolveAttrData(this.context, R.attr.bg_odds);
                } else {
                    leftStroke = this.selectedBackgroundColor;
                }
                ThemeUtils.applyStroke(leftDrawable, leftStroke, Logger2.dpToPx(this.context, (float)2.0), this.context);
                return;
            case 1:
                if (!enabled) {
                    this.textView.setBackgroundColor(this.defaultBackgroundColor);
                    return;
                }
                if (boosted) {
                    final TextView boostedCenterView = this.textView;
                    int boostedCenterBackground;
                    // The filtered drawable is used only when unselected, so a selected boosted
                    // centre still gets the selected drawable.
                    if (disableThreshold && !selected) {
                        boostedCenterBackground = ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_boosted_filter_odd_single);
                    } else if (selected) {
                        boostedCenterBackground = R.drawable.bg_boosted_odd_single_selected;
                    } else {
                        boostedCenterBackground = ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_boosted_odd_single);
                    }
                    boostedCenterView.setBackgroundResource(boostedCenterBackground);
                    return;
                }
                final TextView centerView = this.textView;
                // An unselected centre under the threshold uses the single-cell drawable; other
                // enabled centres get a flat colour.
                if (disableThreshold && !selected) {
                    centerView.setBackgroundResource(ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_odds_single));
                    return;
                }
                int centerColor;
                if (selected) {
                    centerColor = this.selectedBackgroundColor;
                } else {
                    centerColor = ThemeUtils.resolveAttrData(this.context, R.attr.bg_m_odds);
                }
                centerView.setBackgroundColor(centerColor);
                return;
            case 2:
                if (!enabled) {
                    this.textView.setBackgroundResource(ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_odds_right_rounded_disable));
                    return;
                }
                if (boosted) {
                    final TextView boostedRightView = this.textView;
                    int boostedRightBackground;
                    if (selected) {
                        boostedRightBackground = R.drawable.bg_boosted_odd_br_single_selected;
                    } else if (disableThreshold) {
                        boostedRightBackground = ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_boosted_filter_odd_br_single);
                    } else {
                        boostedRightBackground = ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_boosted_odd_br_single);
                    }
                    boostedRightView.setBackgroundResource(boostedRightBackground);
                    return;
                }
                // Mirrors the left side with the right-hand drawables; the case then runs into the
                // empty default, which does nothing.
                final TextView rightView = this.textView;
                int rightBackground;
                if (selected) {
                    rightBackground = R.drawable.bg_rounded_br_single_selected;
                } else {
                    rightBackground = ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_odds_br_single);
                }
                rightView.setBackgroundResource(rightBackground);
                GradientDrawable rightDrawable = (GradientDrawable)this.textView.getBackground();
                int rightStroke;
                if (!disableThreshold && !selected) {
                    rightStroke = ThemeUtils.resolveAttrData(this.context, R.attr.bg_odds);
                } else {
                    rightStroke = this.selectedBackgroundColor;
                }
                ThemeUtils.applyStroke(rightDrawable, rightStroke, Logger2.dpToPx(this.context, (float)2.0), this.context);
            default:
        }
    }
}
