/*
 * Feeds a RecyclerView of bet history rows that mixes DraveNor cards, String messages,
 * LoadMoreItem buttons and a trailing loading row. getItemViewType picks a layout resource ID for
 * each row, and that same ID is the view type. onCreateViewHolder inflates the layout for that ID,
 * and onBindViewHolder matches the holder's l value against the same IDs. The items list, the
 * loading flag and the inflate helper are not declared here, so they come from BaseListAdapter.
 */
package app.gardavia;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseListAdapter;
import adapters.BaseViewHolder;
import adapters.LoadingViewHolder;
import app.dialog.ClickHandler;
import app.menu.LoadMoreItem;

import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.tz.R;

import java.text.NumberFormat;

public final class DraveNorAdapter extends BaseListAdapter {
    public String label = "";
    public NumberFormat numberFormat;
    public DraveNorFragment2 listener;

    @Override
    public final int getItemViewType(int position) {
        // The loading check runs before the item type is read, so while loading is set the last
        // position is always the loading row.
        if (loading && position == getItemCount() - 1) {
            return VIEW_TYPE_LOADING;
        } else if (items.get(position) instanceof String) {
            return R.layout.adapter_dravenor_message;
        } else if (items.get(position) instanceof LoadMoreItem) {
            return R.layout.adapter_load_more_btn;
        } else {
            // Any item that is neither a String nor a LoadMoreItem gets the card layout, and
            // onBindViewHolder then casts it to DraveNor.
            return R.layout.adapter_dravenor_card;
        }
    }

    @Override
    public final int getDefaultViewType() {
        return R.layout.adapter_dravenor_card;
    }

    @Override
    public final int getLoadingMessageResId() {
        return R.string.loading_more_items;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        BaseViewHolder baseHolder = (BaseViewHolder) holder;

        // Each branch compares baseHolder.l with one layout ID. A loading holder matches none of
        // them and gets no binding here.
        if (baseHolder.l == R.layout.adapter_dravenor_card) {

            DraveNorViewHolder afVh = (DraveNorViewHolder) baseHolder;
            DraveNor data = (DraveNor) items.get(pos);
            afVh.bind(data, pos);
        }
        if (baseHolder.l == R.layout.adapter_dravenor_message) {
            CasinoLinkViewHolder afVh = ((CasinoLinkViewHolder) baseHolder);
            afVh.binding.root.setVisibility(View.VISIBLE);
            // The listener is set again on every bind and replaces the one from the previous bind.
            afVh.binding.label.setOnClickListener(new ui.actions.ClickHandler(afVh, 16));
        }
        if (baseHolder.l == R.layout.adapter_load_more_btn) {
            DraveNorViewHolder2 afVh = ((DraveNorViewHolder2) baseHolder);
            // The bound position is passed in, so the handler gets the index of this button row as
            // it was at bind time.
            afVh.binding.bottom.setOnClickListener(
                    new ClickHandler(afVh, pos, 2));
            afVh.binding.bottom.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == R.layout.adapter_dravenor_card) {
            View v = inflate(parent, R.layout.adapter_dravenor_card);
            return new DraveNorViewHolder(this, v);
        } else if (viewType == R.layout.adapter_dravenor_message) {
            View v = inflate(parent, R.layout.adapter_dravenor_message);
            return new CasinoLinkViewHolder(this, v);
        } else if (viewType == R.layout.adapter_load_more_btn) {
            View v = inflate(parent, R.layout.adapter_load_more_btn);
            return new DraveNorViewHolder2(this,v);
        }
        if (viewType == VIEW_TYPE_LOADING) {
            // VIEW_TYPE_LOADING is also passed to inflate as the layout to inflate.
            View v = inflate(parent, VIEW_TYPE_LOADING);
            return new LoadingViewHolder(this, v);
        } else {
            // Any view type not handled above ends here and throws.
            throw unknownViewTypeException();
        }
    }

}
