package fundsbinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.funds.ids.ViewIds;

import views.ViewFinder;

/**
 * View binding of the no-deposit/withdraw screen (kind 4: balance block, root, description) and
 * of its balance block (kind 5: balance = the block, description = its balance text).
 */
public final class AppComponent {
    public final View root;
    public final Object balance;
    public final Object container;
    public final Object description;
    public final int kind;

    public AppComponent(View root, Object balance, Object container, Object description, int kind) {
        this.root = root;
        this.balance = balance;
        this.container = container;
        this.description = description;
        this.kind = kind;
    }

    /** Binds the balance block (adapter_balance_divider); fails naming the missing view. */
    public static AppComponent bind(View rootView) {
        int id = ViewIds.tv_balance;
        TextView balanceText = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (balanceText != null) {
            id = ViewIds.tv_title;
            TextView title = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (title != null) {
                RelativeLayout block = (RelativeLayout) rootView;
                return new AppComponent(block, block, title, balanceText, 5);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    public View getRoot() {
        return root;
    }
}
