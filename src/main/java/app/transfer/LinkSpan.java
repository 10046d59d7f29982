/*
 * Clickable text span that, when tapped, opens FundsFragment.newInstance(0) through the fragment's
 * navigation host and draws like a link but without an underline; both methods take the same path
 * for every $id$.
 */
package app.transfer;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.funds2.FundsFragment;

/**
 * Link without underline that opens the funds screen
 */
public final class LinkSpan extends ClickableSpan {

    public final TransferChipsFragment fragment;
    public final int $id$;

    public LinkSpan(TransferChipsFragment f, int id) {
        this.$id$ = id;
        this.fragment = f;
    }

    @Override
    public final void onClick(View widget) {
        switch ($id$) {
            case 0:
                ((BaseNavActivity) this.fragment.navHost).showFragment(FundsFragment.newInstance(0));
                break;

            default:
                ((BaseNavActivity) this.fragment.navHost).showFragment(FundsFragment.newInstance(0));
                break;
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        switch ($id$) {
            case 0:
                // super applies the link color and turns underline on, so the underline can only
                // be switched off afterwards.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                break;

            default:
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                break;
        }
    }

}
