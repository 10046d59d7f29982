package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of a {@link BaseListAdapter} row. Its view type, which is the layout id the row
 * inflates, is kept in {@link #layoutId} (also read as {@link #viewType} and {@link #l}) each
 * time the row is bound.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public int layoutId;
    public int viewType;
    public int l;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        this.viewType = layoutId;
        this.l = layoutId;
    }
}
