/*
 * Renders one odds cell of a market row and reports taps through an OddsHolderCallback. An
 * instance wraps either a LinearLayout, whose label, coefficient and arrow children are bound by
 * id, or a single TextView that is the whole cell. The overloads taking a title cast the row to
 * TextView and so need the second constructor, while the Selection and LiveSelection overloads
 * write to the bound children and need the first. Each bind writes the text, checks whether the
 * selection is in the selected set, installs a click listener carrying that flag, then picks a
 * background by column and a text color by the flag; setCallback must run before any tap.
 */
package com.evtario.sportpesa.ui.home.odds_holder;

import android.content.Context;
import androidx.annotation.Nullable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.ui.MainActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import static com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils.isListOk;
import static com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils.isStringOk;

public class OddsHolder {
    /**
     * Column indexes, used both for the cell's column (which picks the rounded or flat background)
     * and, in the draw-no-bet check, for the selection's index in the list.
     */
    public static final int POS_LEFT = 0;
    public static final int POS_MIDDLE = 1;
    public static final int POS_RIGHT = 2;

    /**
     * Headers that replace the team names in a market whose title contains DRAW_NO_BET_FULL_TIME.
     */
    public static final String MARKET_NAME_HOME = "HOME";
    public static final String MARKET_NAME_AWAY = "AWAY";
    private static final String DRAW_NO_BET_FULL_TIME = "DRAW NO BET";

    @BindColor(R.color.round_market_count_selected)
    int clrSelected;

    @BindColor(R.color.round_market_count_selected)
    int clrOddDisable;

    /**
     * Text colors for inactive and active cells; always supplied by the constructor.
     */
    private int cTxtOddsDef;
    private int cTxtOddsActive;

    @Nullable
    @BindView(R.id.img_arrow_odd)
    ImageView imgArrowOdds;

    @Nullable @BindView(R.id.tv_label) TextView tvTitle;
    @Nullable @BindView(R.id.tv_coefficient) TextView tvCoefficient;
    /**
     * Market header view handed to the title-view bind; setHolderBg fades it when a cell is
     * disabled.
     */
    private TextView tvMarketTitle;
    private View rowView ;

    private Context ctx;
    private OddsHolderCallback callback;

    /**
     * Binds the label, coefficient and arrow children of the row by id; the color fields are
     * filled by the same binding.
     */
    public OddsHolder(LinearLayout rowView, int cTxtOddsDef, int cTxtOddsActive) {
        ButterKnife.bind(this, rowView);
        this.rowView = rowView;
        this.ctx = this.rowView.getContext();
        this.cTxtOddsDef = cTxtOddsDef;
        this.cTxtOddsActive = cTxtOddsActive;
    }

    /**
     * No view binding happens here, so tvTitle, tvCoefficient and imgArrowOdds stay null and only
     * the title overloads of bind can be used.
     */
    public OddsHolder(TextView rowView, int clrSelected, int clrOddDisable,
                      int cTxtOddsDef, int cTxtOddsActive) {
        this.rowView = rowView;
        this.ctx = this.rowView.getContext();
        this.clrSelected = clrSelected;
        this.clrOddDisable = clrOddDisable;
        this.cTxtOddsDef = cTxtOddsDef;
        this.cTxtOddsActive = cTxtOddsActive;
    }

