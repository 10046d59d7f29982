/*
 * Rx subscriber that passes each emitted value to VelrimexLoader.showWidget and each error to the
 * loader's handleError. VelrimexLoader creates one per request, with index 0 for the token request
 * and 1 for the public one.
 */
package app.velrimex;

import com.evtario.sportpesa.data.models.velrimex.VelrimexParameters;

/**
 * Receives Velrimex parameters from either request; both indexes behave the same.
 */
public final class VelrimexParamsSubscriber extends rx.Subscriber {
  public final int index;
  public final VelrimexLoader owner;

  /**
   * Completion needs no work: the loader's doOnTerminate action already hides the indicator.
   */
  @Override
  public void onCompleted() {
  }

  /**
   * The value is cast without a check, so anything other than VelrimexParameters throws
   * ClassCastException.
   */
  @Override
  public void onNext(Object velrimexParameters) {
    switch(index) {
      case 0:
        handleParameters((VelrimexParameters)velrimexParameters);
        return;
      default:
        handleParameters((VelrimexParameters)velrimexParameters);
        return;
    }
  }

  /**
   * A null value is dropped silently, so the view gets neither a widget nor an error.
   */
  public void handleParameters(VelrimexParameters params) {
    switch(index) {
      case 0:
        if(params != null) {
          VelrimexLoader.showWidget(owner, params);
        }
        return;
      default:
        if(params != null) {
          VelrimexLoader.showWidget(owner, params);
        }
        return;
    }
  }

  @Override
  public void onError(Throwable throwable) {
    switch(index) {
      case 0:
        owner.handleError(throwable);
        return;
      default:
        owner.handleError(throwable);
        return;
    }
  }

  public VelrimexParamsSubscriber(VelrimexLoader owner, int index) {
    super();
    this.index = index;
    this.owner = owner;
  }
}
