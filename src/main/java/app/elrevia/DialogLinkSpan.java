/*
 * A clickable text span used by UnverifiedDialog. Type 0 hands the dialog's emailText to
 * AppComponent.openEmail, and any other type starts an ACTION_DIAL intent with a tel: URI built
 * from the dialog's content.
 */
package app.elrevia;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.events4.AppComponent;

public final class DialogLinkSpan extends ClickableSpan {

    public final int type;
    public final UnverifiedDialog dialog;

    public DialogLinkSpan(UnverifiedDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    /**
     * Every type only turns the underline off. Because super is not called, the text keeps its
     * current color, so UnverifiedDialog supplies the link color with a separate
     * ForegroundColorSpan.
     */
    @Override public void updateDrawState(TextPaint ds) {
        switch (type) {
            case 0:
            default:
                ds.setUnderlineText(false);
                break;
        }
    }
    @Override public void onClick(View widget) {
        switch (type) {
            case 0:
                AppComponent.openEmail(dialog.o7(), dialog.emailText);
                break;
            default:
                dialog.o7().startActivity(new Intent(Intent.ACTION_DIAL,
                        Uri.fromParts("tel", dialog.content, null)));
                break;
        }
    }
}
