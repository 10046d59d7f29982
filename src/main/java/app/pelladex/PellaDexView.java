package app.pelladex;

import app.errors.ErrorView;

/**
 * View contract for the bet builder screen. Its methods come from ErrorView.
 */
public interface PellaDexView extends ErrorView {

}
