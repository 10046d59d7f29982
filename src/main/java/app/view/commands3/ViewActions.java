/*
 * Extends LoadingView with four language and position callbacks. The commands' other calls reach
 * views through LoadingView.
 */
package app.view.commands3;

import app.errors.LoadingView;

public interface ViewActions extends LoadingView {
    void showAlreadySelectedLanguage();

    void updateLanguage(String items);

    void setNewLanguage(boolean success, String items);

    void updatePosition(int items);
}
