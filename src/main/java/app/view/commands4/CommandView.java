/*
 * View contract that adds setFavorites to the methods inherited from LoadingView.
 */
package app.view.commands4;

import app.errors.LoadingView;
import java.util.List;

public interface CommandView extends LoadingView {

  void setFavorites(List values);
}
