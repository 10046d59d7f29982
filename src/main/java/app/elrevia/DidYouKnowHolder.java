/*
 * A list row holder that checks that the row view has seven required children and then wires a
 * click listener onto the close icon. The lookups run in a fixed order, and each one runs only
 * after the previous one succeeded. missingId is moved to the next ID before each lookup, so the
 * exception names the first absent view. Only img_close is kept and given a listener; the other
 * lookups just prove the views are present.
 */
package app.elrevia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import views.ViewFinder;
import com.evtario.sportpesa.tz.R;
import adapters.BaseViewHolder;
import ui.actions.ClickHandler;

public final class DidYouKnowHolder extends BaseViewHolder {

    public int index;
    public final JalveDorAdapter adapter;

    public DidYouKnowHolder(JalveDorAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Every required child must exist; the first missing one is reported by its resource name
        int missingId = R.id.img_arrow_down;
        if ((ImageView) ViewFinder.findChildViewById(view, R.id.img_arrow_down) != null) {
            missingId = R.id.img_close;
            View closeIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.img_close);
            if (closeIcon != null) {
                missingId = R.id.img_go_back;
                if ((ImageView) ViewFinder.findChildViewById(view, R.id.img_go_back) != null) {
                    missingId = R.id.img_settings_dyn;
                    if ((ImageView) ViewFinder.findChildViewById(view, R.id.img_settings_dyn) != null) {
                        missingId = R.id.ll_toolbar_hint;
                        if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_toolbar_hint) != null) {
                            missingId = R.id.tv_did_u_know_description;
                            if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_did_u_know_description) != null) {
                                missingId = R.id.tv_did_you_know;
                                if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_did_you_know) != null) {
                                    CardView root = (CardView) view;
                                    // The listener gets this holder and the fixed code 20;
                                    // ItemHolder uses 21 for its avatar.
                                    closeIcon.setOnClickListener(new ClickHandler(this, 20));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. If the first three checks passed, for example,
        // the message carries the full resource name of img_settings_dyn.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
