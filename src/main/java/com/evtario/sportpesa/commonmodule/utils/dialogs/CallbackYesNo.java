/*
 * Listener receiving the yes or no button choice from MCommonDialog.
 */
package com.evtario.sportpesa.commonmodule.utils.dialogs;

public interface CallbackYesNo {

    void onYesClick();

    void onNoClick();

}
