/*
 * Shows one help topic as swipeable pages under a tab strip, with close, done and next controls.
 * newInstance stores the topic's title string id under "title", and onCreate reads it back into
 * titleRes. onCreateView finds six required child views, builds the binding and wires the three
 * controls to NavClickListener. setLanguage then fills a HelpPagerAdapter with one
 * HowToPlayPageFragment per page, picked by titleRes. Both setLanguage and onViewCreated read
 * binding, so they must run after onCreateView.
 */
package app.howtoplay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.media.SharedEightViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.appointment3.AppointmentPageListener;
import app.view.mvp.MainView;

import views.ViewFinder;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.tz.R;

import app.features.RegionFlags;

import app.text.StringUtils;

import app.velderio.fragments.BaseFragment;
import app.velderio.fragments.HelpPagerAdapter;

@SuppressLint({"NonConstantResourceId"})
public class HowToPlayFragment extends BaseFragment
        implements MainView {
    public static final int ZERO_INDEX = 0;
    // Language code from the last setLanguage call, built into the per-locale image file names.
    public String localeCode;
    public SharedEightViewBinding binding;
    // Title string id of the topic, which also selects the page set; it stays 0 without arguments,
    // and 0 matches no branch, so the pager gets an empty adapter.
    public int titleRes;

    // The one title id serves both as the label and as the key that setLanguage compares against.
    public static HowToPlayFragment newInstance(int n) {
        Bundle bundle = new Bundle();
        HowToPlayFragment howToPlayFragment = new HowToPlayFragment();
        bundle.putInt("title", n);
        howToPlayFragment.setArguments(bundle);
        return howToPlayFragment;
    }

    @Override
    public final void setLanguage(String languageCode) {
        // Stored before the pages are built because each per-locale image name below reads it.
        this.localeCode = languageCode;
        HelpPagerAdapter helpPagerAdapter = new HelpPagerAdapter(m7());
        ((TabLayout) binding.e).setupWithViewPager((ViewPager) binding.i);
        // Most pages are built from the country code with "_" appended, then the locale, another
        // "_" and a fixed file name, so the parts run as country, locale and file name.
        int n = titleRes;
        // Place-bet topic: four pages share the topic title and use the htpb_01 to htpb_04 images
        // per country and locale, with the default layout.
        if (n == R.string.how_to_place_bet) {
            helpPagerAdapter.addFragment(HowToPlayPageFragment.newInstance(titleRes, R.string.ahtpv_1_1, StringUtils.appendAll(new StringBuilder().append(RegionFlags.getCountryCode()).append("_"), localeCode, "_", "htpb_01.png"), false));
            helpPagerAdapter.addFragment(HowToPlayPageFragment.newInstance(titleRes, R.string.ahtpv_1_2, StringUtils.appendAll(new StringBuilder().append(RegionFlags.getCountryCode()).append("_"), localeCode, "_", "htpb_02.png"), false));
            helpPagerAdapter.addFragment(HowToPlayPageFragment.newInstance(titleRes, R.string.ahtpv_1_3, StringUtils.appendAll(new StringBuilder().append(RegionFlags.getCountryCode()).append("_"), localeCode, "_", "htpb_03.png"), false));
            helpPagerAdapter.addFragment(HowToPlayPageFragment.newInstance(titleRes, R.string.ahtpv_1_4, StringUtils.appendAll(new StringBuilder().append(RegionFlags.getCountryCode()).append("_"), localeCode, "_", "htpb_04.png"), false));
        } else if (n == R.string.how_to_play_jp_2020) {
            // 2020 topic: each page has its own title, a fixed dark image with no country or
            // locale part, and true for the centered layout of HowToPlayPageFragment.
            helpPagerAdapter.addFragment(HowToPlayPageFragment.newInstance(R.string.htpj2020_title_1, R.string.htpj2020_desc_1, "htpj2020_01_dark.png", true));
            helpPagerAdapter.addFragment(HowToPlayPageFragment.newInstance(R.string.htpj2020_title_2, R.string.htpj2020_desc_2, "htpj2020_02_dark.png", true));
            helpPagerAdapter.addFragment(HowToPlayPageFragment.newInstance(R.string.htpj2020_title_3, R.string.htpj2020_desc_3, "htpj2020_03_dark.png", true));
            // On pages four and five the description id depends on RegionFlags.isKe(); the title
            // and image do not.
            helpPagerAdapter.addFragment(HowToPlayPageFragment.newInstance(R.string.htpj2020_title_4, RegionFlags.isKe() ? R.string.htpj2020_desc_4_ke : R.string.htpj2020_desc_4, "htpj2020_04_dark.png", true));
            helpPagerAdapter.addFragment(HowToPlayPageFragment.newInstance(R.string.htpj2020_title_5, RegionFlags.isKe() ? R.string.htpj2020_desc_5_ke : R.string.htpj2020_desc_5, "htpj2020_05_dark.png", true));
        } else if (n == R.string.how_to_play_jp) {
            // Three pages under the shared title; the third takes the htpb_04.png image name.
            helpPagerAdapter.addFragment(HowToPlayPageFragment.newInstance(titleRes, R.string.ahtpv_2_1, StringUtils.appendAll(new StringBuilder().append(RegionFlags.getCountryCode()).append("_"), localeCode, "_", "htpjp_01.png"), false));
            helpPagerAdapter.addFragment(HowToPlayPageFragment.newInstance(titleRes, R.string.ahtpv_2_2, StringUtils.appendAll(new StringBuilder().append(RegionFlags.getCountryCode()).append("_"), localeCode, "_", "htpjp_02.png"), false));
            helpPagerAdapter.addFragment(HowToPlayPageFragment.newInstance(titleRes, R.string.ahtpv_2_3, StringUtils.appendAll(new StringBuilder().append(RegionFlags.getCountryCode()).append("_"), localeCode, "_", "htpb_04.png"), false));
        } else if (n == R.string.about_your_balance) {
            // Balance topic: two pages with the ayb_01 and ayb_02 images per country and locale.
            helpPagerAdapter.addFragment(HowToPlayPageFragment.newInstance(titleRes, R.string.ahtpv_3_1, StringUtils.appendAll(new StringBuilder().append(RegionFlags.getCountryCode()).append("_"), localeCode, "_", "ayb_01.png"), false));
            helpPagerAdapter.addFragment(HowToPlayPageFragment.newInstance(titleRes, R.string.ahtpv_3_2, StringUtils.appendAll(new StringBuilder().append(RegionFlags.getCountryCode()).append("_"), localeCode, "_", "ayb_02.png"), false));
        } else if (n == R.string.about_withdraw_funds) {
            // Withdraw topic: three pages using the with_01 to with_03 images.
            helpPagerAdapter.addFragment(HowToPlayPageFragment.newInstance(titleRes, R.string.ahtpv_4_1, StringUtils.appendAll(new StringBuilder().append(RegionFlags.getCountryCode()).append("_"), localeCode, "_", "with_01.png"), false));
            helpPagerAdapter.addFragment(HowToPlayPageFragment.newInstance(titleRes, R.string.ahtpv_4_2, StringUtils.appendAll(new StringBuilder().append(RegionFlags.getCountryCode()).append("_"), localeCode, "_", "with_02.png"), false));
            helpPagerAdapter.addFragment(HowToPlayPageFragment.newInstance(titleRes, R.string.ahtpv_4_3, StringUtils.appendAll(new StringBuilder().append(RegionFlags.getCountryCode()).append("_"), localeCode, "_", "with_03.png"), false));
        } else if (n == R.string.about_updates) {
            // Updates topic: the image names are fixed, with no country or locale part.
            helpPagerAdapter.addFragment(HowToPlayPageFragment.newInstance(titleRes, R.string.ahtpv_5_1, "htp_update_01.png", false));
            helpPagerAdapter.addFragment(HowToPlayPageFragment.newInstance(titleRes, R.string.ahtpv_5_2, "htp_update_02.png", false));
            helpPagerAdapter.addFragment(HowToPlayPageFragment.newInstance(titleRes, R.string.ahtpv_5_3, "htp_update_03.png", false));
        }
        // The first adapter to be installed stays, so a later setLanguage call updates localeCode
        // but leaves the pages the pager shows unchanged.
        if (((ViewPager) binding.i).getAdapter() == null) {
            ((ViewPager) binding.i).setAdapter(helpPagerAdapter);
        }
    }

    // Does nothing; each HowToPlayPageFragment loads its own image in its own prepareView.
    @Override
    public final void prepareView(String baseUrl) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Without arguments titleRes keeps its earlier value, which is 0 on a fresh instance.
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            titleRes = bundle2.getInt("title");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent, so the fragment framework attaches the returned root.
        View view = getLayoutInflater().inflate(R.layout.fragment_how_to_play_detail, null, false);
        // n always holds the id of the view being looked up, so the exception below names the
        // first missing one. For example, if the tab strip is absent, n is tl_htp when the chain
        // stops.
        int n = R.id.img_next;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.img_next);
        if (imageView != null) {
            n = R.id.tl_htp;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, R.id.tl_htp);
            if (tabLayout != null) {
                n = R.id.tv_close;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.tv_close);
                if (textView != null) {
                    n = R.id.tv_done;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.tv_done);
                    if (textView2 != null) {
                        n = R.id.v_separator1;
                        View view2 = ViewFinder.findChildViewById(view, R.id.v_separator1);
                        if (view2 != null) {
                            n = R.id.viewPager;
                            ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(view, R.id.viewPager);
                            if (viewPager != null) {
                                SharedEightViewBinding howToPlayDetailBinding;
                                // The two TextView fields get actions 0 and 1, which both pop this
                                // screen, and the ImageView field gets action 2, which turns to
                                // the next page.
                                binding = howToPlayDetailBinding =
                                        new SharedEightViewBinding(
                                                (FrameLayout)view,
                                                (FrameLayout)view,
                                                imageView,
                                                tabLayout,
                                                textView,
                                                textView2,
                                                view2,
                                                viewPager,
                                                8);
                                ((TextView) binding.f).setOnClickListener(new NavClickListener(this, 0));
                                ((TextView) binding.g).setOnClickListener(new NavClickListener(this, 1));
                                ((ImageView) binding.d).setOnClickListener(new NavClickListener(this, 2));
                                return howToPlayDetailBinding.a();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns n into the view's full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Depends on binding from onCreateView, which the framework calls first.
        super.onViewCreated(view, bundle);
        ((ViewPager) binding.i).addOnPageChangeListener(new AppointmentPageListener(this, 2));
    }

    @Override
    public final int getLayoutResId() {
        // Must name the same layout that onCreateView inflates.
        return R.layout.fragment_how_to_play_detail;
    }

    @Override
    public final boolean[] getInitialFlags() {
        // A new array on each call, all five entries false.
        return new boolean[]{false, false, false, false, false};
    }
}
