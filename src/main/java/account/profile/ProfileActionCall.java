/*
 * Rx action that turns the profile view's loading state on or off; ProfileEditPresenter attaches
 * it with codes 0 and 2 on subscribe and 1 and 3 on terminate.
 */
package account.profile;

import rx.functions.Action0;

public final class ProfileActionCall implements Action0 {
    public final int type;
    public final ProfileEditPresenter presenter;

    public ProfileActionCall(ProfileEditPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public void call() {
        // Codes 0, 2 and 4 show loading, while 1, 3 and any other value hide it. The code
        // therefore only picks true or false.
        switch (type){
            case 0: ((InlineErrorView) presenter.view).showLoading(true);break;
            case 1:((InlineErrorView) presenter.view).showLoading(false); break;
            case 2: ((InlineErrorView) presenter.view).showLoading(true);break;
            case 3:((InlineErrorView) presenter.view).showLoading(false); break;
            case 4: ((InlineErrorView) presenter.view).showLoading(true);break;
            default:((InlineErrorView) presenter.view).showLoading(false); break;
        }
    }
}
