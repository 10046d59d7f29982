/*
 * Declares the view calls for the edit-account screen: profile and avatar display, email error,
 * save result, close-without-saving decision and the no-change notice, alongside BaseMvpView's
 * calls.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface EditAccountIomView extends BaseMvpView {

    void setProfile(UserProfile prof, String username);

    void refreshAvatar(UserProfile prof, boolean showAvatarKeys,
                       String abbr, String clr);

    void showEmailErr();
    void showUpdatedSuccess();
    void closeWithoutSavingDialog(boolean hasNotChanged);

    void showYouDidntChangeAnything();
}
