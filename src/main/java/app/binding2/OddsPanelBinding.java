package app.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountView;

import app.binding3.ToggleLayout;

import bindings.AboutBetSpinnerBinding;

/**
 * One holder class serves seven layouts (variant 0 to 6). Most slots are typed Object because, in
 * some variants, they hold nested bindings (AboutBetSpinnerBinding, ToggleLayout) instead of
 * views. Check the variant before casting any of them.
 */
public final class OddsPanelBinding {
    /** Read under this name by RegistrationIoMActivity.java, TermsPageChangeListener.java; the same view as iconThree. */
    public ImageView secondStepOval;
    /** Read under this name by GarroBexAdapter.java; the same view as pagerView. */
    public TextView winDescText;
    /** Read under this name by GarroBexAdapter.java; the same view as tabLayout. */
    public TextView winText;
    /** Read under this name by GarroBexAdapter.java (variant 1); the same view as barrierView (tv_league_name). */
    public TextView titleText;
    /** Read under this name by GarroBexAdapter.java (variant 1); the same view as scrollGroup (tv_select_desc). */
    public TextView instructionsText;
    /** Read under this name by DraveNorFragment3.java; the same view as iconOne. */
    public ImageView imgFilterAppliedBtn;
    /** Read under this name by DraveNorFragment3.java; the same view as iconTwo. */
    public ImageView imgFilterBtn;
    /** Read under this name by RegistrationIoMActivity.java; the same view as tabLayout. */
    public android.support.v4.media.session.SharedHolder liveChatButton;
    /** Read under this name by DraveNorFragment3.java; the same view as groupLayout. */
    public LinearLayout llFilterBtn;
    /** Read under this name by DraveNorFragment3.java; the same view as scrollGroup. */
    public LinearLayout llFiltersApplied;
    /** Read under this name by ShareDialogFragment.java; the same view as groupLayout. */
    public LinearLayout llSocialFacebook;
    /** Read under this name by ShareDialogFragment.java; the same view as tabContent. */
    public LinearLayout llSocialTwitter;
    /** Read under this name by JalvedorSettingsDialog.java, RegistrationClickListener.java, RegistrationIoMActivity.java; the same view as pagerView. */
    public Object pager;
    /** Read under this name by RegistrationClickListener.java; the same view as scrollGroup. */
    public ScrollView scrollView;
    /** Read under this name by DraveNorFragment3.java; the same view as headerText. */
    public TextView tvFilterBtn;
    /** Read under this name by ShareDialogFragment.java; the same view as headerText. */
    public TextView tvShareSelectionDesc;
    /** Read under this name by DraveNorFragment3.java, RegistrationIomFragment.java; the same view as pagerView. */
    public Object viewPager;
  // Tells which of the layouts below this holder was built for
  public final int variant;

  public final View rootLayout;

  public final ViewGroup contentLayout;

  public final Object iconOne;

  public final Object iconTwo;

  public final Object iconThree;

  public final Object groupLayout;

  public final Object tabContent;

  public final Object barrierView;

  public final Object scrollGroup;

  public final Object spacerView;

  public final View toolbar;

  public final Object headerText;

  public final Object tabLayout;

  public final Object pagerView;

  public OddsPanelBinding(ConstraintLayout contentLayout, ConstraintLayout tabContent,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree, LinearLayout groupLayout,
      TextView headerText, TextView barrierView, TextView rootLayout, TextView scrollGroup,
      TextView toolbar, TextView spacerView, TextView tabLayout, TextView pagerView) {
        this.winDescText = pagerView;
        this.winText = tabLayout;
        this.titleText = barrierView;
        this.instructionsText = scrollGroup;
    // Variant 1: rootLayout holds a TextView, and the two ConstraintLayouts sit in contentLayout
    // and tabContent.
    variant = 1;
    this.contentLayout = contentLayout;
    this.tabContent = tabContent;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.groupLayout = groupLayout;
    this.headerText = headerText;
    this.barrierView = barrierView;
    this.rootLayout = rootLayout;
    this.scrollGroup = scrollGroup;
    this.toolbar = toolbar;
    this.spacerView = spacerView;
    this.tabLayout = tabLayout;
    this.pagerView = pagerView;
  }

  /**
   * Variants 0 and 1 return contentLayout, their ConstraintLayout root. Every other variant returns
   * rootLayout cast to FrameLayout; the default branch covers variant 6.
   */
  public final View getRoot() {
    switch (variant) {
      case 0:
        return contentLayout;
      case 1:
        return contentLayout;
      case 2:
        return (FrameLayout) rootLayout;
      case 3:
        return (FrameLayout) rootLayout;
      case 4:
        return (FrameLayout) rootLayout;
      case 5:
        return (FrameLayout) rootLayout;
      default:
        return (FrameLayout) rootLayout;
    }
  }

  public OddsPanelBinding(FrameLayout rootLayout, FrameLayout contentLayout, ImageView iconOne,
      ImageView iconTwo, ImageView iconThree, LinearLayout groupLayout, LinearLayout tabContent,
      LinearLayout barrierView, TextView headerText, TextView scrollGroup, TextView toolbar,
      TextView tabLayout, TextView pagerView, View spacerView) {
        this.llSocialFacebook = groupLayout;
        this.llSocialTwitter = tabContent;
        this.tvShareSelectionDesc = headerText;
    // Variant 3: spacerView takes a plain View, and the remaining slots hold layouts or TextViews.
    variant = 3;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.groupLayout = groupLayout;
    this.tabContent = tabContent;
    this.barrierView = barrierView;
    this.headerText = headerText;
    this.scrollGroup = scrollGroup;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.pagerView = pagerView;
    this.spacerView = spacerView;
  }

