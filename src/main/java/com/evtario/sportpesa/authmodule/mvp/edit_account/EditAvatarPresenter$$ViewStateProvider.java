/*
 * Supplies the view state for EditAvatarPresenter: getViewState returns a new
 * EditAvatarView$$State on every call, so no state object is shared between calls.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.b.MvpViewState;
import com.arellomobile.mvp.MvpView;

/**
 * Get {@link MvpViewState} for {@link EditAvatarPresenter}
 */
public class EditAvatarPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EditAvatarView$$State();
    }
}
