/*
 * One ClickableSpan serves several screens: kind, fixed at construction, selects both what a click
 * does and how the link is drawn, and target must be the object that kind's handler casts it to,
 * or the click throws ClassCastException. Kinds 0 to 7 each have their own handler; 8 and any
 * other value open the terms page from a dialog builder's context. Kinds 6 and 8 draw without
 * underline, the rest keep ClickableSpan's default style.
 */
package forgotusername;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.t_2;

import app.cashout.ui.DetailedWithdrawFragment;
import dialogs.AlertDialogBuilder;
import app.elrevia.AboutBetSpinnerDialog;
import app.events4.AppComponent;
import app.dialog3.DialogFactory;
import app.events5.AppEvents;
import app.help.HelpDialogFragment;
import app.calrotro.PromotionsPresenter;
import app.resources3.StringIds;
import app.ui.unverified.WithdrawUnverifiedFragment;
import com.evtario.sportpesa.authmodule.ui.forgot_user.SuccessfullySetUsernameActivity;
import com.evtario.sportpesa.moremodule.ui.TCActivity;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;
import login.LoginFragment;

public final class ClickableLinkSpan extends ClickableSpan {
    public final Object target;

    public ClickableLinkSpan(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Views the URL held in the fragment's selectedBank through an ACTION_VIEW intent that the
     * fragment launches.
     */
    private void openSelectedBankLink(View view) {
        ((DetailedWithdrawFragment) this.target).y8(new Intent("android.intent.action.VIEW", Uri.parse(((DetailedWithdrawFragment) this.target).selectedBank)));
    }

    /**
     * The fragment's listener must be the MainActivity; it is asked to open the profile action
     * named pt_ver_id.
     */
    private void openProfileVerification(View view) {
        ((MainActivity) ((WithdrawUnverifiedFragment) this.target).listener).openProfileAction("pt_ver_id");
    }

    private void openTermsFromBetDialog(View view) {
        AboutBetSpinnerDialog fragment = (AboutBetSpinnerDialog) this.target;
        fragment.y8(TCActivity.createIntent(fragment.o7(), "/terms_and_conditions?view=app&_locale=", ((AboutBetSpinnerDialog) this.target).o7().getString(R.string.label_tc)));
    }

    private void sendSupportEmail(View view) {
        AppComponent.sendEmail(((LoginFragment) this.target).o7(), "support@mail.example");
    }

    private void goBack(View view) {
        ((SuccessfullySetUsernameActivity) this.target).onBackPressed();
    }

    /**
     * Unlike the other terms links, this one does not start an activity; it broadcasts the
     * open-terms action with the link path and localized title as extras for a receiver to handle.
     */
    private void openCalrotroBonus(View view) {
        Intent intent = new Intent();
        intent.putExtra("link", "/calrotro_bonus?view=app&_locale=");
        intent.putExtra("title", ((HelpDialogFragment) this.target).B7(StringIds.calrotro_bonus));
        ((HelpDialogFragment) this.target).u6().sendBroadcast(intent.setAction(AppEvents.openTermsConditionEvent));
    }

    /**
     * Here target is a DialogFactory, and the fragment that launches the terms page is the
     * PromotionsPresenter found through its analytics.receiver.
     */
    private void openTermsFromPromotions(View view) {
        t_2 fragment = (PromotionsPresenter) ((DialogFactory) this.target).analytics.receiver;
        fragment.y8(TCActivity.createIntent(fragment.o7(), "/terms_and_conditions?view=app&_locale=", fragment.B7(R.string.label_tc)));
    }

    private void reloadPromotions(View view) {
        ((PromotionsPresenter) this.target).presenter.loadPromos(true, false, false);
    }

    /**
     * Starts the terms activity directly from the dialog builder's context, without a fragment.
     */
    private void openTermsFromDialog(View view) {
        Context context = ((AlertDialogBuilder) this.target).context;
        context.startActivity(TCActivity.createIntent(context, "/terms_and_conditions?view=app&_locale=", context.getString(R.string.label_tc)));
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        switch (kind) {
            case 0:
                goBack(view);
                return;
            case 1:
                sendSupportEmail(view);
                return;
            case 2:
                openCalrotroBonus(view);
                return;
            case 3:
                openTermsFromPromotions(view);
                return;
            case 4:
                openSelectedBankLink(view);
                return;
            case 5:
                openProfileVerification(view);
                return;
            case 6:
                openTermsFromBetDialog(view);
                return;
            case 7:
                reloadPromotions(view);
                return;
            default:
                openTermsFromDialog(view);
                return;
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        // Kind 8 has no handler of its own in onClick, yet is listed here so its link text loses
        // the underline.
        switch (kind) {
            case 6:
                textPaint.setUnderlineText(false);
                return;
            case 8:
                textPaint.setUnderlineText(false);
                return;
            default:
                super.updateDrawState(textPaint);
                return;
        }
    }

    public final int kind;
}
