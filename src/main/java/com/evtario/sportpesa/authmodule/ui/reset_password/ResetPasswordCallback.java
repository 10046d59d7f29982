/*
 * Lets the first reset step hand its result, which may be null, to the host activity.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;

public interface ResetPasswordCallback {

    void onResetPwdStep1Success(ResetPasswordParams params);
}
