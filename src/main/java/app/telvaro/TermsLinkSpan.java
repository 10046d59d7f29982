/*
 * Makes a clickable span that, when tapped, broadcasts an openTermsConditionEvent intent carrying
 * a link and a title. It draws the span without an underline for every kind. Kind 0 and the
 * default use a stored value as the link when ValueUtils.isNotBlank accepts it and the general
 * terms path otherwise; kind 8 always sends the general terms path.
 */
package app.telvaro;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.events5.AppEvents;
import app.ui.ValueUtils;

import com.evtario.sportpesa.tz.R;

import styling.ResourceUtils;

/**
 * Click span for the terms-and-conditions link; kind picks the owner type: 0 expects a
 * FindHereViewHolder, 8 the jackpot prizes dialog's AlertDialogBuilder, any other value a
 * GarroBexFragment.
 */
public final class TermsLinkSpan extends ClickableSpan {

    public final Object owner;

    /**
     * Both branches turn the underline off, so kind does not change how the span looks.
     */
    @Override public final void updateDrawState(TextPaint ds) {
        switch (kind) {
        case 0:
            ds.setUnderlineText(false);
            break;
        default:
            ds.setUnderlineText(false);
            break;
        }
    }

    @Override public final void onClick(View v) {
        switch (kind) {
        case 0:
            final var intent = new Intent();
            // Uses the adapter's pendingSelection when it is not blank, else the terms path. The
            // broadcast goes through the context of the adapter's dispatcher receiver, so that
            // receiver must be a GarroBexFragment or the cast throws.
            intent.putExtra("link", ValueUtils.isNotBlank(((FindHereViewHolder) owner).parent.pendingSelection) ? ((FindHereViewHolder) owner).parent.pendingSelection : "/terms_and_conditions?view=app&_locale=");
            intent.putExtra("title", ResourceUtils.getString(R.string.terms_and_conditions_label));
            ((GarroBexFragment) ((FindHereViewHolder) owner).parent.dispatcher.receiver).requireContext().sendBroadcast(intent.setAction(AppEvents.openTermsConditionEvent));
            break;
        case 8:
            // The jackpot prizes dialog: the currency exchange terms, on the general terms page.
            final var prizesIntent = new Intent();
            prizesIntent.putExtra("link", "/terms_and_conditions?view=app&_locale=");
            prizesIntent.putExtra("title", ResourceUtils.getString(R.string.terms_and_conditions_label));
            ((dialogs.AlertDialogBuilder) owner).context.sendBroadcast(prizesIntent.setAction(AppEvents.openTermsConditionEvent));
            break;
        default:
            final var intent1 = new Intent();
            // Same fallback as kind 0 but with the fragment's userId, and the title comes from the
            // fragment's getString rather than ResourceUtils.
            intent1.putExtra("link", ValueUtils.isNotBlank(((GarroBexFragment) owner).userId) ? ((GarroBexFragment) owner).userId : "/terms_and_conditions?view=app&_locale=");
            intent1.putExtra("title", ((GarroBexFragment) owner).getString(R.string.terms_and_conditions_label));
            ((GarroBexFragment) owner).requireContext().sendBroadcast(intent1.setAction(AppEvents.openTermsConditionEvent));
            break;
        }
    }


    /**
     * onClick casts owner to the type that kind expects, so a mismatched pair throws
     * ClassCastException only when the span is clicked.
     */
    public final int kind;    public TermsLinkSpan(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }
}
