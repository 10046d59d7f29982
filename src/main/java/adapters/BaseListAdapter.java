package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.tz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The list adapter the screens extend: it holds the rows in {@link #items}, adds a trailing
 * loading row while more rows are loading, and uses layout ids as view types.
 * A subclass names its row layout and its loading message by overriding one of the
 * hooks below (each screen names them its own way; the first one that is not 0 counts).
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The loading row's layout, which is also its view type. */
    public static final int LOADING_LAYOUT = R.layout.adapter_loading_item;
    public static final int LOADING_VIEW_TYPE = LOADING_LAYOUT;
    public static final int VIEW_TYPE_LOADING = LOADING_LAYOUT;
    public static final int loadingType = LOADING_LAYOUT;
    public static final int loadingViewType = LOADING_LAYOUT;
    public static final int TYPE_LOADING = LOADING_LAYOUT;
    /** The row shown for an empty list. */
    public static final int EMPTY_LAYOUT = R.layout.adapter_empty_view;
    /** The view type a row of no known kind falls back to: the empty row. */
    public static final int VIEW_TYPE_DEFAULT = EMPTY_LAYOUT;
    public static final int DEFAULT_VIEW_TYPE = EMPTY_LAYOUT;

    public ArrayList items = new ArrayList();
    public Context context;
    public LayoutInflater inflater;
    public String loadingTitle;
    public boolean loading;

    /** Takes the context that the rows inflate and resolve strings with. */
    public void onAttach(Context context) {
        this.context = context;
        if (context != null) {
            inflater = LayoutInflater.from(context);
            int message = loadingMessageRes();
            loadingTitle = message != 0 ? context.getString(message) : null;
        }
    }

    public void setContext(Context context) {
        onAttach(context);
    }

    // The row layout, under each name the screens give it.
    public int getDefaultLayoutId() { return 0; }
    public int getDefaultLayout() { return 0; }
    public int getDefaultViewType() { return 0; }
    public int getCardLayoutId() { return 0; }
    public int getItemLayout() { return 0; }
    public int getItemLayoutId() { return 0; }
    public int getLayoutRes() { return 0; }
    public int getBodyViewType() { return 0; }
    public int getEmptyLayoutRes() { return 0; }
    public int getLoadingLayout() { return 0; }
    public int getDividerViewType() { return 0; }
    public int getFundsViewType() { return 0; }

    // The loading row's message, under each name the screens give it.
    public int getLoadingMessageResId() { return 0; }
    public int getLoadingMessageRes() { return 0; }
    public int getLoadingMessageId() { return 0; }
    public int getLoadingMessage() { return 0; }
    public int getLoadingMoreMessageId() { return 0; }
    public int getLoadingMoreRes() { return 0; }
    public int getLoadingTextRes() { return 0; }
    public int getLoadingText() { return 0; }
    public int getLoadingLayoutId() { return 0; }
    public int getLoadingMoreResId() { return 0; }
    public int getLoadingTextId() { return 0; }

    /** The subclass's row layout. */
    public int defaultLayoutId() {
        return firstSet(getDefaultLayoutId(), getDefaultLayout(), getDefaultViewType(), getCardLayoutId(),
                getItemLayout(), getItemLayoutId(), getLayoutRes(), getBodyViewType(), getEmptyLayoutRes(),
                getLoadingLayout(), getDividerViewType(), getFundsViewType());
    }

    /** The string resource of the loading row's message. */
    public int loadingMessageRes() {
        return firstSet(getLoadingMessageResId(), getLoadingMessageRes(), getLoadingMessageId(), getLoadingMessage(),
                getLoadingMoreMessageId(), getLoadingMoreRes(), getLoadingTextRes(), getLoadingText(),
                getLoadingLayoutId(), getLoadingMoreResId(), getLoadingTextId());
    }

    private static int firstSet(int... values) {
        for (int value : values) {
            if (value != 0) {
                return value;
            }
        }
        return 0;
    }

    public View inflate(ViewGroup parent, int layoutRes) {
        LayoutInflater layoutInflater = inflater != null ? inflater : LayoutInflater.from(parent.getContext());
        return layoutInflater.inflate(layoutRes, parent, false);
    }

    /** Drops the context and inflater once the screen's views are gone. */
    public void release() {
        context = null;
        inflater = null;
    }

    /** Redraws one row (notifyItemChanged). */
    public final void e(int position) {
        notifyItemChanged(position);
    }

    /** The error for a view type the adapter cannot create or bind. */
    public IllegalStateException unsupportedViewType() {
        return new IllegalStateException("Incorrect ViewType found");
    }

    public IllegalStateException unknownViewType() {
        return unsupportedViewType();
    }

    public IllegalStateException unknownViewTypeException() {
        return unsupportedViewType();
    }

    public IllegalStateException createUnsupportedException() {
        return unsupportedViewType();
    }

    public IllegalStateException createUnknownViewTypeException() {
        return unsupportedViewType();
    }

    public IllegalStateException createUnsupportedViewType() {
        return unsupportedViewType();
    }

    public IllegalStateException newUnsupportedViewTypeException() {
        return unsupportedViewType();
    }

    public IllegalStateException newUnknownViewTypeException() {
        return unsupportedViewType();
    }

    /** Redraws every row (notifyDataSetChanged). */
    public final void d() {
        notifyDataSetChanged();
    }

    public final void notifyChanged() {
        notifyDataSetChanged();
    }

    public View createView(ViewGroup parent, int layoutRes) {
        return inflate(parent, layoutRes);
    }

    @Override
    public int getItemCount() {
        return loading ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return loading && position == getItemCount() - 1 ? LOADING_LAYOUT : defaultLayoutId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LOADING_LAYOUT) {
            return new LoadingViewHolder(this, inflate(parent, LOADING_LAYOUT));
        }
        return new BaseViewHolder(inflate(parent, viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).setLayoutId(holder.getItemViewType());
        }
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).bind();
        }
    }

    /** Adds or removes the trailing loading row. */
    public void setLoading(boolean loading) {
        if (this.loading && !loading) {
            this.loading = false;
            notifyItemRemoved(getItemCount());
        } else if (!this.loading && loading) {
            this.loading = true;
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public boolean isLoading() {
        return loading;
    }

    /** Replaces the rows with a copy of the list. */
    public void setItems(List list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /** Appends the list after the present rows. */
    public void addItems(List list) {
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }
}
