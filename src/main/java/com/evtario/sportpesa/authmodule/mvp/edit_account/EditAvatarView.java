/*
 * Declares the avatar-screen calls the presenter makes on top of BaseMvpView;
 * EditAvatarView$$State implements each one by recording a command and forwarding it to attached
 * views.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface EditAvatarView extends BaseMvpView {

    void setFirstNameAsDefault();
    void showSuccessChanged();
    void showSaveButton(boolean show);
    void setDeleteButtonVisibility(boolean show);
    void setProfile(UserProfile prof, String username, String userAvatarType, String userAvatarClr);
}
