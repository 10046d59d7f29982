/*
 * Clickable text span for the registration screen's legal links, acting by kind. Kind 0 broadcasts
 * an open-terms event carrying the terms path with the user's language, and kind 2 broadcasts the
 * same event for the cookies policy. Kinds 1 and 3, and any other kind, call openPrivacyPolicy on
 * the host activity. Every branch first cancels pending input events on the clicked view and casts
 * the fragment's host to RegistrationActivity.
 */
package app.registration;

import android.app.Activity;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import app.events5.AppEvents;
import app.res.StringIds2;
import app.resources3.StringIds;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;

public final class TermsLinkSpan extends ClickableSpan {
  public final RegistrationAccountFragment host;

  public final int kind;

  public TermsLinkSpan(RegistrationAccountFragment host, int kind) {
    this.kind = kind;
    this.host = host;
  }

  @Override
  public void onClick(View view) {
    if (kind == 0) {
      view.cancelPendingInputEvents();

      Activity activity = (Activity) host.host;

      RegistrationActivity registrationActivity = (RegistrationActivity) activity;

      int titleResId = StringIds.label_tc;

      Intent intent = new Intent();
      // The link is a relative path with the stored language preference appended as the locale
      // value, so a stored language of en gives a path ending in _locale=en.
      intent.putExtra("link", "/terms_and_conditions?view=app&_locale=" + registrationActivity.preferences.getLanguage());
      intent.putExtra("title", registrationActivity.getString(titleResId));
      // The intent names no target component; setAction stamps it with openTermsConditionEvent, so
      // receivers registered for that action handle it.
      registrationActivity.sendBroadcast(intent.setAction(AppEvents.openTermsConditionEvent));

      return;
    }
    if (kind == 1) {
      view.cancelPendingInputEvents();

      Activity activity = (Activity) host.host;

      ((RegistrationActivity) activity).openPrivacyPolicy();

      return;
    }
    if (kind == 2) {
      view.cancelPendingInputEvents();

      Activity activity = (Activity) host.host;

      RegistrationActivity registrationActivity = (RegistrationActivity) activity;

      int titleResId = StringIds2.pp_cookie;

      Intent intent = new Intent();
      intent.putExtra("link", "/cookies_policy?view=app&_locale=");
      intent.putExtra("title", registrationActivity.getString(titleResId));
      registrationActivity.sendBroadcast(intent.setAction(AppEvents.openTermsConditionEvent));

      return;
    }
    if (kind == 3) {
      view.cancelPendingInputEvents();

      Activity activity = (Activity) host.host;

      ((RegistrationActivity) activity).openPrivacyPolicy();

      return;
    }

    view.cancelPendingInputEvents();

    Activity activity = (Activity) host.host;

    ((RegistrationActivity) activity).openPrivacyPolicy();
  }
}
