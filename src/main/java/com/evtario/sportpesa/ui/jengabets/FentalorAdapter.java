/*
 * Turns a list of FentalorResponse items into card views on top of the shared recycler adapter
 * base. onCreateViewHolder passes the callback stored by setCallback to each new holder, and
 * onBindViewHolder hands that holder the item at its position.
 */
package com.evtario.sportpesa.ui.jengabets;

import android.view.ViewGroup;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.mvp.jengabets.FentalorCallback;

/**
 * Adapter for fentalor cards. Its only view type is the card layout id, and every holder gets the
 * same callback.
 */
public class FentalorAdapter extends BaseRViewAdapter {
    public static final int JENGA_BET_LAYOUT_ID = R.layout.adapter_fentalor_event_card;
    private FentalorCallback callback;

    /**
     * Call this before any holder is created: onCreateViewHolder copies the current value into
     * each new holder, so a later call does not reach holders that already exist.
     */
    public void setCallback(FentalorCallback callback) {
        this.callback = callback;
    }

    @Override public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case R.layout.adapter_fentalor_event_card:
                FentaLorViewHolder holder = new FentaLorViewHolder(inflate(parent, viewType));
                holder.setCallback(callback);
                return holder;
            default:
                // Any view type other than the card layout id is rejected with the base class's
                // exception.
                throw incorrectOnCreateViewHolder();
        }
    }

    @Override public void onBindViewHolder(MainViewHolder holder, int position) {
        // Dispatches on the holder's own view type, so a holder of any other type is left unbound;
        // the cast assumes every item in data is a FentalorResponse.
        switch (holder.getItemViewType()) {
            case R.layout.adapter_fentalor_event_card:
                ((FentaLorViewHolder) holder).bind((FentalorResponse) data.get(position));
                break;
        }
    }

    @Override public int getLayoutResourceId() {
        return R.layout.adapter_fentalor_event_card;
    }

    @Override public int getLoadingTitle() {
        return R.string.loading_more_games;
    }
}
