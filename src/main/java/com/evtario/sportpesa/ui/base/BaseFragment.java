/*
 * Base fragment that keeps the host activity as a MainPageCallback when it implements one. On
 * token expiry it hands off to ExpiredToken, then opens either the blocked-account screen or a
 * fresh main activity.
 */
package com.evtario.sportpesa.ui.base;

import android.content.Context;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.ui.base.ExpiredToken;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.home.MainPageCallback;

public abstract class BaseFragment extends CommonBaseFragment {

    protected MainPageCallback mainPageCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that are not MainPageCallback leave the field null, so subclasses must check it
        // before use.
        if (context instanceof MainPageCallback) {
            mainPageCallback = (MainPageCallback) context;
        }
    }

    @Override
    public void onTokenExpired(boolean isSuspended, String suspendedTo) {
        // Same expiry handling as BaseBottomDialogFragment: a suspended account gets the blocked
        // screen with suspendedTo, otherwise the main activity starts on a cleared task.
        ExpiredToken.wipeOut(getContext(), isSuspended, suspendedTo, () ->
                getContext().startActivity(isSuspended ?
                        BlockedAccountActivity.getIntent(getContext(),
                                getString(R.string.id_verification_failed),
                                suspendedTo)
                        : MainActivity.getIntentClearTask(getContext())));
    }
}
