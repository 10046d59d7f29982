/*
 * Extends the ErrorView contract with a theme-configured callback and a toggle for the multiple
 * layout.
 */
package layout;

import app.errors.ErrorView;

public interface MultiLayoutView extends ErrorView {
    void onThemeConfigured();

    void setMultiLayout(boolean enabled);
}
