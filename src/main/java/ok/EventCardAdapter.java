/*
 * Supplies one card per event to a RecyclerView: onCreateViewHolder inflates the event card layout
 * into an EventCardViewHolder and hands it this adapter's presenter and context, and
 * onBindViewHolder casts the item at the position to FentalorResponse and binds it. Each holder
 * copies the presenter reference when it is created, so presenter has to be set before the first
 * card is created.
 */
package ok;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.tz.R;

import app.fentalor.FentalorListener;

import adapters.BaseListAdapter;
import adapters.BaseViewHolder;

public final class EventCardAdapter extends BaseListAdapter {

  public FentalorListener presenter;

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BaseViewHolder bvh = (BaseViewHolder) holder;
    if (bvh.l == R.layout.adapter_fentalor_event_card) {
      EventCardViewHolder eh = (EventCardViewHolder) bvh;
      FentalorResponse event = (FentalorResponse) items.get(position);
      eh.bind(event);
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == R.layout.adapter_fentalor_event_card) {
      EventCardViewHolder holder = new EventCardViewHolder(
              inflate(parent, R.layout.adapter_fentalor_event_card));
      holder.listener = presenter;
      holder.context = context;
      return holder;
    }
    // Any view type other than the event card layout ends in the exception from
    // unsupportedViewType.
    throw unsupportedViewType();
  }

  @Override
  public final int getLayoutRes() {
    return R.layout.adapter_fentalor_event_card;
  }

  @Override
  public final int getLoadingTextRes() {
    return R.string.loading_more_games;
  }

}
