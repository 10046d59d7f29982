/*
 * Shows the league filter list, one row per FentalorLeague, and reports a tapped row to the
 * adapter's callback. onBindViewHolder records the league on the holder in boundLeague, and the
 * Butter Knife click handler sends that league on. The holder reads the outer callback field at
 * click time, so setCallback must have run before any row is tapped.
 */
package com.evtario.sportpesa.ui.jengabets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.data.models.fentalor.FentalorLeague;
import com.evtario.sportpesa.mvp.jengabets.FentalorCallback;

public class FentalorFilterAdapter extends BaseRViewAdapter {

    private static final int LAYOUT_ID = R.layout.adapter_fentalor_league_filter_fentalor;
    private FentalorCallback callback;

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case LAYOUT_ID:
                return new ItemViewHolder(inflate(parent, viewType));
            default:
                throw incorrectOnCreateViewHolder();
        }
    }

    @Override public void onBindViewHolder(MainViewHolder holder, int position) {
        // Dispatches on the base class's view type for the position, not on the holder's type.
        switch (getItemViewType(position)) {
            case LAYOUT_ID:
                ItemViewHolder h = (ItemViewHolder) holder;
                FentalorLeague league = (FentalorLeague) data.get(position);
                // A null entry leaves the holder's earlier text and boundLeague as they were.
                if (league != null) {
                    h.boundLeague = league;
                    h.tvJbLeagueItem.setText(
                            league.getName()
                    );
                }
                break;
        }
    }

    public void setCallback(FentalorCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutResourceId() {
        return LAYOUT_ID;
    }

    @Override
    public int getLoadingTitle() {
        return R.string.loading_more_games;
    }

    class ItemViewHolder extends MainViewHolder {
        @BindView(R.id.tv_league_name)
        TextView tvJbLeagueItem;
        /**
         * League last bound to this row; it stays null until a non-null item is bound, and it is
         * what a click passes on.
         */
        FentalorLeague boundLeague;

        ItemViewHolder(View itemView) {
            super(itemView);
        }

        @OnClick(R.id.tv_league_name)
        void leagueFilterItemClicked() {
            callback.filterJengabetsByLeague(boundLeague);
        }
    }
}
