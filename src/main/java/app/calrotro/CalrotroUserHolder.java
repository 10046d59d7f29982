/*
 * Holds one user row for the adapter: the constructor looks up the row's children in a fixed order
 * and, only when every lookup returns a view, wraps them with the root in a single binding object.
 */
package app.calrotro;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSevenValueHolder;

import adapters.BaseViewHolder;
import app.registry.ViewIds;
import app.search.DraveNorAdapter;
import views.ViewFinder;

/**
 * View holder for a calrotro user row. It binds its six child views and fails fast when one is
 * missing.
 */
public final class CalrotroUserHolder extends BaseViewHolder {

    public static final int ZERO_INDEX = 0;
    public final DraveNorAdapter presenter;
    public SharedSevenValueHolder binding;

    public CalrotroUserHolder(DraveNorAdapter presenter, View view) {
        super(view);
        this.presenter = presenter;
        // Each lookup first overwrites id, so on a null result the code falls out of the nested
        // ifs with id naming the view that was missing, e.g. tv_amount when that text view is
        // absent.
        int id = ViewIds.img_calrotro_user;
        ImageView imgCalrotroUser = (ImageView) ViewFinder.findView(view, id);
        if (imgCalrotroUser != null) {
            id = ViewIds.ll_item;
            LinearLayout llItem = (LinearLayout) ViewFinder.findView(view, id);
            if (llItem != null) {
                id = ViewIds.ll_user;
                LinearLayout llUser = (LinearLayout) ViewFinder.findView(view, id);
                if (llUser != null) {
                    id = ViewIds.tv_amount;
                    TextView tvAmount = (TextView) ViewFinder.findView(view, id);
                    if (tvAmount != null) {
                        id = ViewIds.tv_calrotro_user;
                        TextView tvCalrotroUser = (TextView) ViewFinder.findView(view, id);
                        if (tvCalrotroUser != null) {
                            id = ViewIds.tv_calrotro_username;
                            TextView tvCalrotroUsername = (TextView) ViewFinder.findView(view, id);
                            if (tvCalrotroUsername != null) {
                                // The root itself is cast to RelativeLayout, so the row layout's
                                // top-level view must be one.
                                this.binding = new SharedSevenValueHolder((RelativeLayout) view,
                                        imgCalrotroUser,
                                        llItem,
                                        llUser,
                                        tvAmount,
                                        tvCalrotroUser,
                                        tvCalrotroUsername,
                                        23
                                );
                                // Returning skips the failure path; the binding is only assigned
                                // when all lookups succeed.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the failing ID is looked up here and appended to the exception
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
