/*
 * Clickable text span that, when tapped, broadcasts an intent carrying a relative page link and a
 * localized title as extras. Kind 0 points at the FAQ page, kind 1 at the terms and conditions
 * with the current language appended, and any other kind at the privacy policy. The privacy policy
 * uses openPrivacyEvent instead of openTermsConditionEvent. The fragment's host must be a
 * RegistrationIoMActivity, or the cast throws ClassCastException.
 */
package app.registration.iom;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import app.resources3.StringIds;
import app.res.StringIds2;
import app.events5.AppEvents;

import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;

public final class LinkSpan extends ClickableSpan {

    public final int kind;
    public final PersonalDetailsIomFragment fragment;

    public LinkSpan(PersonalDetailsIomFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        final int kind = this.kind;
        final PersonalDetailsIomFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                Context activity = (RegistrationIoMActivity) fragment.host;
                Intent intent = new Intent();

                // The locale parameter is left empty here, unlike kind 1, which appends the stored
                // language.
                intent.putExtra("link",
                        "/faq?view=app&_locale=");
                intent.putExtra("title", activity.getString(StringIds2.give_permission_pp2));
                // The intent names only an action and no component, so any receiver registered for
                // that action can handle it.
                activity.sendBroadcast(intent
                        .setAction(AppEvents.openTermsConditionEvent));
                return;
            }
            case 1: {
                RegistrationIoMActivity activity = (RegistrationIoMActivity) fragment.host;
                Intent intent = new Intent();

                // Example: if getLanguage returns "en", the link becomes
                // "/terms_and_conditions?view=app&_locale=en".
                intent.putExtra("link",
                        new StringBuilder("/terms_and_conditions?view=app&_locale=").append(activity.preferences.getLanguage())
                                .toString());
                intent.putExtra("title", activity.getString(StringIds.label_tc));
                activity.sendBroadcast(intent
                        .setAction(AppEvents.openTermsConditionEvent));
                return;
            }
            default: {
                Context activity = (RegistrationIoMActivity) fragment.host;
                Intent intent = new Intent();

                intent.putExtra("link",
                        "/privacy_policy?view=app&_locale=");
                intent.putExtra("title", activity.getString(StringIds2.privacy_policy_iom_age4));
                activity.sendBroadcast(intent
                        .setAction(AppEvents.openPrivacyEvent));
                return;
            }
        }
    }
}
