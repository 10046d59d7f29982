package actions;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.ui.MainActivity;

/**
 * The OK of the session-expired notice shown by a base dialog (kind 3: the bottom-sheet dialogs of
 * BaseErrorDialogFragment, kind 4: BaseDialogFragment): the main screen is opened again marked
 * "token_expired", which ends the session and asks the user to log in.
 */
public final class TokenExpiredAction implements Runnable {
    public final Object owner;
    public final boolean force;
    public final String title;
    public final String message;
    public final int kind;

    public TokenExpiredAction(Object owner, boolean force, String title, String message, int kind) {
        this.owner = owner;
        this.force = force;
        this.title = title;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        Fragment fragment = (Fragment) owner;
        Context context = fragment.getContext();
        if (kind == 3 && fragment instanceof DialogFragment && fragment.isAdded()) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
        if (context != null) {
            context.startActivity(MainActivity.createTokenExpiredIntent(context));
        }
    }
}
