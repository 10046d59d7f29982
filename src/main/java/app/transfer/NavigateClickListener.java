/*
 * Click listener on the success screen that sends the navigation host to destination 2 or 3,
 * chosen by the fragment's intentFromSports flag.
 */
package app.transfer;

import android.view.View;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

public final class NavigateClickListener implements View.OnClickListener {

    public final TransferChipsSuccessFragment fragment;
    public final int $id$;

    public NavigateClickListener(TransferChipsSuccessFragment f, int id) {
        this.$id$ = id;
        this.fragment = f;
    }

    @Override
    public final void onClick(View v) {
        // Both ids go to destination 2 when intentFromSports is set and to 3 otherwise.
        switch ($id$) {
            case 0:
                ((BaseNavActivity) fragment.navHost).navigateTo(fragment.intentFromSports ? 2 : 3);
                break;

            default:
                ((BaseNavActivity) fragment.navHost).navigateTo(fragment.intentFromSports ? 2 : 3);
                break;
        }
    }

}
