/*
 * Records which of the three avatar images in one row was tapped, using the name and text pairs
 * captured for that row when it was built. One instance is shared by the row's three image views
 * and tells them apart by view id. The chosen pair is joined with "⌤" into the fragment's
 * selectedAvatarValue, the matching indicator is shown, and the presenter validates the change.
 * selectedViews is the same list that every row adds its indicators to, so showing one indicator
 * hides the others on the screen.
 */
package app.account.edit;

import android.view.View;
import android.widget.ImageView;

import app.res.ViewIds;

import java.util.List;

import app.text.StringUtils;

public final class AvatarImageClickListener implements View.OnClickListener {
  public final String value3;
  public final String key3;
  public final String avatarType;
  public final String key2;
  public final String value2;
  public final List selectedViews;
  public final ImageView selected3;
  public final ImageView selected2;
  public final ImageView selected1;
  public final String value1;
  public final String key1;
  public final EditAvatarFragment fragment;

  public AvatarImageClickListener(final EditAvatarFragment fragment, final String key1,
                           final String value1, final ImageView selected1,
                           final List selectedViews, final String key2,
                           final String value2, final ImageView selected2,
                           final String key3, final String value3,
                           final ImageView selected3, final String avatarType) {
    this.fragment = fragment;
    this.key1 = key1;
    this.value1 = value1;
    this.selected1 = selected1;
    this.selectedViews = selectedViews;
    this.key2 = key2;
    this.value2 = value2;
    this.selected2 = selected2;
    this.key3 = key3;
    this.value3 = value3;
    this.selected3 = selected3;
    this.avatarType = avatarType;
  }

  @Override public final void onClick(final View view) {
    final EditAvatarFragment fragment = this.fragment;
    final String key1 = this.key1;
    final String value1 = this.value1;
    final ImageView selected1 = this.selected1;
    final List selectedViews = this.selectedViews;
    final String key2 = this.key2;
    final String value2 = this.value2;
    final ImageView selected2 = this.selected2;
    final String key3 = this.key3;
    final String value3 = this.value3;
    final ImageView selected3 = this.selected3;
    final String avatarType = this.avatarType;
    // A click from any other view id leaves selectedAvatarValue unchanged, but validation below
    // still runs with the previous value.
    if (view.getId() == ViewIds.img_1) {
      // With key1 "a" and value1 "b", the value becomes "a⌤b", the form that setProfile splits
      // back into name and text.
      fragment.selectedAvatarValue = StringUtils.join(key1, "⌤", value1);
      fragment.showSelectedIndicator(selected1, selectedViews);
    } else if (view.getId() == ViewIds.img_2) {
      fragment.selectedAvatarValue = StringUtils.join(key2, "⌤", value2);
      fragment.showSelectedIndicator(selected2, selectedViews);
    } else if (view.getId() == ViewIds.img_3) {
      fragment.selectedAvatarValue = StringUtils.join(key3, "⌤", value3);
      fragment.showSelectedIndicator(selected3, selectedViews);
    }
    // Uses the type captured when the row was built. The radio listener rebuilds every row through
    // setProfile, so this follows the latest rebuild.
    fragment.presenter.validateAvatarChange(avatarType, fragment.selectedAvatarValue);
  }
}
