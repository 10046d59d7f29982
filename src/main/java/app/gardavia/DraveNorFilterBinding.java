/*
 * Finds the three views of the applied status-filter row inside the given LinearLayout and wraps
 * them in an AvatarBinding. It fails with a NullPointerException that names the first required
 * view it cannot find.
 */
package app.gardavia;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding2.AvatarBinding;
import views.ViewFinder;

import com.evtario.sportpesa.tz.R;

/**
 * Holds the views of the applied status filter.
 */
public final class DraveNorFilterBinding {

    public FilterTabListener tabListener;

    public AvatarBinding binding;

    public DraveNorFilterBinding(LinearLayout layout) {
        // The inflated view is not kept, and the lookups below search the layout argument instead.
        LayoutInflater.from(layout.getContext())
                .inflate(R.layout.inc_bh_filter_applied, null);

        // id is set before each lookup, so if the chain stops early it still holds the ID of the
        // view that was missing.
        int id = R.id.img_remove_status_filter;
        ImageView imgRemoveStatusFilter = (ImageView) ViewFinder.find(layout, R.id.img_remove_status_filter);
        if (imgRemoveStatusFilter != null) {
            id = R.id.ll_status_filter_btn;
            LinearLayout llStatusFilterBtn = (LinearLayout) ViewFinder.find(layout, R.id.ll_status_filter_btn);
            if (llStatusFilterBtn != null) {
                id = R.id.tv_status_filter_btn;
                TextView tvStatusFilterBtn = (TextView) ViewFinder.find(layout, R.id.tv_status_filter_btn);
                if (tvStatusFilterBtn != null) {
                    binding = new AvatarBinding(imgRemoveStatusFilter, llStatusFilterBtn, tvStatusFilterBtn);
                    return;
                }
            }
        }
        // This line is reached only when one of the three lookups returned null.
        String missingId = layout.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
