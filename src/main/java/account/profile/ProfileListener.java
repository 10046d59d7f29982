/*
 * Extends ErrorView with the profile screen's own calls; ProfileBroadcaster forwards each of them,
 * and ProfileMessageAction or ConfigureUrlsAction replay the no-argument ones and setProfile.
 */
package account.profile;

import app.errors.ErrorView;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;

public interface ProfileListener extends ErrorView {

    void setFirstNameAsDefault();

    void setMarketsEnabled(boolean flag);

    void setPrimaryFlag(boolean flag);

    void setProfile(UserProfile profile, String first, String second, String third);

    void showSuccessChanged();
}
