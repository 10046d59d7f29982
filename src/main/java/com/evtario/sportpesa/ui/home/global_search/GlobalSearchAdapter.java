/*
 * Shows global search results in a single list by extending MatchesAdapter. getItemViewType turns
 * each item's class into a layout id, and that id serves as the view type. onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder casts the holder and the item back to the
 * same pairing. The two callback fields are given to holders only when those holders are created.
 */
package com.evtario.sportpesa.ui.home.global_search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.mvp.jengabets.FentalorCallback;
import com.evtario.sportpesa.ui.home.MatchesAdapter;
import com.evtario.sportpesa.ui.jengabets.FentaLorViewHolder;
import com.evtario.sportpesa.ui.live.LiveAdapter;
import com.evtario.sportpesa.ui.live.LiveViewHolder;

/**
 * Mixes matches, live events, fentalor cards and section dividers in one list, choosing the view
 * type from each item's class.
 */
final class GlobalSearchAdapter extends MatchesAdapter {

    /**
     * Each new LiveViewHolder gets this callback, together with ctx. Set it before live rows
     * appear, because holders created earlier keep the value they were given.
     */
    LiveAdapter.Callback liveCallback;
    /**
     * Each new FentaLorViewHolder copies this callback at creation, so a later change does not
     * reach holders that already exist.
     */
    FentalorCallback fentalorCallback;

    @Override
    public int getLayoutResourceId() {
        // The divider layout also serves as the fallback view type in getItemViewType.
        return R.layout.adapter_global_match_type;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order and the first match wins; for example, a LiveEvent item gives
        // adapter_live. Any other class falls through to the divider type and is later cast to
        // CommonDivider, so the list may hold only these four item kinds.
        if (data.get(position) instanceof Match) {
            return R.layout.adapter_matches;
        } else if (data.get(position) instanceof LiveEvent) {
            return R.layout.adapter_live;
        } else if (data.get(position) instanceof FentalorResponse) {
            return R.layout.adapter_fentalor_event_card;
        }
        return getLayoutResourceId();
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because view types are layout ids, each case can inflate its own id. adapter_matches
        // falls to default and is built by MatchesAdapter.
        switch (viewType) {
            case R.layout.adapter_fentalor_event_card:
                FentaLorViewHolder holder = new FentaLorViewHolder(inflate(parent, R.layout.adapter_fentalor_event_card));
                holder.setCallback(fentalorCallback);
                return holder;
            case R.layout.adapter_live:
                LiveViewHolder liveHolder = new LiveViewHolder(inflate(parent, R.layout.adapter_live));
                liveHolder.setCallback(ctx, liveCallback);
                return liveHolder;
            case R.layout.adapter_global_match_type:
                return new DividerViewHolder(inflate(parent, R.layout.adapter_global_match_type));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        // The case is chosen by the holder's own view type, not by checking the item class again.
        // Each case casts the item to the class that getItemViewType mapped to that layout.
        switch (holder.getItemViewType()) {
            case R.layout.adapter_fentalor_event_card:
                ((FentaLorViewHolder) holder).bind((FentalorResponse) data.get(position));
                break;
            case R.layout.adapter_live:
                ((LiveViewHolder) holder).bind((LiveEvent) data.get(position), null, null);
                break;
            case R.layout.adapter_global_match_type:
                ((DividerViewHolder) holder).bind((CommonDivider) data.get(position));
                break;
            case R.layout.adapter_matches:
                ((ItemViewHolder) holder).bind((Match) data.get(position), position, null);
                break;
            default:
                // Any view type other than the four layouts handled above ends here and is thrown
                // as an error.
                throw incorrectGetItemViewType();
        }
    }

    @Override
    public int getLoadingTitle() {
        // Points the base adapter's loading title at the R.string.loading_more_games resource.
        return R.string.loading_more_games;
    }

    /**
     * The class is non-static so that bind can reach the adapter's ctx. tvTitle is filled from
     * tv_title by the view binding.
     */
    public class DividerViewHolder extends MainViewHolder {

        @BindView(R.id.tv_title) TextView tvTitle;

        DividerViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(CommonDivider divider) {
            // getTitle returns a string resource id, which ctx resolves into the text.
            tvTitle.setText(ctx.getString(divider.getTitle()));
        }
    }
}
