package adapters;

import android.view.View;
import android.widget.TextView;

import com.evtario.sportpesa.tz.R;

/** The trailing "loading more" row of a {@link BaseListAdapter}. */
public class LoadingViewHolder extends BaseViewHolder {

    public final BaseListAdapter adapter;
    public final TextView tvLoadingTitle;

    public LoadingViewHolder(BaseListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.tvLoadingTitle = itemView.findViewById(R.id.tv_loading_title);
    }

    /** Shows the adapter's loading message. */
    public void bind() {
        if (tvLoadingTitle != null) {
            tvLoadingTitle.setText(adapter.loadingTitle);
        }
    }
}
