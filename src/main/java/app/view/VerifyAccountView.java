/*
 * Declares display callbacks on top of ErrorView for a titled message, a count, an index and plain
 * text.
 */
package app.view;

import app.errors.ErrorView;

public interface VerifyAccountView extends ErrorView {
    void showTitledMessage(String title, String message);
    void showCount(int count);
    void showIndex(int index);
    void showText(String message);
}
