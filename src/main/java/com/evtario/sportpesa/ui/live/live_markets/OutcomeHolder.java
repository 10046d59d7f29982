/*
 * Wraps one outcome row, filling its coefficient text and showing or hiding the whole row.
 */
package com.evtario.sportpesa.ui.live.live_markets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.R;

public class OutcomeHolder {

    @BindView(R.id.tv_coefficient)
    TextView tvCoefficient;

    private LinearLayout rowView;

    OutcomeHolder(LinearLayout v) {
        ButterKnife.bind(this, v);
        rowView = v;
    }

    public void bind(String value) {
        // A null value shows as empty text rather than the literal "null".
        tvCoefficient.setText(value == null ? "" : value);
    }

    public void setVisibility(boolean visible) {
        // GONE removes the row from layout space instead of leaving a blank gap.
        rowView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
