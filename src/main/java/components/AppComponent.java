package components;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.funds.ids.ViewIds;

import views.ViewFinder;

/**
 * View binding of the funds list rows: kind 0 is the divider row (c net-deposit icon, d
 * net-deposit text, e title), kind 1 the bottom buttons row (c deposit, d withdraw, e root).
 */
public final class AppComponent {
    public final View root;
    public final Object c;
    public final Object d;
    public final Object e;
    public final int kind;
    /** The divider row's title (kind 0), read under this name by the favorites divider holder. */
    public final Object title;

    public AppComponent(View root, Object c, Object d, Object e, int kind) {
        this.root = root;
        this.title = e;
        this.c = c;
        this.d = d;
        this.e = e;
        this.kind = kind;
    }

    /** Binds adapter_divider; fails naming the first view that is missing. */
    public static AppComponent bind(View rootView) {
        int id = ViewIds.img_net_deposit;
        ImageView netDepositIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
        if (netDepositIcon != null) {
            id = ViewIds.tv_net_deposit;
            TextView netDeposit = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (netDeposit != null) {
                id = ViewIds.tv_withdrawal_method;
                TextView title = (TextView) ViewFinder.findChildViewById(rootView, id);
                if (title != null) {
                    return new AppComponent((LinearLayout) rootView, netDepositIcon, netDeposit, title, 0);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    public View getRoot() {
        return root;
    }
}
