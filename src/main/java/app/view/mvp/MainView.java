/*
 * Adds view preparation and a language setter to the error view calls.
 */
package app.view.mvp;

import app.errors.ErrorView;

public interface MainView extends ErrorView {
	void prepareView(String lang);

	void setLanguage(String code);
}
