/*
 * Shows the avatar editing screen: a radio group choosing which name initials to use, rows of
 * three selectable avatar images, a delete button and a toolbar with back and save actions.
 * onCreateView binds the layout and onViewCreated attaches the action, radio and image-row
 * listeners. The ProfileListener methods, such as setProfile, setPrimaryFlag and
 * setFirstNameAsDefault, then update the screen. selectedAvatarType and selectedAvatarValue hold
 * the current choice; they are set here from the stored avatar and by the listeners, and read when
 * saving. setProfile must run after onViewCreated, because it inflates rows with the inflater
 * created there.
 */
package app.account.edit;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import android.support.v4.media.session.SharedHolder;

import androidx.appcompat.widget.Toolbar;

import account.profile.AvatarPresenter;
import account.profile.ProfileListener;
import app.events4.AppComponent;
import app.events5.AppEvents;
import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;
import app.ui.ValueUtils;

import app.velderio.fragments.BaseFragment;

import layouts.ItemPendingWithdrawBinding;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;

import app.util3.Logger2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.text.StringUtils;

import views.ViewFinder;

public class EditAvatarFragment extends BaseFragment implements ProfileListener {
  /**
   * Kept so that radio changes can rebuild the rows with the same profile and user id.
   */
  public UserProfile profile;
  public String userId;
  public String selectedAvatarType;
  /**
   * Holds "name⌤text" for the chosen image, or stays null until something is stored or picked.
   */
  public String selectedAvatarValue;
  public AvatarPresenter presenter;
  public ItemPendingWithdrawBinding binding;
  public LayoutInflater inflater;

  @Override
  public final int getLayoutResId() {
    return LayoutIds.fragment_edit_avatar;
  }

  /**
   * Toggles the toolbar image that onViewCreated wires to the save action, so false hides saving.
   */
  @Override
  public final void setMarketsEnabled(boolean flag) {
    ((ImageView) ((SharedHolder) binding.incToolbar).i).setVisibility(flag ? View.VISIBLE : View.GONE);
  }

  /**
   * Returns a fresh array of five false values on each call.
   */
  @Override
  public final boolean[] getCheckedStates() {
    return new boolean[5];
  }

  @Override
  public final void setPrimaryFlag(boolean enabled) {
    ((Button) binding.btnDeleteAvatar).setVisibility(enabled ? View.VISIBLE : View.GONE);
  }

  /**
   * setChecked from code is ignored by AvatarRadioCheckListener because the button is not pressed.
   * This method therefore repeats the rebuild, validation and type update itself.
   */
  @Override
  public final void setFirstNameAsDefault() {
    ((RadioButton) binding.rbFirstName).setChecked(true);
    setProfile(profile, userId, "ava_first", selectedAvatarValue);
    presenter.validateAvatarChange("ava_first", selectedAvatarValue);
    selectedAvatarType = "ava_first";
  }

  /**
   * Sends avatarHasChangedEvent through the activity, hides the save icon and shows the saved
   * message.
   */
  @Override
  public final void showSuccessChanged() {
    u6().sendBroadcast(new Intent().setAction(AppEvents.avatarHasChangedEvent));
    setMarketsEnabled(false);
    AppComponent.showMessage(o7(), B7(StringIds2.msg_profile_saved));
  }

