/*
 * LoadingView contract plus one call taking currency, username and a third service string.
 */
package app.ui.commands;

import app.errors.LoadingView;

public interface ViewListener extends LoadingView {
    void setServiceUrls(String currency, String username, String currency2);
}