  public OddsPanelBinding(FrameLayout rootLayout, FrameLayout contentLayout, ImageView iconOne,
      ImageView iconTwo, ImageView iconThree, LinearLayout groupLayout, LinearLayout tabContent,
      LinearLayout barrierView, LinearLayout scrollGroup, RelativeLayout spacerView,
      Toolbar toolbar, TextView headerText, TextView tabLayout, AboutBetSpinnerBinding pagerView) {
    // Variant 5: pagerView holds a nested AboutBetSpinnerBinding, and spacerView holds a
    // RelativeLayout.
    variant = 5;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.groupLayout = groupLayout;
    this.tabContent = tabContent;
    this.barrierView = barrierView;
    this.scrollGroup = scrollGroup;
    this.spacerView = spacerView;
    this.toolbar = toolbar;
    this.headerText = headerText;
    this.tabLayout = tabLayout;
    this.pagerView = pagerView;
  }

  public OddsPanelBinding(FrameLayout rootLayout, FrameLayout contentLayout, ImageView iconOne,
      LinearLayout groupLayout, PlusMinusCountView tabContent, RadioButton barrierView,
      RadioButton iconTwo, RadioGroup iconThree, SwitchCompat scrollGroup, SwitchCompat toolbar,
      TextView headerText, TextView spacerView, TextView tabLayout, TextView pagerView) {
        this.pager = pagerView;
    // Variant 2: the icon slots hold radio widgets, and tabContent holds a PlusMinusCountView.
    variant = 2;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.iconOne = iconOne;
    this.groupLayout = groupLayout;
    this.tabContent = tabContent;
    this.barrierView = barrierView;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.scrollGroup = scrollGroup;
    this.toolbar = toolbar;
    this.headerText = headerText;
    this.spacerView = spacerView;
    this.tabLayout = tabLayout;
    this.pagerView = pagerView;
  }

  public OddsPanelBinding(FrameLayout rootLayout, FrameLayout contentLayout, Toolbar toolbar,
      AboutBetSpinnerBinding tabContent, ToggleLayout barrierView, AboutBetSpinnerBinding iconOne,
      ToggleLayout iconTwo, AboutBetSpinnerBinding iconThree, ToggleLayout groupLayout,
      AboutBetSpinnerBinding scrollGroup, ToggleLayout headerText,
      AboutBetSpinnerBinding spacerView, ToggleLayout tabLayout, AboutBetSpinnerBinding pagerView) {
    // Variant 6: every slot except rootLayout, contentLayout and toolbar holds a nested binding,
    // alternating between AboutBetSpinnerBinding and ToggleLayout.
    variant = 6;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.tabContent = tabContent;
    this.barrierView = barrierView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.groupLayout = groupLayout;
    this.scrollGroup = scrollGroup;
    this.headerText = headerText;
    this.spacerView = spacerView;
    this.tabLayout = tabLayout;
    this.pagerView = pagerView;
  }

  public OddsPanelBinding(ConstraintLayout contentLayout, ConstraintLayout tabContent,
      ConstraintLayout barrierView, FrameLayout rootLayout, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree, LinearLayout groupLayout, ScrollView scrollGroup, Toolbar toolbar,
      TextView headerText, View spacerView, android.support.v4.media.session.SharedHolder tabLayout,
      ViewPagerNonSwipeable pagerView) {
        this.secondStepOval = iconThree;
        this.liveChatButton = tabLayout;
        this.scrollView = scrollGroup;
        this.pager = pagerView;
        this.viewPager = pagerView;
    // Variant 0: tabLayout holds a SharedHolder instance and pagerView a ViewPagerNonSwipeable.
    variant = 0;
    this.contentLayout = contentLayout;
    this.tabContent = tabContent;
    this.barrierView = barrierView;
    this.rootLayout = rootLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.groupLayout = groupLayout;
    this.scrollGroup = scrollGroup;
    this.toolbar = toolbar;
    this.headerText = headerText;
    this.spacerView = spacerView;
    this.tabLayout = tabLayout;
    this.pagerView = pagerView;
  }

  public OddsPanelBinding(FrameLayout rootLayout, ConstraintLayout contentLayout,
      FrameLayout tabContent, Barrier barrierView, HorizontalScrollView iconThree,
      ImageView iconOne, ImageView iconTwo, LinearLayout groupLayout, LinearLayout scrollGroup,
      TabLayout tabLayout, Toolbar toolbar, TextView headerText, View spacerView,
      ViewPager2 pagerView) {
        this.imgFilterAppliedBtn = iconOne;
        this.imgFilterBtn = iconTwo;
        this.llFilterBtn = groupLayout;
        this.llFiltersApplied = scrollGroup;
        this.pager = pagerView;
        this.tvFilterBtn = headerText;
        this.viewPager = pagerView;
    // Variant 4: this is the only layout with a real TabLayout, ViewPager2 and Barrier. iconThree
    // holds a HorizontalScrollView.
    variant = 4;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.tabContent = tabContent;
    this.barrierView = barrierView;
    this.iconThree = iconThree;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.groupLayout = groupLayout;
    this.scrollGroup = scrollGroup;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.headerText = headerText;
    this.spacerView = spacerView;
    this.pagerView = pagerView;
  }

    /** The root view of whichever layout the fields were bound from (the first view each constructor takes). */
    public final View getFrameContainer() {
        switch (variant) {
            case 1:
                return (View) contentLayout;
            case 3:
                return rootLayout;
            case 5:
                return rootLayout;
            case 2:
                return rootLayout;
            case 6:
                return rootLayout;
            case 0:
                return (View) contentLayout;
            case 4:
                return rootLayout;
            default:
                return (View) contentLayout;
        }
    }
}
