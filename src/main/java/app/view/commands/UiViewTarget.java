/*
 * View type targeted by the shared commands; it declares nothing beyond the loading view methods
 * it extends.
 */
package app.view.commands;

import app.errors.LoadingView;

public interface UiViewTarget extends LoadingView
{
}
