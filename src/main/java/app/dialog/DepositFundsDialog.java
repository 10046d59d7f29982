/*
 * Shows a prompt to add funds. onAttach keeps the attaching context as host when it implements
 * DepositHost. onCreateView inflates the layout, requires five child views and attaches click
 * listeners of kinds 0 and 1 to the close image and the go-funds row. onDepositClick picks its
 * action by view id.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSevenValueHolder;

import app.velderio.fragments.BaseDialogFragment;
import app.menu.DepositHost;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import views.ViewFinder;

import com.evtario.sportpesa.ui.MainActivity;

@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class DepositFundsDialog extends BaseDialogFragment {

    public SharedSevenValueHolder binding;
    public DepositHost host;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // host stays null for any other context; the go-funds branch casts host to MainActivity,
        // so that branch needs the dialog attached to a MainActivity.
        if (context instanceof DepositHost) {
            host = (DepositHost) context;
        }
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_deposit_funds;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated with no parent, so the inflater and container passed in are not used and the
        // root gets no layout params from a container.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_deposit_funds, null, false);
        FrameLayout root = (FrameLayout) view;
        // id keeps the view that was looked up last, so a missing one can be reported
        int id = ViewIds.img_close;
        ImageView imgClose = (ImageView) ViewFinder.findChild(view, id);
        if (imgClose != null) {
            id = ViewIds.ll_go_funds;
            LinearLayout llGoFunds = (LinearLayout) ViewFinder.findChild(view, id);
            if (llGoFunds != null) {
                id = ViewIds.rl_dialog;
                RelativeLayout rlDialog = (RelativeLayout) ViewFinder.findChild(view, id);
                if (rlDialog != null) {
                    id = ViewIds.tv_desc;
                    TextView tvDesc = (TextView) ViewFinder.findChild(view, id);
                    if (tvDesc != null) {
                        id = ViewIds.tv_title;
                        TextView tvTitle = (TextView) ViewFinder.findChild(view, id);
                        if (tvTitle != null) {
                            binding = new SharedSevenValueHolder(root, root, imgClose, llGoFunds, rlDialog, tvDesc, tvTitle, 9);
                            ((ImageView) binding.k).setOnClickListener(new DepositFundsClickListener(this, 0));
                            ((LinearLayout) binding.l).setOnClickListener(new DepositFundsClickListener(this, 1));
                            return binding.f();
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then still holds that view's id. For
        // example, if tv_desc is absent the lookups stop there and the message ends with tv_desc's
        // resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void onDepositClick(View view) {
        // Each branch calls A8(false, false) only when I7() returns true; the go-funds branch then
        // opens the balance sheet with argument 0 whether or not A8 ran.
        if (view.getId() == ViewIds.img_close) {
            if (I7()) A8(false, false);
        } else if (view.getId() == ViewIds.ll_go_funds) {
            if (I7()) A8(false, false);
            ((MainActivity) host).openBalanceSheet(0);
        }
    }
}
