/*
 * Handles clicks on the avatar editing screen, and the action code given at construction picks the
 * behaviour: 0 goes back, 1 deletes the current user's stored avatar, and any other code saves the
 * selected avatar. Stored avatars are a LinkedHashMap keyed by username, read from the presenter's
 * preferences and written back after each change. The save path reads the type and value that the
 * fragment recorded from earlier selections and derives initials from the presenter's profile. It
 * then stores the avatar, logs the event, reports success and asks the presenter to refresh its
 * avatar state.
 */
package app.account.edit;

import android.view.View;

import account.profile.AvatarPresenter;
import account.profile.ProfileListener;
import app.ui.ValueUtils;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.data.models.UserAvatar;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public final class AvatarActionClickListener implements View.OnClickListener {
  public final int action;
  public final EditAvatarFragment fragment;

  public AvatarActionClickListener(final EditAvatarFragment fragment, final int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    switch (action) {
      case 0:
        ((BaseNavActivity) fragment.navHost).goBack();
        break;
      case 1: {
        AvatarPresenter presenter = fragment.presenter;
        presenter.analytics.logEvent("Avatar_is_deleted");
        LinkedHashMap avatars = ((AppPreferences) presenter.preferences).getAvatars();
        // When no map is stored, nothing is removed and the null map is passed back to setAvatars
        // unchanged.
        if (avatars != null) {
          avatars.remove(((AppPreferences) presenter.preferences).getUsername());
        }
        ((AppPreferences) presenter.preferences).setAvatars(avatars);
        // The success message is shown before navigating back, while the fragment is still on
        // screen.
        fragment.showSuccessChanged();
        ((BaseNavActivity) fragment.navHost).goBack();
        break;
      }
      default: {
        AvatarPresenter presenter = fragment.presenter;
        String avatarType = fragment.selectedAvatarType;
        String avatarValue = fragment.selectedAvatarValue;
        // Nothing is saved unless both a type and a value were selected; with either one blank,
        // the click does nothing.
        if (ValueUtils.isNotBlank(avatarType) && ValueUtils.isNotBlank(avatarValue)) {
          String initials;
          // For a profile with first name "Ann" and last name "Lee", "ava_fs" gives "AL",
          // "ava_second" gives "L" and "ava_first" gives "A". An unknown type or a blank name
          // gives "".
          switch (avatarType) {
            case "ava_fs": {
              UserProfile profile = presenter.profile;
              if (profile != null && ValueUtils.isNotBlank(profile.getfName())
                  && ValueUtils.isNotBlank(presenter.profile.getlName())) {
                initials = presenter.profile.getfName().substring(0, 1)
                    + presenter.profile.getlName().substring(0, 1);
                break;
              }
              initials = "";
              break;
            }
            case "ava_second": {
              UserProfile profile = presenter.profile;
              if (profile != null && ValueUtils.isNotBlank(profile.getlName())) {
                initials = presenter.profile.getlName().substring(0, 1);
                break;
              }
              initials = "";
              break;
            }
            case "ava_first": {
              UserProfile profile = presenter.profile;
              if (profile != null && ValueUtils.isNotBlank(profile.getfName())) {
                initials = presenter.profile.getfName().substring(0, 1);
                break;
              }
              initials = "";
              break;
            }
            default:
              initials = "";
              break;
          }
          LinkedHashMap avatars = ((AppPreferences) presenter.preferences).getAvatars();
          String username = ((AppPreferences) presenter.preferences).getUsername();
          // A missing map is replaced by an empty one, so the first avatar ever saved can still be
          // stored.
          if (avatars == null) {
            avatars = new LinkedHashMap<>();
          }
          // Removing and then putting moves this user's entry to the end of the insertion order,
          // which makes it the newest without changing the size.
          if (avatars.containsKey(username)) {
            avatars.remove(username);
            avatars.put(username, new UserAvatar(avatarType, avatarValue, initials));
          } else {
            // at most five stored avatars: the oldest entry makes room for the new one
            if (avatars.size() == 5) {
              Set keys = avatars.keySet();
              if (keys != null) {
                Iterator iterator = keys.iterator();
                if (iterator != null && iterator.hasNext()) {
                  // LinkedHashMap iterates in insertion order, so the first key is the entry saved
                  // longest ago. Eviction happens only when exactly five are stored and the user
                  // is new; replacing an existing entry never evicts.
                  avatars.remove((String) iterator.next());
                }
              }
            }
            avatars.put(username, new UserAvatar(avatarType, avatarValue, initials));
          }
          ((AppPreferences) presenter.preferences).setAvatars(avatars);
          presenter.analytics.logEvent("Avatar_is_set");
          ((ProfileListener) presenter.view).showSuccessChanged();
          // The refresh runs only after the map has been written back.
          presenter.refreshAvatarState();
        }
        break;
      }
    }
  }
}
