/*
 * Abstract fragment base that, on attach, keeps the host context as listener only when it is a
 * HomeTabPage; otherwise listener stays null.
 */
package app.ui.dialog;

import android.content.Context;

import app.velderio.fragments.BaseFragment2;
import app.matches.ui.HomeTabPage;

public abstract class ActivityAwareFragment extends BaseFragment2 {

    public HomeTabPage listener;

    @Override
    public void onAttach(final Context ctx) {
        super.onAttach(ctx);
        if (ctx instanceof HomeTabPage)
            listener = (HomeTabPage) ctx;
    }

}
