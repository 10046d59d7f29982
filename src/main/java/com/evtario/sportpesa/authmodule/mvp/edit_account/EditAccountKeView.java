/*
 * Declares the calls an edit-account screen must accept: showing the profile and avatar, per-field
 * validation errors given mostly as int codes, and save outcome prompts.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface EditAccountKeView extends BaseMvpView {

    void setProfile(UserProfile profile, String username);

    void refreshAvatar(UserProfile profile, boolean showAvatarSettings, String avatarType, String userAvatarClr);

    void showNameErr(int err);

    void showMiddleNameErr(int err);

    void showLastNameErr(int err);

    void showIdNumberErr(int err);

    /**
     * The only field error here that takes a boolean rather than an int code.
     */
    void showDobErr(boolean isUnder18);

    void showOccupationErr(int err);

    void showVillageStreetErr(int err);

    void showPostalAddressErr(int err);

    void showStreetNumberErr(int err);

    void showBlockErr(int err);

    void showCityErr(int err);

    void showCountyErr(int err);

    void showEmailErr();

    void showUpdatedSuccess();

    void closeWithoutSavingDialog(boolean closeDirectly);

    void showYouDidntChangeAnything();

    void showPostalCodeErr(int err);

    void showSubCountyErr(int err);
}
