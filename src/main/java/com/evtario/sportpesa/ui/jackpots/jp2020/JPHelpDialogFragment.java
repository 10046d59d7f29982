/*
 * Shows a dismissible help dialog that pages through five how-to screens in a ViewPager with
 * linked tabs. onCreateView fades in the animation and tab containers, and prepareView fills the
 * pager using the theme and CV values it is given. The next button's label doubles as state.
 * closeClick and clickNext are both wired to that button, and each acts only when the label
 * matches its own case, while a page listener resets the label after swipes.
 */
package com.evtario.sportpesa.ui.jackpots.jp2020;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragment;
import com.evtario.sportpesa.commonmodule.ui.base.ViewPagerAdapter;
import com.evtario.sportpesa.mvp.jackpots.jp2020.JPHelpDialogPresenter;
import com.evtario.sportpesa.mvp.jackpots.jp2020.JPHelpDialogView;

public class JPHelpDialogFragment extends CommonBaseDialogFragment implements JPHelpDialogView {


    @BindView(R.id.rl_animation) RelativeLayout rlAnimation;
    @BindView(R.id.rl_tabs) RelativeLayout rlTabs;
    @BindView(R.id.tl_htp) TabLayout tlJPh;
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.btn_next) Button btnNext;

    /**
     * Assigned by the presenter binder, which casts the presenter that the MVP library supplies.
     */
    JPHelpDialogPresenter presenter;


    public static JPHelpDialogFragment newInstance() {
        JPHelpDialogFragment fragment = new JPHelpDialogFragment();
        return fragment;
    }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);
    getDialog().setCanceledOnTouchOutside(true);

    /*
     * Dynamic Animation
     * */
    final AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
    animation.setDuration(1000L);
    animation.setStartOffset(1000L);
    animation.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {
      }

      @Override public void onAnimationEnd(Animation animation) {
        rlAnimation.setVisibility(View.VISIBLE);
        rlTabs.setVisibility(View.VISIBLE);
      }

      @Override public void onAnimationRepeat(Animation animation) {
      }
    });

    rlAnimation.startAnimation(animation);
    rlTabs.startAnimation(animation);

    return v;
  }


    @Override
    @SuppressWarnings("ConstantConditions")
    public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {

      }

      @Override public void onPageSelected(int position) {

        // The last index is count minus 1, so with five pages only index 4 shows the close label;
        // any other page goes back to next, which covers swiping backwards.
        if (viewPager.getCurrentItem() >= viewPager.getAdapter().getCount() - 1) {
          btnNext.setText(getString(R.string.action_close));
        } else {
          btnNext.setText(getString(R.string.action_next));
        }
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_jp_dialog_help;
    }


    /**
     * Runs for both the close image and the next button; on the next button it dismisses only when
     * the label already reads close, leaving the next case to clickNext.
     */
    @SuppressWarnings("ConstantConditions")
    @OnClick({R.id.img_close, R.id.btn_next})
    public void closeClick(View view) {
        if (view.getId() == R.id.img_close) {
            dismiss();
        } else {
          if(view.getId()==R.id.btn_next){
            String btnText = btnNext.getText().toString();
            if(btnText.equalsIgnoreCase(getString(R.string.action_close))){
              dismiss();
            }
          }
        }
    }

  /**
   * The same tap reaches closeClick first. The label must read next, and it switches to close one
   * page early: with five pages, a tap on index 3 (3 ≥ 5 − 2) sets close and then moves to index
   * 4.
   */
  @OnClick(R.id.btn_next)
  public void clickNext() {
    String btnText = btnNext.getText().toString();
    if (btnText.equalsIgnoreCase(getString(R.string.action_next))) {

      if (viewPager.getCurrentItem() >= viewPager.getAdapter().getCount() - 2) {
        btnNext.setText(getText(R.string.action_close));
      } else {
        btnNext.setText(getText(R.string.action_next));
      }
      viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }
  }

    @Override
    public void prepareView(String theme, String CV) {

    ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

    tlJPh.setupWithViewPager(viewPager);

    // Only pages 1, 3 and 5 follow the theme, and any value other than "t_dark" gets light images;
    // pages 2 and 4 always use dark images. theme must be non-null, since equals is called on it.
    adapter.addFragment(JPHelpDialogContenteFragment.newInstance(R.string.htpj2020_title_1,
        R.string.htpj2020_desc_1, "htpj2020_01_" + (theme.equals("t_dark") ? "dark" : "light")
            + ".png",CV));
    adapter.addFragment(JPHelpDialogContenteFragment.newInstance(R.string.htpj2020_title_2,
        R.string.htpj2020_desc_2, "htpj2020_02_dark.png",CV));
    adapter.addFragment(JPHelpDialogContenteFragment.newInstance(R.string.htpj2020_title_3,
        R.string.htpj2020_desc_3, "htpj2020_03_" + (theme.equals("t_dark") ? "dark" : "light")
            + ".png",CV));
    adapter.addFragment(JPHelpDialogContenteFragment.newInstance(R.string.htpj2020_title_4,
        R.string.htpj2020_desc_4, "htpj2020_04_dark.png",CV));
    adapter.addFragment(JPHelpDialogContenteFragment.newInstance(R.string.htpj2020_title_5,
        R.string.htpj2020_desc_5,  "htpj2020_05_" + (theme.equals("t_dark") ? "dark" : "light")
            + ".png",CV));

    // A pager that already holds an adapter keeps it, and the adapter filled above goes unused.
    if (viewPager.getAdapter() == null) {
      viewPager.setAdapter(adapter);
    }
    }

}
