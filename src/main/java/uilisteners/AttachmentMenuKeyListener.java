/*
 * Key listener that calls a() on the attachment menu for key code 4 and consumes it; every other
 * key passes through unhandled.
 */
package uilisteners;

import android.view.KeyEvent;
import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AttachmentMenu;

import java.util.Objects;

public final class AttachmentMenuKeyListener implements View.OnKeyListener {
    public final AttachmentMenu menu;

    public AttachmentMenuKeyListener(AttachmentMenu attachMenu) {
        menu = attachMenu;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        AttachmentMenu attachmentMenu = menu;
        int menuConstant = AttachmentMenu.r;

        Objects.requireNonNull(attachmentMenu);
        boolean handled = false;
        // Back key closes the menu
        if (keyCode == 4) {
            attachmentMenu.a();
            handled = true;
        }

        return handled;
    }
}
