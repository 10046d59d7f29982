/*
 * Single click handler for the registration account screen that acts by clickType. Types 0 and 1
 * both toggle password visibility on the clicked ImageView, 2 asks the host RegistrationActivity
 * to apply registration parameters with null, 3 opens a help dialog, and any other value passes
 * the view to onIdTypeChanged.
 */
package app.registration;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import app.help.HelpDialogFragment;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;

public final class RegistrationClickListener implements View.OnClickListener {
  public final RegistrationAccountFragment host;

  public final int clickType;

  public RegistrationClickListener(RegistrationAccountFragment host, int clickType) {
    this.clickType = clickType;
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    if (clickType == 0) {
      RegistrationAccountFragment fragment = host;

      // The cast requires this listener to be attached to an ImageView for click types 0 and 1.
      fragment.togglePasswordVisibility((ImageView) view);

      return;
    }
    if (clickType == 1) {
      RegistrationAccountFragment fragment = host;

      fragment.togglePasswordVisibility((ImageView) view);

      return;
    }
    if (clickType == 2) {
      Activity activity = (Activity) host.host;

      ((RegistrationActivity) activity).applyRegistrationParams(null);

      return;
    }
    if (clickType == 3) {
      FragmentManager fragmentManager = host.m7();

      boolean hasBackButton = false;

      HelpDialogFragment dialogFragment =
          HelpDialogFragment.newInstance("", hasBackButton);

      dialogFragment.D8(true);
      dialogFragment.F8(fragmentManager, "");

      return;
    }

    // Fallback for clickType 4 or any other unmatched value.
    RegistrationAccountFragment fragment = host;

    fragment.onIdTypeChanged(view);
  }
}
