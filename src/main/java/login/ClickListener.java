package login;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.events5.AppEvents;
import app.res.DrawableIds;

/**
 * Click listener of the login dialog. Kind 0 is the remember-me box (hides the "new" label), 1 and 2
 * the live chat label and button (ask the app to open live chat), 3 the show/hide password icon;
 * the other kinds go to the fragment's click dispatcher.
 */
public final class ClickListener implements View.OnClickListener {
    public final LoginFragment fragment;
    public final int kind;

    public ClickListener(LoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.binding.footnoteText.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
                fragment.o7().sendBroadcast(new Intent().setAction(AppEvents.openLiveChatEvent));
                break;
            case 3:
                SettingsEditText pwd = (SettingsEditText) fragment.binding.rightDivider;
                // A non-null transformation means the password is masked: clearing it shows the text.
                if (pwd.getTransformationMethod() != null) {
                    pwd.setTransformationMethod(null);
                    ((ImageView) view).setImageResource(DrawableIds.ic_pwd_hide);
                } else {
                    pwd.setTransformationMethod(new PasswordTransformationMethod());
                    ((ImageView) view).setImageResource(DrawableIds.ic_pwd_show);
                }
                pwd.setSelection(pwd.getTxt().length());
                break;
            default:
                fragment.handleClick(view);
        }
    }
}
