/*
 * Drives the odds filter row of up to three buttons, each showing one default odds value and a
 * title. bindOdds fills and shows the buttons from a list, setFilterButtonState styles one button
 * and records or clears the adapter's currentOdds and selectedCount, and onFilterClick toggles the
 * pressed button and passes the result to the adapter's odds listener. The selection lives on the
 * adapter, so bindOdds can restore each button's state whenever the row is rebound.
 */
package app.matches.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BaseViewHolder;
import app.binding2.PickerRowBinding;
import app.ui.ThemeUtils;
import app.ui.ValueUtils;
import com.evtario.sportpesa.tz.R;
import compat.DrawableResolver;
import views.ViewFinder;

import java.util.List;
import java.util.Locale;

/**
 * ViewHolder for the odds filter row
 *
 */
public final class OddsFilterViewHolder extends BaseViewHolder {

    public final MatchesAdapter adapter;
    /**
     * Field names do not match their role: as used below, listView, titleText and tailView are the
     * first button, its odd and its title; wrapper, subtitleText and extra the second; button,
     * divider and editor the third.
     */
    public PickerRowBinding views;

    public OddsFilterViewHolder(MatchesAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        ConstraintLayout root = (ConstraintLayout) itemView;
        // Id of the view that is missing when the layout is incomplete
        int missingId = R.id.ll_filter_btn1;
        LinearLayout btn1 = (LinearLayout) ViewFinder.find(itemView, R.id.ll_filter_btn1);
        if (btn1 != null) {
            missingId = R.id.ll_filter_btn2;
            LinearLayout btn2 = (LinearLayout) ViewFinder.find(itemView, R.id.ll_filter_btn2);
            if (btn2 != null) {
                missingId = R.id.ll_filter_btn3;
                LinearLayout btn3 = (LinearLayout) ViewFinder.find(itemView, R.id.ll_filter_btn3);
                if (btn3 != null) {
                    missingId = R.id.tv_odd_btn1;
                    TextView odd1 = (TextView) ViewFinder.find(itemView, R.id.tv_odd_btn1);
                    if (odd1 != null) {
                        missingId = R.id.tv_odd_btn2;
                        TextView odd2 = (TextView) ViewFinder.find(itemView, R.id.tv_odd_btn2);
                        if (odd2 != null) {
                            missingId = R.id.tv_odd_btn3;
                            TextView odd3 = (TextView) ViewFinder.find(itemView, R.id.tv_odd_btn3);
                            if (odd3 != null) {
                                missingId = R.id.tv_title_odd_btn1;
                                TextView title1 = (TextView) ViewFinder.find(itemView, R.id.tv_title_odd_btn1);
                                if (title1 != null) {
                                    missingId = R.id.tv_title_odd_btn2;
                                    TextView title2 = (TextView) ViewFinder.find(itemView, R.id.tv_title_odd_btn2);
                                    if (title2 != null) {
                                        missingId = R.id.tv_title_odd_btn3;
                                        TextView title3 = (TextView) ViewFinder.find(itemView, R.id.tv_title_odd_btn3);
                                        if (title3 != null) {
                                            views = new PickerRowBinding(root, root, btn1, btn2, btn3, odd1, odd2,
                                                    odd3, title1, title2, title3);

                                            // All three buttons share onFilterClick, which tells
                                            // them apart by view id.
                                            btn1.setOnClickListener((View v) -> onFilterClick(v));
                                            views.wrapper.setOnClickListener((View v) -> onFilterClick(v));
                                            views.button.setOnClickListener((View v) -> onFilterClick(v));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id for the message.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Styles one button as active or inactive. Selecting records this button's odd as
     * adapter.currentOdds and count as selectedCount; deselecting clears both only when
     * currentOdds equals this button's odd, so resetting the other buttons leaves a selection made
     * on another button intact.
     */
    public final void setFilterButtonState(boolean selected,
                                      LinearLayout button,
                                      TextView txtOdd,
                                      TextView txtTitle,
                                      int count) {

        if (selected) {
            Context context = adapter.context;
            int res = ThemeUtils.resolveAttrResourceId(context, R.attr.bg_odd_filter_btn_active);
            button.setBackground(DrawableResolver.getDrawable(context, res));
            txtOdd.setTextColor(ThemeUtils.resolveAttrData(adapter.context,
                    R.attr.odd_filter_btn_txt_active));
            txtTitle.setTextColor(ThemeUtils.resolveAttrData(adapter.context,
                    R.attr.odd_filter_btn_txt_active));

            // The odd text must parse as a double; bindOdds writes it with Locale.ENGLISH so the
            // decimal separator is a dot, e.g. 1.5 shows and parses as 1.50.
            adapter.currentOdds = Double.parseDouble(txtOdd.getText().toString());
            adapter.selectedCount = count;

        } else {
            if (adapter.currentOdds.equals(Double.parseDouble(txtOdd.getText().toString()))) {
                adapter.currentOdds = 0d;
                adapter.selectedCount = 0;
            }

            Context context = adapter.context;
            int res = ThemeUtils.resolveAttrResourceId(context, R.attr.bg_odd_filter_btn);
            button.setBackground(DrawableResolver.getDrawable(context, res));
            txtOdd.setTextColor(ThemeUtils.resolveAttrData(adapter.context,
                    R.attr.odd_filter_btn_txt));
            txtTitle.setTextColor(ThemeUtils.resolveAttrData(adapter.context,
                    R.attr.odd_filter_btn_txt));
        }
    }

    /**
     * Shows one button per list entry, up to three, ignoring further entries, and reapplies each
     * button's active state from adapter.selectedCount; with four odds and selectedCount 2, three
     * buttons show and only the second is active. A null list changes nothing.
     */
    public final void bindOdds(List list) {
        if (list == null) return;

        if (ValueUtils.isNotEmpty(list)) {
            // Entries must be floating-point values or BigDecimal for %.2f; an Integer would throw
            // IllegalFormatConversionException.
            views.titleText.setText(String.format(Locale.ENGLISH, "%.2f", list.get(0)));
            views.listView.setVisibility(View.VISIBLE);
            setFilterButtonState(adapter.selectedCount == 1, (LinearLayout) views.listView, views.titleText,
                    (TextView) views.tailView, 1);
        } else {
            views.listView.setVisibility(View.GONE);
        }

        if (list.size() > 1) {
            ((TextView) views.subtitleText).setText(String.format(Locale.ENGLISH, "%.2f", list.get(1)));
            views.wrapper.setVisibility(View.VISIBLE);
            setFilterButtonState(adapter.selectedCount == 2, (LinearLayout) views.wrapper, ((TextView) views.subtitleText),
                    (TextView) views.extra, 2);
        } else {
            views.wrapper.setVisibility(View.GONE);
        }

        if (list.size() > 2) {
            ((TextView) views.divider).setText(String.format(Locale.ENGLISH, "%.2f", list.get(2)));
            views.button.setVisibility(View.VISIBLE);
            setFilterButtonState(adapter.selectedCount == 3, (LinearLayout) views.button, ((TextView) views.divider),
                    (TextView) views.editor, 3);
        } else {
            views.button.setVisibility(View.GONE);
        }
    }

    /**
     * Runs setFilterButtonState for all three buttons in order: the pressed one turns active
     * unless its odd already is the filter, which toggles it off, and the others go inactive with
     * the current selectedCount, as count only matters when selecting. Example: button 2 active at
     * 1.80, press button 1 at 1.50: call 1 sets 1.50 and count 1, calls 2 and 3 see 1.80 ≠ 1.50
     * and only restyle. Pressing button 2 again instead clears both to 0.
     */
    public final void onFilterClick(View v) {
        setFilterButtonState(v.getId() == R.id.ll_filter_btn1 &&
                !adapter.currentOdds.equals(Double.parseDouble(views.titleText.getText().toString())),
                (LinearLayout) views.listView, views.titleText, (TextView) views.tailView,
                v.getId() == R.id.ll_filter_btn1? 1: adapter.selectedCount);

        setFilterButtonState(v.getId() == R.id.ll_filter_btn2 &&
                !adapter.currentOdds.equals(Double.parseDouble(((TextView) views.subtitleText).getText().toString())),
                (LinearLayout) views.wrapper, ((TextView) views.subtitleText), (TextView) views.extra,
                v.getId() == R.id.ll_filter_btn2? 2: adapter.selectedCount);

        setFilterButtonState(v.getId() == R.id.ll_filter_btn3 &&
                !adapter.currentOdds.equals(Double.parseDouble(((TextView) views.divider).getText().toString())),
                (LinearLayout) views.button, ((TextView) views.divider), (TextView) views.editor,
                v.getId() == R.id.ll_filter_btn3? 3: adapter.selectedCount);

        // Sends the resulting filter to the adapter's listener, 0.0 when nothing is selected.
        adapter.oddsListener.setOdds(adapter.currentOdds);
    }
}
