/*
 * Lays out the list as headerCount card rows, then the loaded friend items, with the base
 * adapter's loading row last while loading is set. Row types are the layout ids themselves, so
 * onCreateViewHolder inflates the type it is given. Binding picks the card or friend path by
 * holder class and maps a position back to items by subtracting headerCount. The card shows the
 * user's code and the number of items, and its learn-more link forwards to listener.
 */
package app.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseListAdapter;
import app.calrotro.CalrotroCardHolder;
import app.calrotro.CalrotroUserHolder;
import app.calrotro.LoginPresenter;

import com.evtario.sportpesa.data.models.calrotro.Calrotro;
import com.evtario.sportpesa.tz.R;

/**
 * The referral ("rafiki") promotions list: the promotion card at the top (headerCount rows), then
 * one row per friend who joined with the user's code and the bonus earned for them. The screen
 * hands in the currency (serviceUrl), the user's code (fallbackUrl) and the image host
 * (promoCode) through setServiceUrls.
 */
public final class DraveNorAdapter extends BaseListAdapter {
    public static final int viewType = R.layout.item_calrotro_card;
    public static final int USER_VIEW_TYPE = R.layout.item_calrotro_user;

    public final int headerCount;
    public LoginPresenter listener;
    public String serviceUrl;
    public String fallbackUrl;
    public Object promoCode;

    public DraveNorAdapter(int headerCount) {
        this.headerCount = headerCount;
    }

    public final void setContext(Context context) {
        onAttach(context);
    }

    @Override
    public int getItemCount() {
        // Header rows are added on top of the base count, so positions 0 to headerCount - 1 never
        // index items.
        return super.getItemCount() + headerCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount) {
            return viewType;
        }
        // Past the headers, the last position is the loading row only while loading is set; e.g.
        // with getItemCount() of 5 and loading on, position 4 gets LOADING_LAYOUT.
        return loading && position == getItemCount() - 1 ? LOADING_LAYOUT : USER_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if (type == viewType) {
            return new CalrotroCardHolder(this, inflate(parent, viewType));
        } else if (type == USER_VIEW_TYPE) {
            return new CalrotroUserHolder(this, inflate(parent, USER_VIEW_TYPE));
        }
        // Any other type, such as the loading row, is left to the base adapter.
        return super.onCreateViewHolder(parent, type);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View row = holder.itemView;
        if (holder instanceof CalrotroCardHolder) {
            setText(row, R.id.tv_calrotro_code, fallbackUrl);
            // The invitation count is items.size(), so header and loading rows are not counted.
            setText(row, R.id.tv_num_invitation, String.valueOf(items.size()));
            setText(row, R.id.tv_calrotro_desc, ((CalrotroCardHolder) holder).calrotroDescription);
            View learnMore = row.findViewById(R.id.tv_learn_more);
            if (learnMore != null) {
                // listener is read when the tap happens, so a presenter set after binding still
                // receives it; with none set the tap does nothing.
                learnMore.setOnClickListener(v -> {
                    if (listener != null) listener.showLearnMoreDialog();
                });
            }
        } else if (holder instanceof CalrotroUserHolder) {
            // Positions are shifted by headerCount: with one header, position 1 shows
            // items.get(0).
            Calrotro friend = (Calrotro) items.get(position - headerCount);
            String name = friend.getName() == null ? "" : friend.getName();
            // The avatar letter is the name's first character upper-cased; a null or empty name
            // shows nothing instead of reaching substring.
            setText(row, R.id.tv_calrotro_user, name.isEmpty() ? "" : name.substring(0, 1).toUpperCase());
            setText(row, R.id.tv_calrotro_username, name);
            // serviceUrl is the currency prefix with a space; when null the bonus is shown alone,
            // e.g. "KES" and 500 give "KES 500".
            setText(row, R.id.tv_amount, (serviceUrl == null ? "" : serviceUrl + " ") + friend.getBonus());
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Ids missing from the row, or not a TextView, are skipped, so layouts without a given field
     * still bind.
     */
    private static void setText(View row, int id, String text) {
        View view = row.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
