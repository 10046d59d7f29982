/*
 * Adds a saving flag and a saved-profile callback to ErrorView.
 */
package account.profile;

import app.errors.ErrorView;

public interface ProfileFormListener extends ErrorView {
    void setSaving(boolean saving);
    void onProfileSaved();
}
