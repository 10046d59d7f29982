package app.elrevia;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;

/**
 * The bet slip dialog as its list rows see it (JalveDorAdapter.callback); it is also the slip
 * presenter's view, whose profile call it takes as onProfile.
 */
public interface JalveDorView extends app.obnetro.JalveDorView {

    void onProfile(ProfileResponse model);

    @Override
    default void showProfile(ProfileResponse profileResponse) {
        onProfile(profileResponse);
    }
}
