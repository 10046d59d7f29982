/*
 * Profile view contract extended with one inline error call that takes a message id.
 */
package account.profile;

public interface InlineErrorView extends ProfileView {
    void showInlineError(int messageId);
}
