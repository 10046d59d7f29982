package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.evtario.sportpesa.authmodule.ui.rega.StartPlayingActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;

/**
 * The back handling of the registration screens, told apart by their number: 1 leaves the
 * "start playing" screen for the main screen, as its buttons do; 2, 3 and 4 ask the Kenyan,
 * Tanzanian and South African registration whether to leave it.
 */
public final class RegistrationBackHandler extends OnBackPressedCallback {

    public final Object host;
    public final int kind;

    public RegistrationBackHandler(Object host, boolean enabled, int kind) {
        super(enabled);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 1:
                ((StartPlayingActivity) host).sendPlayingBroadcast();
                return;
            case 2:
                ((RegistrationKEActivity) host).showLeaveDialog();
                return;
            case 3:
                ((RegistrationTZActivity) host).showLeaveDialog();
                return;
            case 4:
                ((RegistrationZAActivity) host).showLeaveDialog();
                return;
            default:
                throw new IllegalStateException("No back handling of kind " + kind);
        }
    }
}
