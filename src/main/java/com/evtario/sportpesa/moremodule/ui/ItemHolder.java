/*
 * Wraps one clickable row layout: binds its title text view, sets the title from a string
 * resource, and forwards row clicks to a RowClickCallback that is set separately.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.moremodule.R2;

public class ItemHolder {

    interface RowClickCallback {
        void onRowClick();
    }

    private LinearLayout rowView;
    private RowClickCallback callback;

    @BindView(R2.id.tv_title)
    TextView tvTitle;

    public ItemHolder(LinearLayout view) {
        ButterKnife.bind(this, view);
        this.rowView = view;
    }

    public void setCallback(RowClickCallback numberRowCallback) {
        this.callback = numberRowCallback;
    }

    public void bind(int title) {
        tvTitle.setText(rowView.getContext().getString(title));

        // The lambda reads callback only when the row is clicked, so setCallback may be called
        // before or after bind, as long as it happens before the first click.
        rowView.setOnClickListener(v -> callback.onRowClick());
    }

    public void setVisibility(int visibility) {
        rowView.setVisibility(visibility);
    }
}
