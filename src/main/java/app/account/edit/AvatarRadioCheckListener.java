/*
 * Reacts to radio group changes for two owners, chosen by the action code: the avatar editing
 * fragment for 0 and a settings dialog for every other code. On the fragment, picking a name
 * option rebuilds the avatar rows for the new type, validates it with the current value and
 * records the type. On the dialog, it stores the odds-change preference, which is true only when
 * the checked id matches the button bound as barrierView.
 */
package app.account.edit;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import app.obnetro.JalveDorSettingsPresenter;
import app.elrevia.JalvedorSettingsDialog;
import app.res.ViewIds;

import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

public final class AvatarRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
  public final int action;
  public final Fragment owner;

  public AvatarRadioCheckListener(final Fragment owner, final int action) {
    this.action = action;
    this.owner = owner;
  }

  @Override public final void onCheckedChanged(final RadioGroup group, final int id) {
    switch (action) {
      case 0:
        final EditAvatarFragment fragment = (EditAvatarFragment) owner;
        final RadioButton button = group.findViewById(id);
        // isPressed rejects checks made from code, such as setChecked in setProfile or
        // setFirstNameAsDefault. Without it, rebuilding the rows could fire this listener again.
        if (button.isChecked() && button.isPressed()) {
          if (id == ViewIds.rb_first_name) {
            // setProfile runs before the type is recorded. It may already set selectedAvatarType
            // to this same type when a value is present.
            fragment.setProfile(fragment.profile, fragment.userId, "ava_first", fragment.selectedAvatarValue);
            fragment.presenter.validateAvatarChange("ava_first", fragment.selectedAvatarValue);
            fragment.selectedAvatarType = "ava_first";
          } else if (id == ViewIds.rb_second_name) {
            fragment.setProfile(fragment.profile, fragment.userId, "ava_second", fragment.selectedAvatarValue);
            fragment.presenter.validateAvatarChange("ava_second", fragment.selectedAvatarValue);
            fragment.selectedAvatarType = "ava_second";
          } else if (id == ViewIds.rb_first_and_second) {
            fragment.setProfile(fragment.profile, fragment.userId, "ava_fs", fragment.selectedAvatarValue);
            fragment.presenter.validateAvatarChange("ava_fs", fragment.selectedAvatarValue);
            fragment.selectedAvatarType = "ava_fs";
          }
        }
        break;
      default:
      // Any action other than 0 is treated as the bet slip dialog, so owner must be a
      // JalvedorSettingsDialog.
      case 1:
        final JalveDorSettingsPresenter controller = ((JalvedorSettingsDialog) owner).controller;
        // Odds change is turned on only when the checked id is the accept button; any other button
        // turns it off.
        final boolean checked = id == ((RadioButton) ((JalvedorSettingsDialog) owner).binding.barrierView).getId();
        ((AppPreferencesImpl) controller.preferences).setOddsChange(checked);
        break;
    }
  }
}
