package app.transfer;

import android.view.View;

/**
 * One listener class serves two controls, chosen by the id given at construction.
 */
public final class TransferConfirmClickListener implements View.OnClickListener {

    public final int $id$;
    public final TransferConfirmationFragment $this;

    /**
     * Listener for transfer button and back press
     *
     * @param f  TransferConfirmationFragment instance
     * @param id Set to 0 for transfer button and 1 for back press
     */
    public TransferConfirmClickListener(TransferConfirmationFragment f, int id) {
        this.$id$ = id;
        this.$this = f;
    }

    @Override
    public final void onClick(View view) {
        switch ($id$) {
            case 0:
                // Uses walletDebitInfo as set in onCreateView; it is null if the arguments held no
                // "object" entry.
                $this.presenter.transferDebitAmount($this.walletDebitInfo);
                break;

            // Any id other than 0 acts as back, not only 1.
            default:
                $this.requireActivity().onBackPressed();
                break;
        }
    }

}
