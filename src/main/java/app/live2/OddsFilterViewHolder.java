/*
 * Binds a row of up to three odds filter buttons and keeps the adapter's selectedOdd and
 * selectedButtonIndex in step with the active button. bindOdds sets labels and visibility from a
 * list of odds and restyles each shown button from the stored index. onFilterClick toggles the
 * tapped button, resets the others, and reports the new odd through the adapter's
 * oddsFilterListener. Button text is parsed back as a double, so labels must keep the two-decimal
 * English format bindOdds writes.
 */
package app.live2;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSevenValueHolder;

import com.evtario.sportpesa.tz.R;

import adapters.BaseViewHolder;
import compat.DrawableResolver;
import app.ui.ThemeUtils;
import app.ui.ValueUtils;

import java.util.List;
import java.util.Locale;

public final class OddsFilterViewHolder extends BaseViewHolder {
    public final LiveMarketsAdapter adapter;
    public SharedSevenValueHolder binding;

    public OddsFilterViewHolder(LiveMarketsAdapter liveMarketsAdapter, View view) {
        super(view);
        this.adapter = liveMarketsAdapter;
        this.binding = SharedSevenValueHolder.d(view);
        ((Button) this.binding.i).setOnClickListener(new OddsButtonClickListener(this, 0));
        ((Button) this.binding.k).setOnClickListener(new OddsButtonClickListener(this, 1));
        ((Button) this.binding.l).setOnClickListener(new OddsButtonClickListener(this, 2));
    }

    /**
     * The active state uses the active style and makes this button's label the filter value, with
     * index i2. The inactive state uses the plain style, and if the filter equals this button's
     * label it clears the filter to 0.0 and the index to 0. Tapping the active 1.50 button again
     * therefore turns the filter off.
     */
    public final void updateButtonState(boolean z, TextView textView, int i2) {
        if (z) {
            Context context = this.adapter.context;
            textView.setBackground(DrawableResolver.resolveDrawable(context, ThemeUtils.resolveAttrResourceId(context, R.attr.bg_odd_filter_btn_active)));
            textView.setTextColor(ThemeUtils.resolveAttrData(this.adapter.context, R.attr.odd_filter_btn_txt_active));
            this.adapter.selectedOdd = Double.parseDouble(textView.getText().toString());
            this.adapter.selectedButtonIndex = i2;
            return;
        }
        if (this.adapter.selectedOdd.equals(Double.parseDouble(textView.getText().toString()))) {
            this.adapter.selectedOdd = Double.valueOf(0.0d);
            this.adapter.selectedButtonIndex = 0;
        }
        Context context2 = this.adapter.context;
        textView.setBackground(DrawableResolver.resolveDrawable(context2, ThemeUtils.resolveAttrResourceId(context2, R.attr.bg_odd_filter_btn)));
        textView.setTextColor(ThemeUtils.resolveAttrData(this.adapter.context, R.attr.odd_filter_btn_txt));
    }

    /**
     * A null list leaves every button as it was. An empty list hides the first button and, because
     * its size is 0, the other two as well. Labels use two decimals in Locale.ENGLISH, so 2.0
     * shows as 2.00 and parses back to the same number.
     */
    public final void bindOdds(List list) {
        if (list != null) {
            if (ValueUtils.isNotEmpty(list)) {
                ((Button) this.binding.i).setText(String.format(Locale.ENGLISH, "%.2f", new Object[]{list.get(0)}));
                ((Button) this.binding.i).setVisibility(View.VISIBLE);
                updateButtonState(this.adapter.selectedButtonIndex == 1, (Button) this.binding.i, 1);
            } else {
                ((Button) this.binding.i).setVisibility(View.GONE);
            }
            // Buttons with no odd at their position are hidden, so none from an earlier binding
            // stays shown.
            if (list.size() > 1) {
                ((Button) this.binding.k).setText(String.format(Locale.ENGLISH, "%.2f", new Object[]{list.get(1)}));
                ((Button) this.binding.k).setVisibility(View.VISIBLE);
                updateButtonState(this.adapter.selectedButtonIndex == 2, (Button) this.binding.k, 2);
            } else {
                ((Button) this.binding.k).setVisibility(View.GONE);
            }
            if (list.size() > 2) {
                ((Button) this.binding.l).setText(String.format(Locale.ENGLISH, "%.2f", new Object[]{list.get(2)}));
                ((Button) this.binding.l).setVisibility(View.VISIBLE);
                updateButtonState(this.adapter.selectedButtonIndex == 3, (Button) this.binding.l, 3);
            } else {
                ((Button) this.binding.l).setVisibility(View.GONE);
            }
        }
    }

    public final void onFilterClick(View view) {
        int id = view.getId();
        boolean z = false;
        // A button becomes active only if it was tapped and its label is not already the filter,
        // so a second tap on the active button turns it off. Button one is handled first, so
        // tapping another button clears a filter set by button one before the tapped button sets
        // its own.
        updateButtonState((id == R.id.btn_filter_btn1) && (this.adapter.selectedOdd.equals(Double.parseDouble(((Button) this.binding.i).getText().toString())) ^ true), (Button) this.binding.i, view.getId() == R.id.btn_filter_btn1 ? 1 : this.adapter.selectedButtonIndex);
        // Buttons two and three are updated only when allMarkets has more than one or more than
        // two entries, which requires onEventsUpdated to have set allMarkets.
        if (this.adapter.allMarkets.size() > 1) {
            boolean z2 = (view.getId() == R.id.btn_filter_btn2) && (this.adapter.selectedOdd.equals(Double.parseDouble(((Button) this.binding.k).getText().toString())) ^ true);
            updateButtonState(z2, (Button) this.binding.k, view.getId() == R.id.btn_filter_btn2 ? 2 : this.adapter.selectedButtonIndex);
        }
        if (this.adapter.allMarkets.size() > 2) {
            boolean z3 = (view.getId() == R.id.btn_filter_btn3) && (this.adapter.selectedOdd.equals(Double.valueOf(Double.parseDouble(((Button) this.binding.l).getText().toString()))) ^ true);
            if (view.getId() == R.id.btn_filter_btn3) {
                z = true;
            }
            updateButtonState(z3, (Button) this.binding.l, z ? 3 : this.adapter.selectedButtonIndex);
        }
        LiveMarketsAdapter liveMarketsAdapter = this.adapter;
        // The listener receives the resulting odd, which is 0.0 when no button ended up active.
        liveMarketsAdapter.oddsFilterListener.setOdds(liveMarketsAdapter.selectedOdd);
    }
}
