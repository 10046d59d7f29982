/*
 * Renders one odds choice in a market row. The bind methods fill the view with a label or
 * selection name above the enlarged odds, and mark it selected when a set of chosen selections
 * holds an element with the same id. They also attach a SelectionClickListener and pick the
 * background. bindWithLabel uses the jackpot backgrounds through applyJackpotBackground, while
 * bind uses applyBackground, which also handles boosted selections and odds at or below a
 * threshold. A click goes through the listener field, which must be set before the view is tapped.
 */
package app.market.odds;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;

import compat.ColorResolver;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.ui.ValueUtils;
import app.ui.ThemeUtils;
import app.ui.HtmlSpans;

import app.binding.MarketRowBinding;

import app.binding3.OddsItemBinding;

import app.text.StringUtils;

import app.util3.Logger2;

public final class OddsButton {
    public final View view;
    public final Context context;
    /**
     * Used for the selected centre fill and for the 2dp outline of side cells that are selected or
     * under the threshold.
     */
    public int selectedBackgroundColor;
    /**
     * Used only as the flat fill of a disabled centre cell.
     */
    public int defaultBackgroundColor;
    public final int defaultTextColor;
    public final int selectedTextColor;
    /**
     * Assigned only by bind; applyBackground changes this view's background alpha and alpha, so
     * applyBackground needs bind to have stored a TextView first.
     */
    public TextView textView;
    public OddsItemBinding cell;
    /**
     * Read when a click happens, not when binding, so replacing it redirects clicks from views
     * that are already bound.
     */
    public SelectionListener listener;

    /**
     * Binds the layout as an odds item and resolves the background colours through the layout's
     * context.
     */
    public OddsButton(LinearLayout layout, int defaultTextColor, int selectedTextColor) {
        OddsItemBinding binding = OddsItemBinding.bind(layout);
        this.cell = binding;
        this.view = layout;
        Context layoutContext = layout.getContext();
        this.context = layoutContext;
        this.selectedBackgroundColor = ColorResolver.getColor(layoutContext, R.color.round_market_count_selected);
        this.defaultBackgroundColor = ColorResolver.getColor(context, R.color.round_market_count_selected);
        this.defaultTextColor = defaultTextColor;
        this.selectedTextColor = selectedTextColor;
    }

    /**
     * All four colours come from the caller, and cell stays unassigned on this path.
     */
    public OddsButton(TextView oddsView, int selectedBackgroundColor, int defaultBackgroundColor, int defaultTextColor, int selectedTextColor) {
        MarketRowBinding.wrap(oddsView);
        this.view = oddsView;
        Context viewContext = oddsView.getContext();
        this.context = viewContext;
        this.selectedBackgroundColor = selectedBackgroundColor;
        this.defaultBackgroundColor = defaultBackgroundColor;
        this.defaultTextColor = defaultTextColor;
        this.selectedTextColor = selectedTextColor;
    }

    /**
     * Empty or null selections clear the text and the listener and return false; an index past the
     * end still binds, with empty odds text and no click listener.
     */
    public final boolean bindWithLabel(String label, List selections, int index, int kind, boolean canBet, Set set) {
        boolean hasSelections = ValueUtils.isNotEmpty(selections);
        String inactiveText = "";
        Selection selection = null;
        // The disabled jackpot background for this kind is drawn before returning, and enabled is
        // passed as false.
        if (!hasSelections) {
            ((TextView) this.view).setText(inactiveText);
            this.applyJackpotBackground(kind, false, false);
            this.view.setOnClickListener(null);
            return false;
        }

        if (ValueUtils.isNotEmpty(selections) && index < selections.size()) {
            selection = (Selection) selections.get(index);
        }
        // The enlarged span runs from label.length() to the end, so with a one-character label it
        // starts at index 1, right after the label.
        String oddsText = selection != null ? selection.getOdds().toUpperCase() : inactiveText;
        String fullText = StringUtils.builderOf(label, "\n").append(oddsText).toString();
        SpannableString spannable = new SpannableString(fullText);
        spannable.setSpan(HtmlSpans.RELATIVE_SIZE_LARGE, label.length(), fullText.length(), 0);
        ((TextView) this.view).setText(spannable);
        boolean selected;
        lookup:
        {
            // selected becomes true only when canBet holds and the set contains an element whose
            // id equals this selection's id; a null set, a null selection or no match leave it
            // false.
            if (set != null && selection != null) {
                Iterator iterator = set.iterator();

                while (true) {
                    if (iterator.hasNext()) {
                        Selection chosen = (Selection) iterator.next();
                        if (chosen.getId() != selection.getId()) {
                            continue;
                        }

                        selected = canBet && chosen.getId() == selection.getId();
                        // Leaving the labelled block here skips the final reset to false, which
                        // every other path reaches.
                        break lookup;
                    }

                    selected = false;
                    break;
                }
            }

            selected = false;
        }

        // A listener is attached only for an index in range; kind 0 makes its click report
        // selections.get(index) through this button's listener.
        this.view.setOnClickListener(index < selections.size() ? new SelectionClickListener(this, selections, index, selected, 0) : null);
        // Called with enabled true, so the jackpot background depends only on kind and selected
        // here.
        this.applyJackpotBackground(kind, selected, true);
        ((TextView) this.view).setTextColor(selected ? this.selectedTextColor : this.defaultTextColor);
        return selected;
    }

