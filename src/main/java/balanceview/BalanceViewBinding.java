/*
 * Looks up the box's two children under a given root and fails fast on the first one missing; the
 * binding then just hands out the views it found.
 */
package balanceview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.evtario.sportpesa.tz.R;

/**
 * Binding of the included funds balance box (funds_balance_view): its container and the balance
 * text inside it.
 */
public final class BalanceViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout balanceContainer;
    public final TextView balanceText;

    private BalanceViewBinding(RelativeLayout rootView, RelativeLayout balanceContainer, TextView balanceText) {
        this.rootView = rootView;
        this.balanceContainer = balanceContainer;
        this.balanceText = balanceText;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The lookups run in order, rl_balance then tv_balance, and id tracks the one being searched,
     * so a layout without tv_balance throws "Missing required view with ID: " plus that resource's
     * name.
     */
    public static BalanceViewBinding bind(View rootView) {
        int id = R.id.rl_balance;
        RelativeLayout balanceContainer = ViewBindings.findChildViewById(rootView, id);
        if (balanceContainer != null) {
            id = R.id.tv_balance;
            TextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText != null) {
                // The root itself must be a RelativeLayout; any other type fails this cast.
                return new BalanceViewBinding((RelativeLayout) rootView, balanceContainer, balanceText);
            }
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
