/*
 * Builds a dialog that fades in a tabbed, five-page how-to-play pager for a jackpot. O7 inflates
 * the layout, checks that each required view exists and stores them in binding. a8 then registers
 * a page listener on the pager, and onDataLoaded fills the pager from the prize list, theme and
 * language. binding is the shared state, so a8, onCloseClick and onDataLoaded all rely on O7
 * having run first.
 */
package app.jackpot2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.media.SharedEightViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import app.legal.AnimationEndListener;

import app.velderio.fragments.BaseDialogFragment;
import app.velderio.fragments.HelpPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.tz.R;

import jackpot.widget.BroadcastListener;

import java.util.List;

import app.appointment3.AppointmentPageListener;

import app.features.RegionFlags;

import views.ViewFinder;

@SuppressLint("NonConstantResourceId")
public class JackpotHelpDialog extends BaseDialogFragment implements BroadcastListener {

    /**
     * Assigned only in O7 and null until then. Elsewhere c is read as the next Button, h as the
     * TabLayout and i as the ViewPager.
     */
    public SharedEightViewBinding binding;

    /**
     * Returns the same layout resource that O7 inflates directly.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_jp_dialog_help;
    }

    @Override
    public final View O7(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        View view = r7().inflate(R.layout.fragment_jp_dialog_help, null, false);
        // i always holds the id being looked up, so when a lookup fails the error below names
        // exactly that view.
        int i = R.id.btn_next;
        Button btnNext = (Button) ViewFinder.findView(view, R.id.btn_next);
        if (btnNext != null) {
            // The inflated root is passed twice to the binding, once in the first argument and
            // once in the third.
            FrameLayout rootView = (FrameLayout) view;
            i = R.id.img_close;
            ImageView imgClose = (ImageView) ViewFinder.findView(view, R.id.img_close);
            if (imgClose != null) {
                i = R.id.rl_animation;
                RelativeLayout rlAnimation = (RelativeLayout) ViewFinder.findView(view, R.id.rl_animation);
                if (rlAnimation != null) {
                    i = R.id.rl_tabs;
                    RelativeLayout rlTabs = (RelativeLayout) ViewFinder.findView(view, R.id.rl_tabs);
                    if (rlTabs != null) {
                        i = R.id.tl_htp;
                        TabLayout tabLayout = (TabLayout) ViewFinder.findView(view, R.id.tl_htp);
                        if (tabLayout != null) {
                            i = R.id.viewPager;
                            ViewPager viewPager = (ViewPager) ViewFinder.findView(view, R.id.viewPager);
                            if (viewPager != null) {
                                binding = new SharedEightViewBinding(rootView, btnNext, rootView, imgClose, rlAnimation, rlTabs, tabLayout, viewPager, 10);
                                m0.setCanceledOnTouchOutside(true);

                                // Fades from fully transparent to opaque over 1000 ms after a 1000
                                // ms delay; starting the same Animation instance on both layouts
                                // keeps them in step.
                                Animation hingeAnimation = new AlphaAnimation(0.0f, 1.0f);
                                hingeAnimation.setDuration(1000);
                                hingeAnimation.setStartOffset(1000);
                                hingeAnimation.setAnimationListener(new AnimationEndListener(this,2));
                                rlAnimation.startAnimation(hingeAnimation);
                                rlTabs.startAnimation(hingeAnimation);
                                // The close icon and the next button share one listener class,
                                // told apart by the integer argument.
                                imgClose.setOnClickListener(new JackpotTutorialClickListener(this,0));
                                btnNext.setOnClickListener(new JackpotTutorialClickListener(this,1));
                                return binding.a();
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, a missing tl_htp makes the message
        // carry that view's resource name.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Dismisses on the close icon, or on the next button once it shows the close label
    public final void onCloseClick(View v) {
        // The label check is case-insensitive, so the next button does nothing here until its text
        // matches the close string.
        if (v.getId() == R.id.img_close || (v.getId() == R.id.btn_next
                && ((Button) binding.c).getText().toString().equalsIgnoreCase(B7(
                R.string.action_close)))) {
            A8(false, false);
        }
    }

    @Override
    public final void a8(View view, Bundle savedInstanceState) {
        // The superclass call comes first, then the pager listener is attached; binding.i must
        // already be set by O7.
        super.a8(view, savedInstanceState);
        ((ViewPager) binding.i).addOnPageChangeListener(new AppointmentPageListener(this,1));
    }

    /**
     * prizes must hold at least one entry: the multi-prize branch reads both the last and the
     * first element.
     */
    @Override
    public final void onDataLoaded(String theme, String language, List<JpPrize> prizes) {
        // A new adapter is built on every call, but the final check attaches it only if the pager
        // has none, so pages from later calls are dropped.
        HelpPagerAdapter pagerAdapter = new HelpPagerAdapter(m7());
        ((TabLayout) binding.h).setupWithViewPager((ViewPager) binding.i);
        String desc1;
        String title2;
        String desc2;
        // With three prizes titled 13, 15 and 17, desc1 is formatted with 17 then 13, and title2
        // with 13 and the count 3; ZA uses its own first description.
        if (prizes.size() == 1) {
            int desc1Res = RegionFlags.isZa()
                    ? R.string.htpj2020_desc_1_single_za : R.string.htpj2020_desc_1_single;
            desc1 = C7(desc1Res, prizes.get(0).getJpTitleInt());
            title2 = C7(R.string.htpj2020_title_2_single, prizes.get(0).getJpTitleInt());
            desc2 = B7(R.string.htpj2020_desc_2_single);
        } else {
            int desc1Res = RegionFlags.isZa()
                    ? R.string.htpj2020_desc_1_za : R.string.htpj2020_desc_1;
            desc1 = C7(desc1Res, prizes.get(prizes.size() - 1).getJpTitleInt(),
                    prizes.get(0).getJpTitleInt());
            title2 = C7(R.string.htpj2020_title_2,
                    prizes.get(0).getJpTitleInt(), prizes.size());
            desc2 = B7(R.string.htpj2020_desc_2);
        }

        // Pages 1, 3 and 5 pick an image by theme: exactly "t_dark" gives the dark file and any
        // other value gives the light one. Pages 2 and 4 always use the dark image.
        pagerAdapter.addFragment(JackpotHelpFragment.newInstance(
                B7(R.string.htpj2020_title_1), desc1,
                "htpj2020_01_" + (theme.equals("t_dark")
                        ? "dark" : "light") + ".png", language));
        pagerAdapter.addFragment(JackpotHelpFragment.newInstance(
                title2, desc2,
                "htpj2020_02_dark.png", language));
        pagerAdapter.addFragment(JackpotHelpFragment.newInstance(
                B7(R.string.htpj2020_title_3), B7(R.string.htpj2020_desc_3),
                "htpj2020_03_" + (theme.equals("t_dark")
                        ? "dark" : "light") + ".png", language));
        pagerAdapter.addFragment(JackpotHelpFragment.newInstance(
                B7(R.string.htpj2020_title_4),
                B7(RegionFlags.isKe() ? R.string.htpj2020_desc_4_ke : R.string.htpj2020_desc_4),
                "htpj2020_04_dark.png", language));
        pagerAdapter.addFragment(JackpotHelpFragment.newInstance(
                B7(R.string.htpj2020_title_5),
                B7(RegionFlags.isKe() ? R.string.htpj2020_desc_5_ke : R.string.htpj2020_desc_5),
                "htpj2020_05_" + (theme.equals("t_dark")
                        ? "dark" : "light") + ".png", language));
        if (((ViewPager) binding.i).getAdapter() == null) {
            ((ViewPager) binding.i).setAdapter(pagerAdapter);
        }
    }
}
