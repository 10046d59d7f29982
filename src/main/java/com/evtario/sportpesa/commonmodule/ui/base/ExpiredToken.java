package com.evtario.sportpesa.commonmodule.ui.base;

import android.content.Context;

import com.evtario.sportpesa.common.R;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.commonmodule.utils.dialogs.CallbackConfirm;
import com.evtario.sportpesa.commonmodule.utils.dialogs.MCommonDialog;

/**
 * A utility class that clears the stored preferences and shows the invalid session dialog
 */
public class ExpiredToken {
    private ExpiredToken() {
        TLog.e("User's token expiration");
    }

    /**
     * @param ctx for initializing
     * @param isAccountBlocked marker that the account is blocked rather than the token expired
     */
    public static void wipeOut(Context ctx, boolean isAccountBlocked, String message, ClearIntentCallback callback) {
        // Preferences are cleared before the dialog is shown, so the stored session is gone even
        // if the dialog never appears or is never answered.
        CommonPreferences preferenceProvider  = new CommonPreferencesProvider(ctx);
        MCommonDialog mCommonDialog = new MCommonDialog(ctx);
        preferenceProvider.clearAllPreferences(false);
        mCommonDialog.setCallback(new CallbackConfirm() {
            @Override
            public void onClickAction() {
                // Confirming and cancelling both end in the same callback, so the user cannot stay
                // on the current screen with a dead session.
                callback.clearMainIntentTask();
            }

            @Override
            public void onClickImageAction() {
            }

            @Override
            public void dialogCancelled() {
                callback.clearMainIntentTask();
            }


        });
        // A blocked account always overrides the server message; otherwise any message containing
        // "token" is swapped for the localized expiry text. The contains check is case-sensitive
        // and throws if message is null and the account is not blocked.
        if(isAccountBlocked) {
            message = ctx.getString(R.string.err_account_blocked);
        } else if(message.contains("token")) {
            message = ctx.getString(R.string.err_token_expired);
        }
        mCommonDialog.showConfirmDialog(ctx.getString(R.string.invalid_session), message
                , ctx.getString(R.string.label_okay)
                , true, true, false
                , "", "", "", false);
    }

    /**
     * Listener used to pump back to the top level component that acts as the view provider
     */
    public interface ClearIntentCallback {
        /**
         * Called once per dialog dismissal, whether by the action button or by cancelling.
         */
        void clearMainIntentTask();
    }

}