    public final boolean bind(TextView textView, final List selections, final int index, final int kind, final boolean canBet,
                              Set selectedSet, boolean locked, final Double disableThresh) {
        // Stored before the checks below because every applyBackground call, including the early
        // disabled one, works on this TextView.
        this.textView = textView;
        Iterator firstIterator = selections.iterator();
        // only the first selection's odds are checked
        boolean oddsMissing = firstIterator.hasNext() && !ValueUtils.isNotBlank(((Selection) firstIterator.next()).getOdds());

        // An index equal to the size counts as past the end: with 3 selections, index 3 fails
        // since 3 > 2. Each failing case clears the text and the listener and draws the disabled
        // background.
        if ((oddsMissing || !ValueUtils.isNotEmpty(selections) || locked || ValueUtils.isNotEmpty(selections) && index > selections.size() - 1)) {
            ((TextView) this.view).setText("");
            this.applyBackground(kind, false, false, false, false);
            this.view.setOnClickListener(null);
            return false;
        }

        Selection selection = null;
        // For a non-negative index, the checks above leave selection non-null from here on.
        if (ValueUtils.isNotEmpty(selections) && index < selections.size()) {
            selection = (Selection) selections.get(index);
        }
        StringBuilder prefix = new StringBuilder();
        // When the passed-in TextView already shows DRAW NO BET, the name is not used: index 0 in
        // kind 0 reads HOME, index 1 in kind 2 reads AWAY, and any other pairing leaves the prefix
        // empty.
        if (this.textView != null && this.textView.getText().toString().contains("DRAW NO BET")) {
            if (index == 0 && kind == 0) {
                prefix.append(selection != null ? "HOME" : "");
            } else if (index == 1 && kind == 2) {
                prefix.append(selection != null ? "AWAY" : "");
            }
        } else {
            // Example: "Over 2.0" becomes "Over 2.", and "10" becomes "1"; only the single final
            // character is checked for a zero.
            String name = selection.getName();
            // a trailing "0" is dropped from the name
            String newName = name.substring(0, name.length() - 1).concat(name.substring(name.length() - 1).replace("0", ""));
            int nameLength = newName.length();
            // Names longer than MainActivity.textSizeScale characters are cut to that many and get
            // "..." appended; with a limit of 5, "Arsenal" shows as "ARSEN...".
            int maxLength = MainActivity.textSizeScale;
            if (nameLength > maxLength) {
                String nameUpper = newName.substring(0, maxLength).toUpperCase();
                prefix.append(nameUpper);
                prefix.append("...");
            } else {
                String nameUpper = newName.toUpperCase();
                prefix.append(nameUpper);
            }
        }

        String fullText;
        // Example: prefix "HOME" and odds "2.10" give "HOME\n2.10", and the span from 4 to 9
        // enlarges the line break and the odds.
        fullText = prefix.toString() + "\n" + (selection != null ? selection.getOdds().toUpperCase() : "");

        SpannableString spannable = new SpannableString(fullText);
        spannable.setSpan(HtmlSpans.RELATIVE_SIZE_LARGE, prefix.length(), fullText.length(), 0);
        ((TextView) this.view).setText(spannable);
        boolean selected;
        lookup:
        {
            // Same lookup as bindWithLabel: a matching id marks the button selected only when
            // canBet is true.
            if (selectedSet != null && selection != null) {
                Iterator iterator = selectedSet.iterator();

                while (true) {
                    if (iterator.hasNext()) {
                        Selection chosen = (Selection) iterator.next();
                        if (chosen.getId() != selection.getId()) {
                            continue;
                        }

                        selected = canBet && chosen.getId() == selection.getId();
                        break lookup;
                    }

                    selected = false;
                    break;
                }
            }

            selected = false;
        }

        // Kind 1 makes the click report selections.get(index) through this button's listener, with
        // the selected state computed above.
        this.view.setOnClickListener(new SelectionClickListener(this, selections, index, selected, 1));
        // Odds at or below the threshold switch to the filtered background; blank odds or a null
        // threshold keep the normal background, and parseDouble throws on other non-numeric odds.
        String indexOdds = ((Selection) selections.get(index)).getOdds();
        // enabled is true because the disabled cases returned earlier; the boosted flag comes from
        // the selection at index.
        this.applyBackground(kind, selected, true,
                disableThresh != null && ValueUtils.isNotBlank(indexOdds) && Double.parseDouble(indexOdds) <= disableThresh,
                ((Selection) selections.get(index)).isBoosted());
        ((TextView) this.view).setTextColor(selected ? this.selectedTextColor : this.defaultTextColor);
        return selected;
    }

