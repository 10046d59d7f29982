/*
 * Binds the row of up to three odds filter buttons and keeps the adapter's filter state in step
 * with them. bind writes the values into the buttons and restyles them from adapter.selectedCount.
 * A click runs onFilterClick, which restyles each relevant button; through styleFilterButton, that
 * sets or clears adapter.currentOdds and selectedCount before the value is reported to
 * adapter.oddsListener. Each button's text is the only store of its value, so it is parsed back
 * whenever the button is restyled or compared.
 */
package app.matches.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSevenValueHolder;

import compat.DrawableResolver;
import adapters.BaseViewHolder;
import app.ui.ThemeUtils;
import app.ui.ValueUtils;

import com.evtario.sportpesa.tz.R;

import java.util.List;
import java.util.Locale;

public final class OddsFilterViewHolder2 extends BaseViewHolder {

    public final MatchesAdapter2 adapter;
    public SharedSevenValueHolder binding;

    public OddsFilterViewHolder2(MatchesAdapter2 matchesAdapter2, final View view) {
        super(view);
        adapter = matchesAdapter2;
        binding = SharedSevenValueHolder.d(view);
        ((Button) binding.i).setOnClickListener(new FilterClickListener(this, 0));
        ((Button) binding.k).setOnClickListener(new FilterClickListener(this, 1));
        ((Button) binding.l).setOnClickListener(new FilterClickListener(this, 2));
    }

    /**
     * Selecting stores the button's value and number in the adapter; deselecting clears them only
     * when this button holds the current value, so restyling an inactive button leaves another
     * button's selection alone.
     */
    public final void styleFilterButton(boolean selected, TextView textView, int filterNum) {
        if (selected) {
            Drawable background = DrawableResolver.getDrawable(adapter.context,
                    ThemeUtils.resolveAttrResourceId(adapter.context, R.attr.bg_odd_filter_btn_active));
            textView.setBackground(background);
            textView.setTextColor(ThemeUtils.resolveAttrData(adapter.context,
                    R.attr.odd_filter_btn_txt_active));

            // The text was written with two decimals in the English locale, so parsing it back
            // gives the stored value; for example, 1.5 is shown as 1.50 and read back as 1.5.
            adapter.currentOdds = Double.parseDouble(textView.getText().toString());
            adapter.selectedCount = filterNum;
        } else {
            if (adapter.currentOdds.equals(Double.parseDouble(textView.getText().toString()))) {
                adapter.currentOdds = 0.0;
                adapter.selectedCount = 0;
            }

            Drawable background = DrawableResolver.getDrawable(adapter.context,
                    ThemeUtils.resolveAttrResourceId(adapter.context, R.attr.bg_odd_filter_btn));

            textView.setBackground(background);
            textView.setTextColor(ThemeUtils.resolveAttrData(adapter.context, R.attr.odd_filter_btn_txt));
        }
    }

    /**
     * A null list leaves the buttons untouched, and buttons beyond the list's size are not
     * changed.
     */
    public final void bind(List odds) {
        if (odds == null) {
            return;
        }
        if (ValueUtils.isNotEmpty(odds)) {
            ((Button) binding.i).setText(String.format(Locale.ENGLISH, "%.2f", odds.get(0)));
            ((Button) binding.i).setVisibility(View.VISIBLE);
            // selectedCount 1 to 3 marks which button is active, and restyling that button as
            // selected rewrites currentOdds from its text; a count of 0 leaves all three inactive.
            styleFilterButton(adapter.selectedCount == 1, (Button) binding.i, 1);
        }
        if (odds.size() > 1) {
            ((Button) binding.k).setText(String.format(Locale.ENGLISH, "%.2f", odds.get(1)));
            ((Button) binding.k).setVisibility(View.VISIBLE);
            styleFilterButton(adapter.selectedCount == 2, (Button) binding.k, 2);
        }
        if (odds.size() > 2) {
            ((Button) binding.l).setText(String.format(Locale.ENGLISH, "%.2f", odds.get(2)));
            ((Button) binding.l).setVisibility(View.VISIBLE);
            styleFilterButton(adapter.selectedCount == 3, (Button) binding.l, 3);
        }
    }

    /**
     * A button is selected only if it was clicked and does not already hold currentOdds, so
     * clicking the active button turns the filter off. Buttons are handled in the order 1, 2, 3:
     * clicking 2 while 1 is active first clears the filter through button 1, then selects 2, while
     * clicking 1 while 2 is active selects 1 first, and button 2 then keeps that value because
     * currentOdds no longer equals its own.
     */
    public final void onFilterClick(View view) {
        styleFilterButton(
                view.getId() == R.id.btn_filter_btn1 &&
                        !adapter.currentOdds.equals(Double.parseDouble(((Button) binding.i).getText().toString())),
                (Button) binding.i, view.getId() == R.id.btn_filter_btn1 ? 1 : adapter.selectedCount);


        // Buttons 2 and 3 are restyled only when defaultMarkets has more than one or more than two
        // values, respectively.
        if (adapter.defaultMarkets.size() > 1) {
            styleFilterButton(
                    view.getId() == R.id.btn_filter_btn2 &&
                            !adapter.currentOdds.equals(Double.parseDouble(((Button) binding.k).getText().toString())),
                    (Button) binding.k, view.getId() == R.id.btn_filter_btn2 ? 2 : adapter.selectedCount);
        }
        if (adapter.defaultMarkets.size() > 2) {
            styleFilterButton(
                    view.getId() == R.id.btn_filter_btn3 &&
                            !adapter.currentOdds.equals(Double.parseDouble(((Button) binding.l).getText().toString())),
                    (Button) binding.l, view.getId() == R.id.btn_filter_btn3 ? 3 : adapter.selectedCount);
        }

        // The listener receives the resulting value, which is 0.0 when no filter remains.
        adapter.oddsListener.setOdds(adapter.currentOdds);
    }
}
