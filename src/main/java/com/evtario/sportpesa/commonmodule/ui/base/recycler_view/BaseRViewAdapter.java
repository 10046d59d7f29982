package com.evtario.sportpesa.commonmodule.ui.base.recycler_view;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.evtario.sportpesa.common.R;
import com.evtario.sportpesa.common.R2;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter that will be abstractly extended;
 * Implements a standard listener that will be passed
 * to the view to act on the clicked item;
 * Provides the standard methods its descendants and {@link LoadingViewHolder} use.
 */
public abstract class BaseRViewAdapter extends RecyclerView.Adapter<MainViewHolder> {
    /* The loading bar layout shared by all adapters */
    protected static final int PROGRESS_BAR_LAYOUT_ID = R.layout.adapter_loading_item;
    /**
     * Layout ids double as view types, so every subclass's layout id must differ from these two.
     */
    protected static final int EMPTY_LAYOUT_ID = R.layout.adapter_empty_view;

    public List<Object> data = new ArrayList<>();
    protected boolean loading;
    public Context ctx;
    private String loadingTitle;
    private LayoutInflater mInflater;

    protected BaseRViewAdapter() {
    }

    @Override
    public int getItemCount() {
        // While loading, one extra trailing row holds the progress item; for example, 10 items
        // give a count of 11.
        return loading ? data.size() + 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the progress row, and only while loading; every other row
        // reports the single subclass layout type.
        return loading && position == getItemCount() - 1 ? PROGRESS_BAR_LAYOUT_ID : getLayoutResourceId();
    }

    /*
     * Controls the adding of a loading view dynamically to the end of the list;
     */
    public void setLoading(boolean loading) {
        // The flag changes before notifying, so getItemCount already excludes the footer and its
        // old index equals the new count. Setting the same state twice does nothing.
        if (this.loading && !loading) {
            this.loading = false;
            notifyItemRemoved(getItemCount());
        } else if (!this.loading && loading) {
            this.loading = true;
            // After the flag is set, the footer is the last position, count minus one.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public boolean isLoading() {
        return loading;
    }


    /*
     * Data controller ->
     * The adapter will carry the data list
     */

    /*
     * Simple list setter and getters
     */
    public void setList(List<?> list) {
        // The incoming list is copied, so later changes to it are not reflected here.
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void addList(List<?> items) {
        // Inserted rows start at the old data size; with 20 items and 5 added, positions 20 to 24
        // are notified. While loading, the footer shifts down after them.
        int start = data.size();
        int len = items.size();
        data.addAll(items);
        notifyItemRangeInserted(start, len);
    }

    public void clearItems() {
        data.clear();
        notifyDataSetChanged();
    }

    /*
     * Sets the context and prepares the loading title and the inflater from it
     */
    public void setCtx(Context context) {
        // A null context leaves the title and inflater unset, so inflate must not be called until
        // a non-null context has been set.
        this.ctx = context;
        if(ctx != null) {
            loadingTitle = context.getString(getLoadingTitle());
            mInflater = LayoutInflater.from(context);
        }
    }

    public class LoadingViewHolder extends MainViewHolder {
        @BindView(R2.id.tv_loading_title) TextView tvLoadingTitle;

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }

        public void bind() {
            // Shows the title resolved in setCtx, which is null if no context has been set.
            tvLoadingTitle.setText(loadingTitle);
        }
    }

    /*
     * abstract interface for the context title of the loading bar
     */
    protected abstract int getLoadingTitle();

    protected View inflate(ViewGroup parent, int layoutRes) {
        return mInflater.inflate(layoutRes, parent, false);
    }

    /**
     * abstract resource ID for getItemViewType handling
     * @return resID unique to the adapter
     */
    protected abstract int getLayoutResourceId();

    /*
     * The corresponding exception if view type is incorrect
     */
    protected IllegalStateException incorrectOnCreateViewHolder() {
        // Returned rather than thrown so subclasses can write "throw" at the call site.
        return new IllegalStateException("Incorrect ViewType found");
    }

    protected IllegalStateException incorrectGetItemViewType() {
        return new IllegalStateException("Incorrect object added");

    }

    /*
     * Occurs once the view is clicked;
     * The object type varies, the context parent view does not ->
     * This interface binds the controllers to the view callbacks
     */

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * Receives a row id and the view type, not the adapter position.
         */
        void onItemClick(long rowId, int itemViewType);
    }


}
