/*
 * Rx Action0 that VelrimexLoader attaches to its requests, showing the loading indicator on
 * subscribe and hiding it on termination.
 */
package app.velrimex;

/**
 * Toggles the Velrimex loading indicator; even indexes show it and odd indexes hide it.
 */
public final class LoadingToggleAction implements rx.functions.Action0 {
  public final int index;
  public final VelrimexLoader owner;

  @Override
  public void call() {
    // Only 0 and 2 show; every other index, including 4 or -1, hides. owner.view must be a
    // VelrimexView.
    switch(index) {
      case 0:
        ((VelrimexView)owner.view).showLoading(true);
        return;
      case 1:
        ((VelrimexView)owner.view).showLoading(false);
        return;
      case 2:
        ((VelrimexView)owner.view).showLoading(true);
        return;
      default:
        ((VelrimexView)owner.view).showLoading(false);
        return;
    }
  }

  public LoadingToggleAction(VelrimexLoader owner, int index) {
    this.index = index;
    this.owner = owner;
  }
}
