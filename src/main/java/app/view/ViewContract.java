/*
 * An interface that names ErrorView within this package without adding any methods.
 */
package app.view;

import app.errors.ErrorView;

public interface ViewContract extends ErrorView {}