  @Override
  public final View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup,
                           final Bundle bundle) {
    // Inflates through r7() with no parent, not through the inflater and container passed in.
    View layout = r7().inflate(LayoutIds.fragment_edit_avatar, null, false);
    // id is reassigned before each lookup, so the exception below names the first required view
    // that was not found.
    int id = ViewIds.btn_delete_avatar;
    Button button = (Button) ViewFinder.find(layout, id);
    if (button != null) {
      FrameLayout avatarFrameLayout = (FrameLayout) layout;
      id = ViewIds.inc_toolbar;
      View incToolbar = ViewFinder.find(layout, id);
      if (incToolbar != null) {
        SharedHolder toolbarBinding = SharedHolder.j(incToolbar);
        id = ViewIds.ll_avatars;
        LinearLayout avatarLayout = (LinearLayout) ViewFinder.find(layout, id);
        if (avatarLayout != null) {
          id = ViewIds.rb_first_and_second;
          RadioButton firstAndSecond = (RadioButton) ViewFinder.find(layout, id);
          if (firstAndSecond != null) {
            id = ViewIds.rb_first_name;
            RadioButton firstName = (RadioButton) ViewFinder.find(layout, id);
            if (firstName != null) {
              id = ViewIds.rb_second_name;
              RadioButton secondName = (RadioButton) ViewFinder.find(layout, id);
              if (secondName != null) {
                id = ViewIds.rg_selection;
                RadioGroup radioGroup = (RadioGroup) ViewFinder.find(layout, id);
                if (radioGroup != null) {
                  // The root FrameLayout is passed both as the binding's root and as the avatar
                  // frame.
                  binding = new ItemPendingWithdrawBinding(avatarFrameLayout, button, avatarFrameLayout, toolbarBinding, avatarLayout, firstAndSecond, firstName, secondName, radioGroup, 2);
                  layout = binding.getRoot();
                  return layout;
                }
              }
            }
          }
        }
      }
    }

    throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(id)));
  }

  @Override
  public final void onViewCreated(final View view, final Bundle bundle) {
    super.onViewCreated(view, bundle);
    // Created here because setProfile needs it to inflate each avatar row.
    inflater = LayoutInflater.from(o7());
    (((Toolbar) ((SharedHolder) binding.incToolbar).j)).setNavigationOnClickListener(new AvatarActionClickListener(this, 0));
    ((RadioGroup) binding.rgSelection).setOnCheckedChangeListener(new AvatarRadioCheckListener(this, 0));
    ((Button) binding.btnDeleteAvatar).setOnClickListener(new AvatarActionClickListener(this, 1));
    ((ImageView) ((SharedHolder) binding.incToolbar).i).setOnClickListener(new AvatarActionClickListener(this, 2));
  }

  @Override
  public final void setProfile(final UserProfile profile, final String username,
                         final String avatarType, final String avatarValue) {
    this.profile = profile;
    userId = username;
    // profile must not be null here. The combined option is shown only when both names are
    // non-blank.
    boolean showFirstName = ValueUtils.isNotBlank(profile.getfName());
    boolean showLastName = ValueUtils.isNotBlank(profile.getlName());
    RadioButton firstName = (RadioButton) binding.rbFirstName;
    firstName.setVisibility(showFirstName ? View.VISIBLE : View.GONE);
    RadioButton lastName = (RadioButton) binding.rbSecondName;
    lastName.setVisibility(showLastName ? View.VISIBLE : View.GONE);
    RadioButton firstAndSecond = (RadioButton) binding.rbFirstAndSecond;
    if (showFirstName && showLastName) {
      firstAndSecond.setVisibility(View.VISIBLE);
    } else {
      firstAndSecond.setVisibility(View.GONE);
    }

    // rows and text are parallel lists: entry i of text supplies the labels for images 0 to 2 of
    // row i, so text must be at least as long as rows.
    List<TypedArray> rows = Logger2.getTypedArrays(o7(), "row");
    List<TypedArray> text = Logger2.getTypedArrays(o7(), "txt");
    List<ImageView> selectionIcons = new ArrayList();
    ((LinearLayout) binding.llAvatars).removeAllViews();

    for (int index = 0; index < rows.size(); ++index) {
      TypedArray imagesRow = rows.get(index);
      TypedArray textRow = text.get(index);
      View view = inflater.inflate(LayoutIds.inc_avatars, null, false);
      ImageView img1 = view.findViewById(ViewIds.img_1);
      ImageView selected1 = view.findViewById(ViewIds.img_selected_1);
      selectionIcons.add(selected1);
      String imgN1 = imagesRow.getString(0);
      String imgT1 = textRow.getString(0);
      Logger2.loadAvatar(profile, avatarType, img1, imgN1, imgT1);
      ImageView img2 = view.findViewById(ViewIds.img_2);
      ImageView selected2 = view.findViewById(ViewIds.img_selected_2);
      selectionIcons.add(selected2);
      String imgN2 = imagesRow.getString(1);
      String imgT2 = textRow.getString(1);
      Logger2.loadAvatar(profile, avatarType, img2, imgN2, imgT2);
      ImageView img3 = view.findViewById(ViewIds.img_3);
      ImageView selected3 = view.findViewById(ViewIds.img_selected_3);
      selectionIcons.add(selected3);
      String imgN3 = imagesRow.getString(2);
      String imgT3 = textRow.getString(2);
      Logger2.loadAvatar(profile, avatarType, img3, imgN3, imgT3);
      // Runs once per row with the same result for type and value, but only a row containing the
      // stored name gets its indicator shown. The value must contain "⌤"; for example, "a⌤b" gives
      // name "a" and text "b".
      if (ValueUtils.isNotBlank(avatarType) && ValueUtils.isNotBlank(avatarValue)) {
        // the stored value is "name⌤text"
        String[] avatars = avatarValue.split("⌤");
        String avatarName = avatars[0];
        String avatarText = avatars[1];
        if (avatarName.equals(imgN1)) {
          showSelectedIndicator(selected1, selectionIcons);
        } else if (avatarName.equals(imgN2)) {
          showSelectedIndicator(selected2, selectionIcons);
        } else if (avatarName.equals(imgN3)) {
          showSelectedIndicator(selected3, selectionIcons);
        }

        switch (avatarType) {
          case "ava_fs":
            ((RadioButton) binding.rbFirstAndSecond).setChecked(true);
            break;
          case "ava_second":
            ((RadioButton) binding.rbSecondName).setChecked(true);
            break;
          case "ava_first":
            ((RadioButton) binding.rbFirstName).setChecked(true);
            break;
          default:
            break;
        }

        selectedAvatarType = avatarType;
        selectedAvatarValue = StringUtils.join(avatarName, "⌤", avatarText);
      }

      // One listener per row is shared by its three images and captures this call's avatarType.
      AvatarImageClickListener imageClickListener = new AvatarImageClickListener(this, imgN1, imgT1, selected1, selectionIcons, imgN2, imgT2, selected2, imgN3, imgT3, selected3, avatarType);
      img1.setOnClickListener(imageClickListener);
      img2.setOnClickListener(imageClickListener);
      img3.setOnClickListener(imageClickListener);
      ((LinearLayout) binding.llAvatars).addView(view);
    }

    // The TypedArrays are recycled only after every row has read its strings from them.
    for (TypedArray row : rows) {
      row.recycle();
    }
    for (TypedArray txt : text) {
      txt.recycle();
    }
  }

  /**
   * Hides every indicator in the list and then shows imageView, so among the listed indicators
   * only the chosen one stays visible.
   */
  public final void showSelectedIndicator(final ImageView imageView, final List selectedViews) {
    Iterator iterator = selectedViews.iterator();

    while (iterator.hasNext()) {
      ImageView selected = (ImageView) iterator.next();
      selected.setVisibility(View.GONE);
    }

    imageView.setVisibility(View.VISIBLE);
  }
}
