/*
 * View interface that declares nothing beyond ErrorView; AuthViewNotifier and the View command
 * classes target it.
 */
package app.auth.presenter;

import app.errors.ErrorView;

public interface AuthView extends ErrorView {
}
