package app.pelladex;

import app.errors.LoadingView;

/**
 * View contract for the bet builder screen. Its methods come from LoadingView.
 */
public interface PellaDexView extends LoadingView {

}
