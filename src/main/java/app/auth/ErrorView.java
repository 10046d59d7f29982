/*
 * Extends the shared error view with code-based errors, plain messages, loading and retry.
 */
package app.auth;

public interface ErrorView extends app.errors.ErrorView {
	void showErrorDialog(int code);

	void showErrorMessage(int code);

	void showMessage(String message);




	void hideLoading();

	void showRetry();
}
