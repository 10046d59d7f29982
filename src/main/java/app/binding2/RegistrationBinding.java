/*
 * Inflates the registration layout and looks up five required child views by ID. If any is absent,
 * it throws a NullPointerException naming the first one missing. The resulting holder keeps those
 * views in final fields. Two public aliases, viewPager and liveChatLayout, point at the same
 * objects. inflate is the only construction path here, and it always tags the holder as variant 0.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.res.LayoutIds;
import app.res.ViewIds;

import views.ViewFinder;

public final class RegistrationBinding {
    /** Read under this name by AppContainer.java, CallbackRouter.java; the same view as registrationPager. */
    public ViewPager2 viewPager;
    /** Read under this name by RegistrationKEActivity.java, RegistrationTZActivity.java, RegistrationZAActivity.java; the same view as buttonLayoutHolder. */
    public android.support.v4.media.session.SharedHolder liveChatLayout;
  // Tells which layout this holder was built for
  public final int variant;

  public final ConstraintLayout rootLayout;

  public final ImageView closeIcon;

  public final ProgressBar progressBar;

  public final TextView stepsText;

  /**
   * Holds the object SharedHolder.k returned for the v_lp_button view, not that view itself;
   * liveChatLayout refers to the same object.
   */
  public final android.support.v4.media.session.SharedHolder buttonLayoutHolder;

  public final ViewPager2 registrationPager;

  public static RegistrationBinding inflate(LayoutInflater inflater) {
    // Inflated with a null parent and attachToRoot false, so the view comes back detached. Its
    // root must be a ConstraintLayout, or the next cast throws ClassCastException before any
    // lookup runs.
    View rootView = inflater.inflate(LayoutIds.activity_registration_ke_and_za, null, false);
    ConstraintLayout root = (ConstraintLayout) rootView;
    int id;
    // id is assigned before each lookup, so a break leaves it holding the ID that failed. For
    // example, a missing tv_steps leaves id equal to ViewIds.tv_steps, and the exception below
    // names that resource.
    missingId: {
      id = ViewIds.img_close_icon;
      ImageView imgCloseIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imgCloseIcon == null) {
        break missingId;
      }

      id = ViewIds.pb_horizontal;
      ProgressBar pbHorizontal = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
      if (pbHorizontal == null) {
        break missingId;
      }

      id = ViewIds.tv_steps;
      TextView tvSteps = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = ViewIds.v_lp_button;
      View vLpButton = ViewFinder.findChildViewById(rootView, id);
      if (vLpButton == null) {
        break missingId;
      }
      // The button area is wrapped by SharedHolder.k only after its view is confirmed non-null.
      android.support.v4.media.session.SharedHolder buttonLayout =
          android.support.v4.media.session.SharedHolder.k(vLpButton);

      id = ViewIds.vp2_rega;
      ViewPager2 vp2Rega = (ViewPager2) ViewFinder.findChildViewById(rootView, id);
      if (vp2Rega == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The trailing 0 is the variant, the only value
      // this path produces.
      return new RegistrationBinding(root, imgCloseIcon, pbHorizontal, tvSteps, buttonLayout,
          vp2Rega, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public final ConstraintLayout getRoot() {
    // Both branches return rootLayout, so the variant never changes the result.
    switch (variant) {
      case 0:
        return rootLayout;
      default:
        return rootLayout;
    }
  }

  /**
   * Takes the variant from the caller rather than fixing it; inflate passes 0.
   */
  public RegistrationBinding(ConstraintLayout rootLayout, ImageView closeIcon,
      ProgressBar progressBar, TextView stepsText,
      android.support.v4.media.session.SharedHolder buttonLayoutHolder, ViewPager2 registrationPager,
      int variant) {
        // The aliases are assigned from the same arguments as registrationPager and
        // buttonLayoutHolder, so each pair starts as the same object. They can drift apart only if
        // an alias is reassigned, since the aliases are not final.
        this.viewPager = registrationPager;
        this.liveChatLayout = buttonLayoutHolder;
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.progressBar = progressBar;
    this.stepsText = stepsText;
    this.buttonLayoutHolder = buttonLayoutHolder;
    this.registrationPager = registrationPager;
  }

    /** Same as {@link #getRoot()}, under the name the registration activities use. */
    public final ConstraintLayout getRootLayout() {
        return getRoot();
    }
}
