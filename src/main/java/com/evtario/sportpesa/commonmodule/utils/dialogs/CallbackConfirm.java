/*
 * Listener for MCommonDialog's confirm dialog: button click, cancellation, image click.
 */
package com.evtario.sportpesa.commonmodule.utils.dialogs;

public interface CallbackConfirm {

    void onClickAction();

    void dialogCancelled();

    void onClickImageAction();
}
