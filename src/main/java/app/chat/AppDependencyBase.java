/*
 * Presenter whose FundsRequests comes from Logger2.component at construction, so that component
 * must already be set.
 */
package app.chat;

import app.errors.ViewPresenter;
import app.funds.api.FundsRequests;
import app.util3.Logger2;

public final class AppDependencyBase extends ViewPresenter {

    public FundsRequests sessionManager =
            (FundsRequests) Logger2.component.userRepository.get();

}
