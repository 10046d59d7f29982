package dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.conversation3.ConversationFragment;

/**
 * The "settings" button of the conversation's permission dialog (kind 1): opens the app's system
 * settings page, where the denied permission can be granted.
 */
public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int kind;

    public SettingsClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            ConversationFragment fragment = (ConversationFragment) owner;
            if (fragment.u6() == null) {
                return;
            }
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", fragment.u6().getPackageName(), null));
            fragment.isExternalActivityLaunched = true;
            fragment.startActivity(intent);
        }
    }
}
