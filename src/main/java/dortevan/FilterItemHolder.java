/*
 * Binds one row of the selector list. The constructor looks up the row's arrow, tick, label and
 * separator children and packs them with the row root into a SharedSixValueHolder, which
 * FilterMenuAdapter reads when it styles the row. The adapter sets position after construction.
 */
package dortevan;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SharedSixValueHolder;

import views.ViewFinder;

import com.evtario.sportpesa.tz.R;

public final class FilterItemHolder {

    public final FilterMenuAdapter adapter;
    public SharedSixValueHolder views;
    public int position;

    public FilterItemHolder(FilterMenuAdapter adapter, View view) {
        this.adapter = adapter;
        View child;
        // Each required child is looked up by id. A missing child throws at once with a
        // NullPointerException that names the resource id, before any cast is tried.
        if (((child = ViewFinder.find(view, R.id.img_arrow))) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_arrow)));
        }
        ImageView imgArrow = (ImageView) child;
        if (((child = ViewFinder.find(view, R.id.img_tick))) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_tick)));
        }
        ImageView imgTick = (ImageView) child;
        // The row root itself must be a RelativeLayout; it is passed to the holder twice.
        RelativeLayout root = (RelativeLayout) view;
        if (((child = ViewFinder.find(view, R.id.tv_label))) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_label)));
        }
        CheckedTextView tvLabel = (CheckedTextView) child;
        if (((child = ViewFinder.find(view, R.id.v_separator))) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.v_separator)));
        }
        // The separator is passed as the plain View from the last lookup, with no cast.
        views = new SharedSixValueHolder(root, imgArrow, imgTick, root, tvLabel, child, 18);
    }
}