    public final void setVisible(boolean visible) {
        // A hidden button is GONE, so it takes no layout space.
        int v = visible ? View.VISIBLE : View.GONE;
        this.view.setVisibility(v);
    }

    public final void applyJackpotBackground(final int kind, final boolean selected, final boolean enabled) {
        // kind picks the left, centre or right cell, and any other value changes nothing. A
        // disabled cell takes the disabled theme drawable, or the default colour in the centre,
        // before selected is looked at.
        switch (kind) {
            case 0:
                if (!enabled) {
                    this.view.setBackgroundResource(ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_odds_tbl_disable));
                    return;
                }
                final View leftView = this.view;
                int leftBackground;
                // Selected sides use fixed drawables, while unselected sides resolve a drawable
                // from the current theme attribute.
                if (selected) {
                    leftBackground = R.drawable.bg_m_odds_jackpot_tbl_selected;
                } else {
                    leftBackground = ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_odds_jackpot_tbl);
                }
                leftView.setBackgroundResource(leftBackground);
                return;
            case 1:
                if (!enabled) {
                    this.view.setBackgroundColor(this.defaultBackgroundColor);
                    return;
                }
                View centerView = this.view;
                int centerColor;
                if (selected) {
                    centerColor = this.selectedBackgroundColor;
                } else {
                    // The theme attribute's data is used directly as a colour here, whereas the
                    // side cases resolve a drawable resource id.
                    centerColor = ThemeUtils.resolveAttrData(this.context, R.attr.bg_m_odds);
                }

