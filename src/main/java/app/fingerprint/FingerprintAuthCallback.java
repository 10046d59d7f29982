/*
 * Turns FingerprintManager authentication outcomes into calls on the owning presenter's view, cast
 * to EventListener. Errors other than lockout, failures and help messages all re-prompt with the
 * touch-sensor string. On success it either saves the presenter's keyAlias as the fingerprint
 * password and reports fingerprint enabled, or reads the stored username and password and hands
 * them to onNotify, falling back to the auth-errors string when either is blank.
 */
package app.fingerprint;

import android.hardware.fingerprint.FingerprintManager;

import app.res.StringIds2;
import app.ui.ValueUtils;

public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
  public final FingerprintPresenter owner;

  @Override
  public final void onAuthenticationError(int errorCode, CharSequence message) {
    super.onAuthenticationError(errorCode, message);
    // Code 7 is the platform's lockout error, reported to the view as too many attempts.
    if(errorCode == 7) {
      ((EventListener)this.owner.view).onTooManyAttempts();
    }
    else {
      ((EventListener)this.owner.view).onCounterChanged(StringIds2.touch_fingerprint_sensor_on_your_device);
    }
  }

  @Override
  public final void onAuthenticationFailed() {
    super.onAuthenticationFailed();
    ((EventListener)this.owner.view).onCounterChanged(StringIds2.touch_fingerprint_sensor_on_your_device);
  }

  @Override
  public final void onAuthenticationHelp(int helpCode, CharSequence message) {
    super.onAuthenticationHelp(helpCode, message);
    ((EventListener)this.owner.view).onCounterChanged(StringIds2.touch_fingerprint_sensor_on_your_device);
  }

  @Override
  public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
    super.onAuthenticationSucceeded(result);
    // A non-blank keyAlias takes the save path and skips the stored-credential check entirely.
    if(ValueUtils.isNotBlank(this.owner.keyAlias)) {
      this.owner.preferences.setFingerprintPassword(this.owner.keyAlias);
      ((EventListener)this.owner.view).onFingerprintEnabled();
    }
    else if(!ValueUtils.isNotBlank(this.owner.preferences.getFingerprintUsername()) || !ValueUtils.isNotBlank(this.owner.preferences.getFingerprintPassword())) {
      ((EventListener)this.owner.view).onIndexSelected(StringIds2.fingerprint_auth_errors);
    }
    else {
      // Both values are read again and rechecked before onNotify receives them.
      String username = this.owner.preferences.getFingerprintUsername();
      String password = this.owner.preferences.getFingerprintPassword();
      if(ValueUtils.isNotBlank(username) && ValueUtils.isNotBlank(password)) {
        ((EventListener)this.owner.view).onNotify(username, password);
      }
      else {
        ((EventListener)this.owner.view).onIndexSelected(StringIds2.fingerprint_auth_errors);
      }
    }
  }

  public FingerprintAuthCallback(FingerprintPresenter owner) {
    super();
    this.owner = owner;
  }
}
