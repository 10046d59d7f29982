/*
 * Abstract fragment base that keeps a HomeTabPage host as listener and answers token-expiry
 * requests by showing the session dialog with a TokenExpiredAction carrying the same arguments.
 */
package app.ui.dialog;

import android.content.Context;

import actions.TokenExpiredAction;
import app.events4.AppComponent;
import app.velderio.fragments.BaseFragment;
import app.matches.ui.HomeTabPage;

public abstract class BaseDialogFragment
        extends BaseFragment
         {

    public static final int DEFAULT_MODE = 0;

    public HomeTabPage listener;

    @Override
    public void onAttach(final Context ctx) {
        super.onAttach(ctx);
        // For any other host, listener stays null.
        if (ctx instanceof HomeTabPage)
            listener = (HomeTabPage) ctx;
    }

    //region VIEW

    @Override
    public final void showTokenExpired(final boolean force, final String title, final String message) {
        AppComponent.showSessionDialog(requireContext(), force, title,
                new TokenExpiredAction(this, force, title, message, 4));
    }

    //endregion
}
