/*
 * Callback the error screen calls when its highlighted link text is tapped.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

public interface WithdrawErrCallback {
	void onSettingsStatusClick();
}
