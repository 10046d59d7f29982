/*
 * Click handler for CasinoNewGameDialog whose behaviour is fixed by the kind given at
 * construction. Every kind first calls A8(false, false) on the owning dialog. Only kinds other
 * than 0 and 1 then open the "Casino" section with "200" through the host activity.
 */
package casino;

import android.view.View;

import androidx.fragment.app.n_2;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

public final class CasinoDialogClickListener implements View.OnClickListener {

    public final CasinoNewGameDialog owner;
    /**
     * Kinds 0 and 1 run identical code. Any other value, such as 2, takes the default branch.
     */
    public final int kind;

    public CasinoDialogClickListener(CasinoNewGameDialog casinoNewGameDialog, int kind) {
        this.kind = kind;
        this.owner = casinoNewGameDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                n_2 dialog = this.owner;
                int defaultKind = CasinoNewGameDialog.DEFAULT_KIND;
                dialog.A8(false, false);
                return;
            }
            case 1: {
                n_2 dialog = this.owner;
                int defaultKind = CasinoNewGameDialog.DEFAULT_KIND;
                dialog.A8(false, false);
                return;
            }
            default: {
                CasinoNewGameDialog casinoNewGameDialog = this.owner;
                int defaultKind = CasinoNewGameDialog.DEFAULT_KIND;
                // The host from u6() is cast on the next line, so a host that is not a
                // BaseNavActivity throws ClassCastException after A8 has already run.
                casinoNewGameDialog.A8(false, false);
                ((BaseNavActivity) casinoNewGameDialog.u6()).openSection("Casino", "200");
                return;
            }
        }
    }
}
