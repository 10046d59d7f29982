/*
 * Binds MainActivity's header, tab, list and container views and wires six of them to click
 * handlers, on top of the bindings made by BaseNavActivity_ViewBinding. The constructor first lets
 * the base class bind its own views, then looks up each required view under source. unbind clears
 * this class's fields and listeners first and calls the base unbind last, so teardown mirrors
 * construction. Five clickable views share onProfilePictureClick, and the back arrow goes to
 * onBackClicked.
 */
package com.evtario.sportpesa.ui;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseNavActivity_ViewBinding {
  /**
   * unbind sets this to null to mark these bindings as cleared, so a second unbind throws.
   */
  private MainActivity target;

  /**
   * Each of these six fields keeps one clicked view so that unbind can remove its listener.
   */
  private View view2131362106;

  private View view2131362175;

  private View view2131362270;

  private View view2131362065;

  private View view2131362114;

  private View view2131362036;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * can be found.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // Base-class views are bound first, before any of this class's own lookups.
    super(target, source);

    this.target = target;

    View view;
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.rvSports = Utils.findRequiredViewAsType(source, R.id.rv_sports, "field 'rvSports'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_profile_picture, "field 'imgProfilePicture' and method 'onProfilePictureClick'");
    target.imgProfilePicture = Utils.castView(view, R.id.img_profile_picture, "field 'imgProfilePicture'", ImageView.class);
    view2131362106 = view;
    // The clicked view is passed on as p0, so onProfilePictureClick receives whichever of the five
    // views sharing it was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfilePictureClick(p0);
      }
    });
    target.tvJalvedorType = Utils.findRequiredViewAsType(source, R.id.tv_jalvedor_type, "field 'tvJalvedorType'", TextView.class);
    target.tvJalvedorOdds = Utils.findRequiredViewAsType(source, R.id.tv_jalvedor_odds, "field 'tvJalvedorOdds'", TextView.class);
    target.tvJalvedorCount = Utils.findRequiredViewAsType(source, R.id.tv_jalvedor_count, "field 'tvJalvedorCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back_arrow, "field 'imgBackArrow'");
    target.imgBackArrow = Utils.castView(view, R.id.img_back_arrow, "field 'imgBackArrow'", ImageView.class);
    view2131362036 = view;
    // This click goes to onBackClicked, which takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabsLayout'", TabLayout.class);
    // llJalvedor, imgSearch, shadow and imgFreeJP all reuse onProfilePictureClick, and the handler
    // receives the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.ll_jalvedor, "field 'llJalvedor' and method 'onProfilePictureClick'");
    target.llJalvedor = Utils.castView(view, R.id.ll_jalvedor, "field 'llJalvedor'", LinearLayout.class);
    view2131362175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfilePictureClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onProfilePictureClick'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    view2131362114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfilePictureClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shadow, "field 'shadow' and method 'onProfilePictureClick'");
    target.shadow = Utils.castView(view, R.id.ll_shadow, "field 'shadow'", LinearLayout.class);
    view2131362270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfilePictureClick(p0);
      }
    });
    target.imgEmojiFlag = Utils.findRequiredViewAsType(source, R.id.img_emoji_flag, "field 'imgEmojiFlag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_free_jp, "field 'imgFreeJP' and method 'onProfilePictureClick'");
    target.imgFreeJP = Utils.castView(view, R.id.img_free_jp, "field 'imgFreeJP'", ImageView.class);
    view2131362065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfilePictureClick(p0);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.rvSports = null;
    target.imgProfilePicture = null;
    target.tvJalvedorType = null;
    target.tvJalvedorOdds = null;
    target.tvJalvedorCount = null;
    target.imgBackArrow = null;
    target.tabsLayout = null;
    target.llJalvedor = null;
    target.imgSearch = null;
    target.shadow = null;
    target.imgEmojiFlag = null;
    target.imgFreeJP = null;
    target.appBarLayout = null;

    // Listeners are removed through the kept view references, because the target's fields holding
    // the same views were already nulled above.
    view2131362106.setOnClickListener(null);
    view2131362106 = null;
    view2131362036.setOnClickListener(null);
    view2131362036 = null;
    view2131362175.setOnClickListener(null);
    view2131362175 = null;
    view2131362114.setOnClickListener(null);
    view2131362114 = null;
    view2131362270.setOnClickListener(null);
    view2131362270 = null;
    view2131362065.setOnClickListener(null);
    view2131362065 = null;

    // Base bindings are released last, after this class's own, which reverses the order the
    // constructor used.
    super.unbind();
  }
}
