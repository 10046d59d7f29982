/*
 * View contract for the live screen that adds no methods to LoadingView.
 */
package app.view.commands2;

import app.errors.LoadingView;

public interface LiveView
        extends LoadingView {
}
