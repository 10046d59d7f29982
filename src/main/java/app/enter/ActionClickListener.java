/*
 * Handles a click on any view by calling g() on the BaseEnterMessage given at construction; the
 * clicked view itself is not read.
 */
package app.enter;

import android.view.View;

import com.evdedex.infra.ui.view.uicomponents.BaseEnterMessage;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final BaseEnterMessage message;

    public ActionClickListener(BaseEnterMessage message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        message.g();
    }
}