                centerView.setBackgroundColor(centerColor);
                return;
            case 2:
                if (!enabled) {
                    this.view.setBackgroundResource(ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_odds_tbr_disable));
                    return;
                }
                final View rightView = this.view;
                int rightBackground;
                if (selected) {
                    rightBackground = R.drawable.bg_m_odds_jackpot_tbr_selected;
                } else {
                    rightBackground = ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_odds_jackpot_tbr);
                }
                rightView.setBackgroundResource(rightBackground);
                return;
            default:
        }
    }

    /**
     * @param kind - position (0 = left/BL, 1 = center, 2 = right/BR)
     * @param selected - selected
     * @param enabled - has valid data
     * @param disableThreshold - odds <= threshold
     * @param boosted - is boosted
     */
    public final void applyBackground(final int kind, final boolean selected, final boolean enabled, final boolean disableThreshold, final boolean boosted) {
        // This runs before the switch, so even an unknown kind changes opacity. Enabled gives full
        // opacity; disabled gives a background alpha of 203 out of 255 and a view alpha of 0.8.
        this.textView.getBackground().setAlpha(enabled ? 255 : 203);
        this.textView.setAlpha(enabled ? (float)1.0 : (float)0.8);
        int background = 0;
        switch (kind) {
            case 0:
                if (!enabled) {
                    this.view.setBackgroundResource(ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_odds_bl_disable));
                    return;
                }
                // Boosted side cells check selected first, then use the filtered drawable under
                // the threshold, then the plain boosted one, and they skip the outline step.
                if (boosted) {
                    final View boostedView = this.view;
                    if (selected) {
                        background = R.drawable.bg_m_boosted_odd_bl_selected;
                    } else if (disableThreshold) {
                        background = ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_boosted_filter_odds_bl);
                    } else {
                        background = ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_boosted_odds_bl);
                    }
                    boostedView.setBackgroundResource(background);
                    return;
                }
                final View leftView = this.view;
                if (selected) {
                    background = R.drawable.bg_rounded_bl_selected;
                } else {
                    background = ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_odds_bl);
                }
                leftView.setBackgroundResource(background);
                // The cast requires the theme's drawable for this side to be a GradientDrawable,
                // since its stroke is recoloured next.
                GradientDrawable leftDrawable = (GradientDrawable) this.view.getBackground();
                int leftStroke;
                // The 2dp outline uses the theme's bg_odds colour for an ordinary cell, and
                // selectedBackgroundColor when the cell is selected or its odds fall under the
                // threshold.
                if (!disableThreshold && !selected) {
                    leftStroke = ThemeUtils.resolveAttrData(this.context, R.attr.bg_odds);
                } else {
                    leftStroke = this.selectedBackgroundColor;
                }

                ThemeUtils.applyStroke(leftDrawable, leftStroke, Logger2.dpToPx(this.context, (float) 2.0), this.context);
                return;
            case 1:
                if (!enabled) {
                    this.view.setBackgroundColor(this.defaultBackgroundColor);
                    return;
                }
                if (boosted) {
                    final View view = this.view;
                    int boostedBackground;
                    // The filtered drawable is used only when unselected, so as in the side cases
                    // a selected cell always gets the selected drawable.
                    if (disableThreshold && !selected) {
                        boostedBackground = ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_boosted_filter_odds);
                    } else if (selected) {
                        boostedBackground = R.drawable.bg_m_boosted_odd_selected;
                    } else {
                        boostedBackground = ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_boosted_odds);
                    }
                    view.setBackgroundResource(boostedBackground);
                    return;
                }
                final View view2 = this.view;
                // An unselected centre under the threshold gets a drawable; every other enabled
                // centre gets a flat colour, selected or themed.
                if (disableThreshold && !selected) {
                    view2.setBackgroundResource(ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_odds_single));
                    return;
                }
                int centerColor;
                if (selected) {
                    centerColor = this.selectedBackgroundColor;
                } else {
                    centerColor = ThemeUtils.resolveAttrData(this.context, R.attr.bg_m_odds);
                }
                view2.setBackgroundColor(centerColor);
                return;
            case 2:
                if (!enabled) {
                    this.view.setBackgroundResource(ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_odds_br_disable));
                    return;
                }
                if (boosted) {
                    View boostedRightView = this.view;
                    int boostedRightBackground;

                    if (selected) {
                        boostedRightBackground = R.drawable.bg_m_boosted_odd_br_selected;
                    } else if (disableThreshold) {
                        boostedRightBackground = ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_boosted_filter_odds_br);
                    } else {
                        boostedRightBackground = ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_boosted_odds_br);
                    }

                    boostedRightView.setBackgroundResource(boostedRightBackground);
                    return;
                }
                // Mirrors the left case with the right-hand drawables and the same outline rule.
                final View view3 = this.view;
                if (selected) {
                    background = R.drawable.bg_rounded_br_selected;
                } else {
                    background = ThemeUtils.resolveAttrResourceId(this.context, R.attr.bg_m_odds_br);
                }
                view3.setBackgroundResource(background);
                GradientDrawable rightDrawable = (GradientDrawable) this.view.getBackground();
                int rightStroke;
                if (!disableThreshold && !selected) {
                    rightStroke = ThemeUtils.resolveAttrData(this.context, R.attr.bg_odds);
                } else {
                    rightStroke = this.selectedBackgroundColor;
                }
                ThemeUtils.applyStroke(rightDrawable, rightStroke, Logger2.dpToPx(this.context, (float) 2.0), this.context);
                return;
            // Unknown kinds leave the background unchanged apart from the alpha step above.
            default:
        }
    }
}
