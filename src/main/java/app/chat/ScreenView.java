/*
 * Screen contract made of ErrorView's calls plus setting HTML content from a string.
 */
package app.chat;

import app.errors.ErrorView;

public interface ScreenView extends ErrorView {

    void setHtmlContent(String html);
}
