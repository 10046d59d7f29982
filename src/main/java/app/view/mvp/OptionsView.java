/*
 * Options-screen view contract: the error view calls plus a boolean configView.
 */
package app.view.mvp;

import app.errors.ErrorView;

public interface OptionsView extends ErrorView {
	void configView(boolean show);
}
