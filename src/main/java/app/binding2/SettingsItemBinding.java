/*
 * Holds the views of one of six layouts in shared fields, with a variant number from 0 to 5
 * recording which constructor filled them. As a result, a field such as verifiedIcon may be a
 * Button, a LinearLayout or an ImageView depending on the layout. bind resolves the children of an
 * already inflated row by ID and builds variant 4, throwing a NullPointerException that names the
 * first missing view. Variants 1 and 2 also fill public aliases under the names their readers use,
 * and those aliases stay null in every other variant. getRoot and getContainer both hand back the
 * root field.
 */
package app.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import resources.ViewIds;

import views.ViewFinder;

import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public final class SettingsItemBinding {
    /** Read under this name by RadioSelectionClickListener.java, RegaVerifyIdFragment.java, RegistrationClickListener2.java; the same view as arrowIcon. */
    public RadioButton idRadio;
    /** Read under this name by RegaVerifyIdFragment.java, RegistrationClickListener2.java; the same view as preVerifiedText. */
    public TextView idText;
    /** Read under this name by RadioSelectionClickListener.java, RegaVerifyIdFragment.java, RegistrationClickListener2.java; the same view as contentLayout. */
    public RadioButton passportRadio;
    /** Read under this name by RegaVerifyIdFragment.java, RegistrationClickListener2.java; the same view as titleText. */
    public TextView passportText;
    /** Read under this name by RadioSelectionClickListener.java, RegaVerifyIdFragment.java, RegistrationClickListener2.java; the same view as darkModeSwitch. */
    public RadioButton phoneRadio;
    /** Read under this name by RegaVerifyIdFragment.java, RegistrationClickListener2.java; the same view as verifiedText. */
    public TextView phoneText;
    /** Read under this name by CompleteProfileFragment.java; the same view as verifiedIcon. */
    public Button btnAction;
    /** Read under this name by CompleteProfileFragment.java; the same view as preVerifiedIcon. */
    public SettingsEditText etDob;
    /** Read under this name by CompleteProfileFragment.java; the same view as contentLayout. */
    public SettingsEditText etFirstName;
    /** Read under this name by CompleteProfileFragment.java; the same view as verifiedText. */
    public SettingsEditText etLastName;
    /** Read under this name by CompleteProfileFragment.java; the same view as arrowIcon. */
    public ImageView imgClose;
  // Tells which of the layouts below this holder was built for
  public final int variant;

  /**
   * A FrameLayout in variants 5, 2 and 1, a LinearLayout in 4, a ConstraintLayout in 0 and a
   * RelativeLayout in 3.
   */
  public final ViewGroup root;

  /**
   * The widget type depends on the variant: a Button in 5, 0 and 1, a LinearLayout in 2 and 3, and
   * the img_verified ImageView in 4. Check variant before casting it to anything narrower than
   * View.
   */
  public final View verifiedIcon;

  public final View preVerifiedIcon;

  public final View arrowIcon;

  /**
   * preVerifiedText and titleText receive a TextView argument in every constructor. verifiedText
   * receives a SettingsEditText in variant 1.
   */
  public final TextView preVerifiedText;

  public final TextView titleText;

  public final TextView verifiedText;

  public final View languageButton;

  public final View darkModeSwitch;

  /**
   * In variant 4 this is the root itself, because bind passes root twice. It is a RadioButton in
   * 2, a Toolbar in 0, a SettingsEditText in 1, a ProgressWheel in 3 and a TextView in 5.
   */
  public final View contentLayout;

  public SettingsItemBinding(FrameLayout root, Button verifiedIcon, FrameLayout preVerifiedIcon,
      FrameLayout arrowIcon, TextView preVerifiedText, TextView titleText, TextView verifiedText,
      TextView languageButton, TextView darkModeSwitch, TextView contentLayout) {
    // Variant 5 assigns none of the public aliases, so idRadio, btnAction and the rest stay null
    // for this holder.
    variant = 5;
    this.root = root;
    this.verifiedIcon = verifiedIcon;
    this.preVerifiedIcon = preVerifiedIcon;
    this.arrowIcon = arrowIcon;
    this.preVerifiedText = preVerifiedText;
    this.titleText = titleText;
    this.verifiedText = verifiedText;
    this.languageButton = languageButton;
    this.darkModeSwitch = darkModeSwitch;
    this.contentLayout = contentLayout;
  }

  /**
   * Inflates nothing; it only resolves children of a rootView that was already inflated from the
   * matching layout.
   */
  public static SettingsItemBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id at the failing ID and skips
    // every later lookup. For example, if img_pre_verified is missing, img_verified is never
    // searched and the message names img_pre_verified.
    missingId: {
      id = ViewIds.img_arrow;
      ImageView imgArrow = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = ViewIds.img_pre_verified;
      ImageView imgPreVerified = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imgPreVerified == null) {
        break missingId;
      }

      id = ViewIds.img_verified;
      ImageView imgVerified = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imgVerified == null) {
        break missingId;
      }

      // This cast runs only after the three icons are found. A root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      id = ViewIds.radio_button_language;
      RadioButton radioButtonLanguage = (RadioButton) ViewFinder.findChildViewById(rootView, id);
      if (radioButtonLanguage == null) {
        break missingId;
      }

      id = ViewIds.sw_dark_mode;
      SwitchCompat swDarkMode = (SwitchCompat) ViewFinder.findChildViewById(rootView, id);
      if (swDarkMode == null) {
        break missingId;
      }

      id = ViewIds.tv_pre_verified;
      TextView tvPreVerified = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvPreVerified == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_verified;
      TextView tvVerified = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvVerified == null) {
        break missingId;
      }

      // Matches the variant 4 constructor. root fills both the root and contentLayout parameters,
      // and the three ImageViews fill arrowIcon, preVerifiedIcon and verifiedIcon in that order.
      return new SettingsItemBinding(root, imgArrow, imgPreVerified, imgVerified, root,
          radioButtonLanguage, swDarkMode, tvPreVerified, tvTitle, tvVerified);
    }
    // getResourceName turns the failing numeric ID into its resource name for the message. Android
    // throws Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Every branch returns the same root field, a FrameLayout only in variants 1, 2 and 5. The
   * switch keeps one return per variant so each can diverge later.
   */
  public final View getRoot() {
    // Variants 0, 3, 4 and 5 take the default branch and return root without a cast.
    switch (variant) {
      case 1:
        return (FrameLayout) root;
      case 2:
        return (FrameLayout) root;
      default:
        return root;
    }
  }

  /**
   * Variant 2: the three RadioButtons and three TextViews are also published as idRadio,
   * passportRadio, phoneRadio, idText, passportText and phoneText. No other constructor sets these
   * aliases.
   */
  public SettingsItemBinding(FrameLayout root, FrameLayout preVerifiedIcon, LinearLayout verifiedIcon,
      RadioButton arrowIcon, RadioButton contentLayout, RadioButton darkModeSwitch,
      TextView preVerifiedText, TextView titleText, TextView verifiedText, TextView languageButton) {
        this.idRadio = arrowIcon;
        this.idText = preVerifiedText;
        this.passportRadio = contentLayout;
        this.passportText = titleText;
        this.phoneRadio = darkModeSwitch;
        this.phoneText = verifiedText;
    variant = 2;
    this.root = root;
    this.preVerifiedIcon = preVerifiedIcon;
    this.verifiedIcon = verifiedIcon;
    this.arrowIcon = arrowIcon;
    this.contentLayout = contentLayout;
    this.darkModeSwitch = darkModeSwitch;
    this.preVerifiedText = preVerifiedText;
    this.titleText = titleText;
    this.verifiedText = verifiedText;
    this.languageButton = languageButton;
  }

  /**
   * The constructor bind uses. contentLayout may be the same object as root.
   */
  public SettingsItemBinding(LinearLayout root, ImageView arrowIcon, ImageView preVerifiedIcon,
      ImageView verifiedIcon, LinearLayout contentLayout, RadioButton languageButton,
      SwitchCompat darkModeSwitch, TextView preVerifiedText, TextView titleText,
      TextView verifiedText) {
    variant = 4;
    this.root = root;
    this.arrowIcon = arrowIcon;
    this.preVerifiedIcon = preVerifiedIcon;
    this.verifiedIcon = verifiedIcon;
    this.contentLayout = contentLayout;
    this.languageButton = languageButton;
    this.darkModeSwitch = darkModeSwitch;
    this.preVerifiedText = preVerifiedText;
    this.titleText = titleText;
    this.verifiedText = verifiedText;
  }

  /**
   * Variant 0 sets no aliases; here contentLayout holds a Toolbar and preVerifiedIcon a
   * ConstraintLayout.
   */
  public SettingsItemBinding(ConstraintLayout root, Button verifiedIcon, ConstraintLayout preVerifiedIcon,
      ImageView arrowIcon, Toolbar contentLayout, TextView preVerifiedText, TextView titleText,
      TextView verifiedText, TextView languageButton, TextView darkModeSwitch) {
    variant = 0;
    this.root = root;
    this.verifiedIcon = verifiedIcon;
    this.preVerifiedIcon = preVerifiedIcon;
    this.arrowIcon = arrowIcon;
    this.contentLayout = contentLayout;
    this.preVerifiedText = preVerifiedText;
    this.titleText = titleText;
    this.verifiedText = verifiedText;
    this.languageButton = languageButton;
    this.darkModeSwitch = darkModeSwitch;
  }

  /**
   * Variant 1: the Button and the three SettingsEditText fields are also exposed as btnAction,
   * etDob, etFirstName and etLastName, and arrowIcon as imgClose. These aliases are set nowhere
   * else.
   */
  public SettingsItemBinding(FrameLayout root, Button verifiedIcon, SettingsEditText preVerifiedIcon,
      SettingsEditText contentLayout, SettingsEditText verifiedText, FrameLayout languageButton,
      ImageView arrowIcon, RelativeLayout darkModeSwitch, TextView preVerifiedText,
      TextView titleText) {
        this.btnAction = verifiedIcon;
        this.etDob = preVerifiedIcon;
        this.etFirstName = contentLayout;
        this.etLastName = verifiedText;
        this.imgClose = arrowIcon;
    variant = 1;
    this.root = root;
    this.verifiedIcon = verifiedIcon;
    this.preVerifiedIcon = preVerifiedIcon;
    this.contentLayout = contentLayout;
    this.verifiedText = verifiedText;
    this.languageButton = languageButton;
    this.arrowIcon = arrowIcon;
    this.darkModeSwitch = darkModeSwitch;
    this.preVerifiedText = preVerifiedText;
    this.titleText = titleText;
  }

  /**
   * Variant 3 sets no aliases; darkModeSwitch is a plain View here.
   */
  public SettingsItemBinding(RelativeLayout root, ImageView arrowIcon,
      AppCompatImageView preVerifiedIcon, LinearLayout verifiedIcon, ProgressWheel contentLayout,
      RelativeLayout languageButton, TextView preVerifiedText, TextView titleText,
      TextView verifiedText, View darkModeSwitch) {
    variant = 3;
    this.root = root;
    this.arrowIcon = arrowIcon;
    this.preVerifiedIcon = preVerifiedIcon;
    this.verifiedIcon = verifiedIcon;
    this.contentLayout = contentLayout;
    this.languageButton = languageButton;
    this.preVerifiedText = preVerifiedText;
    this.titleText = titleText;
    this.verifiedText = verifiedText;
    this.darkModeSwitch = darkModeSwitch;
  }

    /** The root view of whichever layout the fields were bound from (the first view each constructor takes). */
    public final View getContainer() {
        // Every branch, the default included, returns root, so this yields the same object as
        // getRoot for any variant.
        switch (variant) {
            case 5:
                return (View) root;
            case 2:
                return (View) root;
            case 4:
                return (View) root;
            case 0:
                return (View) root;
            case 1:
                return (View) root;
            case 3:
                return (View) root;
            default:
                return (View) root;
        }
    }
}