    public void setCallback(OddsHolderCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns true only when isSelected is set and the selection at position has the same id as an
     * entry of selectedOdds. Returns false, blanks the text and removes the click listener when
     * isListOk rejects the list, disabled is set, or position is past the end.
     */
    public boolean bind(TextView title, List<Selection> list, int position,
                        int holderPosition, boolean isSelected,
                        Set<Selection> selectedOdds, boolean disabled) {
        // Stored before any branch runs, because setHolderBg reads this view's background on every
        // path, including the early returns.
        tvMarketTitle = title;
        if (!isListOk(list) || disabled) {
            ((TextView)rowView).setText("");
            setHolderBg(holderPosition, false, false);
            rowView.setOnClickListener(null);
            return false;
        }

        // For example, a list of 2 selections with position 2 falls here and shows an empty,
        // disabled cell.
        if (isListOk(list) && position > list.size() -1) {
            ((TextView)rowView).setText("");
            setHolderBg(holderPosition, false, false);
            rowView.setOnClickListener(null);
            return false;
        }

        Selection selection = isListOk(list) && position < list.size() ?
                list.get(position) : null;

        StringBuilder headerString = new StringBuilder();
        // In a draw-no-bet market the header is HOME only for selection 0 in the left column and
        // AWAY only for selection 1 in the right column; any other combination gets an empty
        // header and shows just the odds.
        if (tvMarketTitle != null
                && tvMarketTitle.getText().toString().contains(
                DRAW_NO_BET_FULL_TIME)) {
            if (position == POS_LEFT && holderPosition == POS_LEFT) {
                headerString.append(selection != null ? MARKET_NAME_HOME : "");
            }
            else if (position == POS_MIDDLE && holderPosition == POS_RIGHT) {
                headerString.append(selection != null ? MARKET_NAME_AWAY : "");
            }
        } else if (selection != null
                && selection.getName().length() > MainActivity.maxLengthTeamNames) {
            headerString.append(
                    selection.getName().substring(0, MainActivity.maxLengthTeamNames).toUpperCase())
                    .append("...");
        } else {
            headerString
                    .append(selection != null ?
                            selection.getName().toUpperCase() : "");
        }

        // The span runs from the end of the header to the end, so it covers the newline and the
        // odds: "ARSENAL" plus "2.10" gives "ARSENAL\n2.10", span from 7 to 12.
        String finalString = headerString
                + "\n" +
                (selection != null ? selection.getOdds().toUpperCase() : "");
        SpannableString spannableString = new SpannableString(finalString);
        spannableString.setSpan(
                StringUtils.RELATIVE_SIZE_SPAN,
                headerString.length(),
                finalString.length(),
                0);
        ((TextView)rowView).setText(spannableString);

        boolean isActive = false;
        // The loop stops at the first id match; with isSelected false no entry can match, so the
        // cell is never shown active.
        if (selectedOdds != null && selection != null) {
            Iterator<Selection> selectedOddsIterator = selectedOdds.iterator();
            while (selectedOddsIterator.hasNext() && !isActive) {
                Selection selectedSelection = selectedOddsIterator.next();
                if (isSelected && selectedSelection.getId() == selection.getId()) {
                    isActive = true;
                }
            }
        }

        final boolean selectedActive = isActive;
        // The lambda reads list.get(position) when tapped, so it reports whatever the list holds
        // at that index then.
        rowView.setOnClickListener(v -> callback.onRowClick(list.get(position), selectedActive));

        setHolderBg(holderPosition, isActive, true);
        ((TextView)rowView).setTextColor(
                isActive ? cTxtOddsActive : cTxtOddsDef);
        return isActive;
    }

    /**
     * Jackpot version: the caller supplies the header text and the jackpot backgrounds are used.
     * Unlike the other overload, an out-of-range position still shows the cell enabled, with an
     * empty odds line, but without a click listener.
     */
    public boolean bind(String title, List<Selection> list, int position,
                        int holderPosition, boolean isSelected,
                        Set<Selection> selectedOdds) {
        // Only the empty-list case disables the cell here; there is no disabled flag in this
        // overload.
        if (!isListOk(list)) {
            ((TextView)rowView).setText("");
            setHolderBgJP(holderPosition, false, false);
            rowView.setOnClickListener(null);
            return false;
        }

        Selection selection = isListOk(list) && position < list.size() ?
                list.get(position) : null;

        // The title is used as given, with no truncation or upper-casing, and the smaller span
        // starts right after it.
        String finalString = title
                + "\n" +
                (selection != null ? selection.getOdds().toUpperCase() : "");
        SpannableString spannableString = new SpannableString(finalString);
        spannableString.setSpan(
                StringUtils.RELATIVE_SIZE_SPAN,
                title.length(),
                finalString.length(),
                0);
        ((TextView)rowView).setText(spannableString);

        boolean isActive = false;
        if (selectedOdds != null && selection != null) {
            Iterator<Selection> selectedOddsIterator = selectedOdds.iterator();
            while (selectedOddsIterator.hasNext() && !isActive) {
                Selection selectedSelection = selectedOddsIterator.next();
                if (isSelected && selectedSelection.getId() == selection.getId()) {
                    isActive = true;
                }
            }
        }

        final boolean selectedActive = isActive;
        // When position is past the end of the list, the cell gets no click listener.
        if (position < list.size()) {
            rowView.setOnClickListener(v -> callback.onRowClick(list.get(position), selectedActive));
        } else {
            rowView.setOnClickListener(null);
        }
        setHolderBgJP(holderPosition, isActive, true);
        ((TextView)rowView).setTextColor(
                isActive ? cTxtOddsActive : cTxtOddsDef);
        return isActive;
    }

    /**
     * Chooses the cell background from its column, selection state and enabled flag; the left and
     * right columns use drawables, the middle one flat colors.
     */
    private void setHolderBg(int position, boolean isActive, boolean enabled) {
        // A disabled cell fades the market header: background alpha 203 of 255 and view alpha 0.8.
        tvMarketTitle.getBackground().setAlpha(enabled ? 255 : 203);
        tvMarketTitle.setAlpha(enabled ? 1f : 0.8f);
        // A column outside 0 to 2 matches no case and keeps its previous background.
        switch (position) {
            case POS_LEFT:
                if (enabled) {
                    rowView.setBackgroundResource(isActive ?
                            R.drawable.bg_rounded_bl_selected :
                            ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_m_odds_bl));
                } else {
                    rowView.setBackgroundResource(
                            ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_m_odds_bl_disable));
                }
                break;

            case POS_MIDDLE:
                if (enabled) {
                    rowView.setBackgroundColor(
                            isActive ? clrSelected : ThemeUtils.getColorAttr(ctx, R.attr.bg_m_odds));
                } else {
                    rowView.setBackgroundColor(clrOddDisable);
                }
                break;

            case POS_RIGHT:
                if (enabled) {
                    rowView.setBackgroundResource(isActive ?
                            R.drawable.bg_rounded_br_selected :
                            ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_m_odds_br));
                } else {
                    rowView.setBackgroundResource(
                            ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_m_odds_br_disable));
                }
                break;
        }
    }

    /**
     * Same column rules as setHolderBg but with the jackpot drawables, and without touching the
     * market header.
     */
    private void setHolderBgJP(int position, boolean isActive, boolean enabled) {
        switch (position) {
            case POS_LEFT:
                if (enabled) {
                    rowView.setBackgroundResource(isActive ?
                            R.drawable.bg_m_odds_jackpot_tbl_selected :
                            ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_m_odds_jackpot_tbl));
                } else {
                    rowView.setBackgroundResource(ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_m_odds_tbl_disable));
                }

                break;

            case POS_MIDDLE:
                if (enabled) {
                    rowView.setBackgroundColor(
                            isActive ? clrSelected : ThemeUtils.getColorAttr(ctx, R.attr.bg_m_odds));
                } else {
                    rowView.setBackgroundColor(clrOddDisable);
                }
                break;

            case POS_RIGHT:
                if (enabled) {
                    rowView.setBackgroundResource(isActive ?
                            R.drawable.bg_m_odds_jackpot_tbr_selected :
                            ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_m_odds_jackpot_tbr));
                } else {
                    rowView.setBackgroundResource(ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_m_odds_tbr_disable));
                }
                break;
        }
    }

    /**
     * Hides the whole row when there is no selection or its name fails isStringOk, so an empty
     * slot takes no space.
     */
    public void bind(Selection selection, int position,
                     boolean isSelected, Set<Selection> selectedOdds) {
        if (selection == null || !isStringOk(selection.getName())) {
            rowView.setVisibility(View.GONE);
            return;
        } else {
            rowView.setVisibility(View.VISIBLE);
        }

        tvTitle.setText(selection.getName());
        tvCoefficient.setText(selection.getOdds());

        // Unlike the title overloads, selectedOdds is searched even if it holds nothing matching;
        // isSelected false still keeps the cell inactive.
        boolean isActive = false;
        if (selectedOdds != null) {
            Iterator<Selection> selectedOddsIterator = selectedOdds.iterator();
            while (selectedOddsIterator.hasNext() && !isActive) {
                Selection selectedSelection = selectedOddsIterator.next();
                if (isSelected && selectedSelection.getId() == selection.getId()) {
                    isActive = true;
                }
            }
        }

        // The selection is captured directly, so a tap reports this exact object and not a list
        // lookup.
        final Selection selectionItem = selection;
        final boolean selectedActive = isActive;
        rowView.setOnClickListener(v -> callback.onRowClick(selectionItem, selectedActive));

        // Enabled backgrounds only; this overload has no disabled state apart from hiding the row.
        switch (position) {
            case POS_LEFT:
                rowView.setBackgroundResource(isActive ?
                        R.drawable.bg_rounded_bl_selected :
                        ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_m_odds_bl));
                break;

            case POS_MIDDLE:
                rowView.setBackgroundColor(
                        isActive ? clrSelected : ThemeUtils.getColorAttr(ctx, R.attr.bg_m_odds));
                break;

            case POS_RIGHT:
                rowView.setBackgroundResource(isActive ?
                        R.drawable.bg_rounded_br_selected :
                        ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_m_odds_br));
                break;
        }
        tvTitle.setTextColor(isActive ? cTxtOddsActive : cTxtOddsDef);
        tvCoefficient.setTextColor(isActive ? cTxtOddsActive : cTxtOddsDef);
    }

    /**
     * Live version: the row is hidden when the current odds fail isStringOk, and an arrow shows
     * the direction of the last odds change.
     */
    public void bind(LiveSelection selection, int position,
                     boolean isSelected, Set<LiveSelection> selectedOdds,
                     LiveMarket market) {
        if (selection == null || !isStringOk(selection.getCurrOdds())) {
            rowView.setVisibility(View.GONE);
            return;
        } else {
            rowView.setVisibility(View.VISIBLE);
        }

        // For this market type the outcome label is hidden; other market types show it again.
        if (market.getType() == 11099L) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
        }

        tvTitle.setText(selection.getOutcome());
        tvCoefficient.setText(selection.getCurrOdds());
        // The arrow is shown only when previous odds exist; if the odds are neither up nor down,
        // the image set by an earlier bind stays.
        if (isStringOk(selection.getPrevOdds())) {
            imgArrowOdds.setVisibility(View.VISIBLE);
            if (selection.isOddsDown()) {
                imgArrowOdds.setImageResource(R.drawable.ic_odds_down);
            } else if (selection.isOddsUp()) {
                imgArrowOdds.setImageResource(R.drawable.ic_odds_up);
            }
        } else {
            imgArrowOdds.setVisibility(View.GONE);
        }

        boolean isActive = false;
        if (selectedOdds != null) {
            Iterator<LiveSelection> selectedOddsIterator = selectedOdds.iterator();
            while (selectedOddsIterator.hasNext() && !isActive) {
                LiveSelection selectedSelection = selectedOddsIterator.next();
                // Besides the id, the market sequence must equal the selected entry's sequence, so
                // the same selection id in another market instance is not shown active.
                if (isSelected
                        && selectedSelection.getId() == selection.getId()
                        && market.getSequence() == selectedSelection.getSequence()) {
                    isActive = true;
                }
            }
        }

        final LiveSelection selectionItem = selection;
        final boolean selectedActive = isActive;
        // Live taps go to onLiveRowClick rather than onRowClick.
        rowView.setOnClickListener(v -> callback.onLiveRowClick(selectionItem, selectedActive));

        switch (position) {
            case POS_LEFT:
                rowView.setBackgroundResource(isActive ?
                        R.drawable.bg_rounded_bl_selected :
                        ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_m_odds_bl));
                break;

            case POS_MIDDLE:
                rowView.setBackgroundColor(
                        isActive ? clrSelected : ThemeUtils.getColorAttr(ctx, R.attr.bg_m_odds));
                break;

            case POS_RIGHT:
                rowView.setBackgroundResource(isActive ?
                        R.drawable.bg_rounded_br_selected :
                        ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_m_odds_br));
                break;
        }
        tvTitle.setTextColor(isActive ? cTxtOddsActive : cTxtOddsDef);
        tvCoefficient.setTextColor(isActive ? cTxtOddsActive : cTxtOddsDef);
    }

    /**
     * Shows or collapses the row without rebinding it.
     */
    public void setVisibility(boolean visible) {
        rowView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
