package app.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

import jalvedor.JalveDorErrorBinding;

import bindings.AboutBetSpinnerBinding;

/**
 * One holder class serves four layouts (variant 0 to 3). pagerAdapter and webContent are typed as
 * Object because, depending on the variant, they hold a TextView, a nested binding, a pager or a
 * WebView.
 */
public final class ContentPagerBinding {
    /** Read under this name by JackpotFragment.java, ScrollChangedListener.java; the same view as sectionLayout. */
    public SwipeRefreshLayout swipeRefresh;
    /** Read under this name by JackpotUpdater.java; the same view as titleText. */
    public TextView addOneMoreText;
    /** Read under this name by RegaCodeConfirmFragment.java; the same view as webContent. */
    public ViewPagerNonSwipeable viewPager;
    /** Read under this name by RegistrationActivity.java; the same view as inputFieldOne. */
    public SettingsEditText idNumberInput;
    /** Read under this name by RegistrationActivity.java; the same view as inputFieldTwo. */
    public ImageView navIcon;
    /** Read under this name by RegistrationClickListener2.java; the same view as webContent. */
    public ViewPagerNonSwipeable pager;
    /** Read under this name by RegistrationClickListener2.java, ResetLayoutRunnable.java, ScrollChangedListener.java; the same view as itemLayout. */
    public NestedScrollView scrollView;
    /** Read under this name by PaymentWebViewClient.java, ScrollChangedListener.java, WebViewResizer.java; the same view as webContent. */
    public WebView webView;
  // Tells which of the layouts below this holder was built for
  public final int variant;

  public final View searchLayout;

  public final View inputFieldOne;

  public final ViewGroup headerLayout;

  public final View inputFieldTwo;

  public final View itemLayout;

  public final View listLayout;

  public final View footerText;

  public final ViewGroup sectionLayout;

  public final TextView titleText;

  public final TextView scrollLayout;

  public final TextView emptyView;

  public final View subtitleText;

  public final View toolbar;

  public final View sp2;

  public final View overlayView;

  public final Object pagerAdapter;

  public final Object webContent;

  public ContentPagerBinding(FrameLayout headerLayout, SettingsEditText searchLayout,
      SettingsEditText inputFieldOne, SettingsEditText inputFieldTwo, FrameLayout itemLayout,
      LinearLayout sectionLayout, LinearLayout listLayout, LinearLayout footerText,
      LinearLayout subtitleText, TextView titleText, TextView scrollLayout, TextView emptyView,
      TextView toolbar, TextView pagerAdapter, TextView webContent, View overlayView, View sp2) {
    // Variant 2: both trailing Object slots hold TextViews.
    variant = 2;
    this.headerLayout = headerLayout;
    this.searchLayout = searchLayout;
    this.inputFieldOne = inputFieldOne;
    this.inputFieldTwo = inputFieldTwo;
    this.itemLayout = itemLayout;
    this.sectionLayout = sectionLayout;
    this.listLayout = listLayout;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.scrollLayout = scrollLayout;
    this.emptyView = emptyView;
    this.toolbar = toolbar;
    this.pagerAdapter = pagerAdapter;
    this.webContent = webContent;
    this.overlayView = overlayView;
    this.sp2 = sp2;
  }

  /**
   * Variants 0, 1 and 2 return headerLayout, a ConstraintLayout in variant 0. Variant 3 returns
   * searchLayout, so the root lives in a different field depending on the layout.
   */
  public final View getRoot() {
    switch (variant) {
      case 0:
        return headerLayout;
      case 1:
        return (FrameLayout) headerLayout;
      case 2:
        return (FrameLayout) headerLayout;
      default:
        return (FrameLayout) searchLayout;
    }
  }

