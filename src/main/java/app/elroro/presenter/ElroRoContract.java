/*
 * Extends ErrorView with showElroRo, which receives a SelfExclussion to display.
 */
package app.elroro.presenter;

import app.errors.ErrorView;
import com.evtario.sportpesa.data.models.settings.self_exclussion.SelfExclussion;

public interface ElroRoContract extends ErrorView {

    void showElroRo(SelfExclussion exclussion);
}
