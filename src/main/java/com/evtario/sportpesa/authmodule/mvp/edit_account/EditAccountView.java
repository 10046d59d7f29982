/*
 * Declares the calls a presenter makes on the account editing screen: filling in the profile,
 * refreshing the avatar, marking single fields invalid, and reporting success or no change.
 * EditAccountView$$State implements every method, records it as a command, and forwards it.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface EditAccountView extends BaseMvpView {

    void setProfile(UserProfile profile, String username);

    void refreshAvatar(UserProfile profile, boolean showAvatarSettings, String avatarType, String userAvatarClr);

    void showNameErr(int err);

    void showMiddleNameErr(int err);

    void showLastNameErr(int err);

    void showEmailErr();

    void showCityErr(int err);

    void showProvinceErr(int err);

    void showCountryResErr(int err);

    void showNationalityErr(int err);

    void showTitleErr(int err);

    void showAddressErr(int err);

    void showIdNumberErr(int err);

    void showDobErr(boolean isUnder18);

    void showUpdatedSuccess();

    /**
     * closeDirectly is the forceClosing value passed to the state's closeWithoutSavingDialog, and
     * CloseWithoutSavingDialogCommand replays it unchanged.
     */
    void closeWithoutSavingDialog(boolean closeDirectly);

    void showYouDidntChangeAnything();
}
