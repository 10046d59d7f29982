/*
 * Extends BaseMvpView with showFragmentSuccess; every other method ElroRoView$$State overrides is
 * inherited through BaseMvpView.
 */
package com.evtario.sportpesa.mvp.settings.self_exclussion;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.data.models.settings.self_exclussion.SelfExclussion;

public interface ElroRoView extends BaseMvpView {

    void showFragmentSuccess(SelfExclussion exclussion);

}