  public ContentPagerBinding(FrameLayout headerLayout, SettingsEditText searchLayout,
      SettingsEditText inputFieldOne, SettingsEditText inputFieldTwo, FrameLayout itemLayout,
      LinearLayout sectionLayout, LinearLayout listLayout, LinearLayout footerText,
      TextView titleText, TextView scrollLayout, TextView emptyView, TextView subtitleText,
      TextView toolbar, TextView sp2, TextView pagerAdapter, JalveDorErrorBinding webContent,
      View overlayView) {
        this.idNumberInput = inputFieldOne;
    // Variant 1: webContent holds a nested JalveDorErrorBinding, not a view. Unwrap it through that
    // binding's own type.
    variant = 1;
    this.headerLayout = headerLayout;
    this.searchLayout = searchLayout;
    this.inputFieldOne = inputFieldOne;
    this.inputFieldTwo = inputFieldTwo;
    this.itemLayout = itemLayout;
    this.sectionLayout = sectionLayout;
    this.listLayout = listLayout;
    this.footerText = footerText;
    this.titleText = titleText;
    this.scrollLayout = scrollLayout;
    this.emptyView = emptyView;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.sp2 = sp2;
    this.pagerAdapter = pagerAdapter;
    this.webContent = webContent;
    this.overlayView = overlayView;
  }

  /**
   * Variant 0: webContent holds a ViewPagerNonSwipeable and pagerAdapter holds a SharedHolder instance.
   */
  public ContentPagerBinding(ConstraintLayout headerLayout, ConstraintLayout searchLayout,
      ConstraintLayout inputFieldOne, ImageView inputFieldTwo, ImageView itemLayout,
      ImageView listLayout, ImageView footerText, LinearLayout sectionLayout,
      ScrollView subtitleText, Toolbar toolbar, TextView titleText, TextView scrollLayout,
      TextView emptyView, View overlayView, View sp2,
      android.support.v4.media.session.SharedHolder pagerAdapter, ViewPagerNonSwipeable webContent) {
        this.viewPager = webContent;
        this.navIcon = inputFieldTwo;
        this.pager = webContent;
    variant = 0;
    this.headerLayout = headerLayout;
    this.searchLayout = searchLayout;
    this.inputFieldOne = inputFieldOne;
    this.inputFieldTwo = inputFieldTwo;
    this.itemLayout = itemLayout;
    this.listLayout = listLayout;
    this.footerText = footerText;
    this.sectionLayout = sectionLayout;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.scrollLayout = scrollLayout;
    this.emptyView = emptyView;
    this.overlayView = overlayView;
    this.sp2 = sp2;
    this.pagerAdapter = pagerAdapter;
    this.webContent = webContent;
  }

  /**
   * Variant 3: searchLayout is the FrameLayout root that getRoot returns. pagerAdapter holds an
   * AboutBetSpinnerBinding and webContent a WebView.
   */
  public ContentPagerBinding(FrameLayout searchLayout, Button inputFieldOne,
      ConstraintLayout headerLayout, FrameLayout inputFieldTwo, NestedScrollView itemLayout,
      RelativeLayout listLayout, RelativeLayout footerText, SwipeRefreshLayout sectionLayout,
      TextView titleText, TextView scrollLayout, TextView emptyView, TextView subtitleText,
      TextView toolbar, TextView sp2, View overlayView, AboutBetSpinnerBinding pagerAdapter,
      WebView webContent) {
        this.swipeRefresh = sectionLayout;
        this.addOneMoreText = titleText;
        this.scrollView = itemLayout;
        this.webView = webContent;
    variant = 3;
    this.searchLayout = searchLayout;
    this.inputFieldOne = inputFieldOne;
    this.headerLayout = headerLayout;
    this.inputFieldTwo = inputFieldTwo;
    this.itemLayout = itemLayout;
    this.listLayout = listLayout;
    this.footerText = footerText;
    this.sectionLayout = sectionLayout;
    this.titleText = titleText;
    this.scrollLayout = scrollLayout;
    this.emptyView = emptyView;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.sp2 = sp2;
    this.overlayView = overlayView;
    this.pagerAdapter = pagerAdapter;
    this.webContent = webContent;
  }

    /** The root view of whichever layout the fields were bound from (the first view each constructor takes). */
    public final View getContentFrame() {
        switch (variant) {
            case 2:
                return (View) headerLayout;
            case 1:
                return (View) headerLayout;
            case 0:
                return (View) headerLayout;
            case 3:
                return searchLayout;
            default:
                return (View) headerLayout;
        }
    }
}
